-- Schema of the stand-in database (see server.py). Loaded fresh at every start.
PRAGMA foreign_keys = ON;

CREATE TABLE courses (
  course_id INTEGER PRIMARY KEY,
  course_name TEXT NOT NULL UNIQUE,
  course_image TEXT,
  course_description TEXT,
  course_duration TEXT NOT NULL,
  course_fee INTEGER NOT NULL CHECK (course_fee >= 0)
);

CREATE TABLE subjects (
  subject_id INTEGER PRIMARY KEY,
  course_id INTEGER NOT NULL REFERENCES courses(course_id),
  subject_name TEXT NOT NULL
);

CREATE TABLE study_materials (
  material_id INTEGER PRIMARY KEY,
  course_id INTEGER NOT NULL REFERENCES courses(course_id),
  subject_id INTEGER NOT NULL REFERENCES subjects(subject_id),
  type TEXT NOT NULL CHECK (type IN ('pdf', 'video', 'assignment', 'doc')),
  title TEXT NOT NULL,
  description TEXT NOT NULL DEFAULT '',
  file_url TEXT NOT NULL
);

CREATE TABLE faculty (
  staff_id INTEGER PRIMARY KEY,
  name TEXT NOT NULL,
  designation TEXT,
  staff_image TEXT,
  experience TEXT,
  subject TEXT,
  qualification TEXT,
  contact TEXT,
  email TEXT
);

CREATE TABLE students (
  student_id INTEGER PRIMARY KEY,
  name TEXT NOT NULL,
  email TEXT NOT NULL UNIQUE COLLATE NOCASE,
  password TEXT NOT NULL,
  mobile_number TEXT,
  enquiry_message TEXT,
  course_id INTEGER REFERENCES courses(course_id),
  batch_no TEXT,
  batch_time TEXT,
  course_status TEXT CHECK (course_status IN ('active', 'completed', 'dropout')),
  referral_code TEXT UNIQUE,
  profile_image TEXT
);

CREATE TABLE exams (
  exam_id INTEGER PRIMARY KEY,
  course_id INTEGER NOT NULL REFERENCES courses(course_id),
  subject_id INTEGER NOT NULL REFERENCES subjects(subject_id),
  exam_date TEXT NOT NULL,              -- yyyy-MM-dd
  exam_time TEXT NOT NULL,              -- HH:mm
  total_mcq INTEGER NOT NULL
);

CREATE TABLE exam_results (
  result_id INTEGER PRIMARY KEY,
  exam_id INTEGER NOT NULL REFERENCES exams(exam_id),
  student_id INTEGER NOT NULL REFERENCES students(student_id),
  attempted_mcq INTEGER NOT NULL,
  score INTEGER NOT NULL,
  grade TEXT NOT NULL,
  UNIQUE (exam_id, student_id)
);

CREATE TABLE attendance (
  attendance_id INTEGER PRIMARY KEY,
  student_id INTEGER NOT NULL REFERENCES students(student_id),
  date TEXT NOT NULL,
  is_present INTEGER NOT NULL CHECK (is_present IN (0, 1)),
  UNIQUE (student_id, date)
);

CREATE TABLE payments (
  payment_id INTEGER PRIMARY KEY,
  student_id INTEGER NOT NULL REFERENCES students(student_id),
  paid_amount INTEGER NOT NULL CHECK (paid_amount > 0),
  payment_date TEXT NOT NULL,
  payment_mode TEXT NOT NULL CHECK (payment_mode IN ('online', 'cash')),
  remark TEXT,
  receipt_url TEXT
);

CREATE TABLE notifications (
  notification_id INTEGER PRIMARY KEY,
  student_id INTEGER REFERENCES students(student_id),   -- NULL: for everyone
  title TEXT NOT NULL,
  message TEXT NOT NULL,
  type TEXT NOT NULL,
  created_at TEXT NOT NULL
);

CREATE TABLE conversations (
  conversation_id INTEGER PRIMARY KEY,
  student_id INTEGER NOT NULL REFERENCES students(student_id),
  staff_id INTEGER NOT NULL REFERENCES faculty(staff_id),
  created_at TEXT NOT NULL,
  UNIQUE (student_id, staff_id)
);

CREATE TABLE messages (
  message_id INTEGER PRIMARY KEY,
  conversation_id INTEGER NOT NULL REFERENCES conversations(conversation_id),
  sender_type TEXT NOT NULL CHECK (sender_type IN ('student', 'staff')),
  sender_id INTEGER NOT NULL,
  message_text TEXT NOT NULL,
  message_attachment TEXT,
  is_seen INTEGER NOT NULL DEFAULT 0,
  created_at TEXT NOT NULL
);

CREATE TABLE admission_requests (
  request_id INTEGER PRIMARY KEY,
  name TEXT NOT NULL,
  email TEXT NOT NULL,
  contact TEXT NOT NULL,
  course TEXT NOT NULL,
  referral_code TEXT,
  created_at TEXT NOT NULL
);
