-- Sample data for the stand-in server.
-- Logins: asha@example.com / asha123 (active, course 1); neha@example.com / neha123 (no course).

INSERT INTO courses VALUES
 (1, 'Full Stack Web Development', 'http://localhost/img/courses/web.png', 'HTML, CSS, JavaScript and a backend, from scratch to deployment.', '6 Months', 15000),
 (2, 'Android App Development', 'http://localhost/img/courses/android.png', 'Kotlin, Android Studio and publishing an app.', '4 Months', 12000),
 (3, 'Data Science with Python', 'http://localhost/img/courses/data.png', 'Python, statistics, pandas and machine learning basics.', '5 Months', 18000);

INSERT INTO subjects VALUES
 (1, 1, 'HTML & CSS'), (2, 1, 'JavaScript'), (3, 1, 'PHP & MySQL'),
 (4, 2, 'Kotlin Basics'), (5, 2, 'Android UI'),
 (6, 3, 'Python Programming'), (7, 3, 'Statistics');

INSERT INTO study_materials (course_id, subject_id, type, title, description, file_url) VALUES
 (1, 1, 'pdf', 'HTML Tags Reference', '12 pages', 'http://localhost/files/html_tags.pdf'),
 (1, 1, 'video', 'Your First Web Page', '18 min', 'http://localhost/videos/html01'),
 (1, 1, 'assignment', 'Build a Profile Page', 'Due in 7 days', 'http://localhost/files/profile_page.pdf'),
 (1, 1, 'doc', 'CSS Cheat Sheet', '4 pages', 'http://localhost/files/css_cheats.docx'),
 (1, 2, 'video', 'Variables and Functions', '25 min', 'http://localhost/videos/js01'),
 (1, 2, 'pdf', 'DOM Handbook', '20 pages', 'http://localhost/files/dom.pdf'),
 (1, 2, 'assignment', 'To-do List App', 'Due in 10 days', 'http://localhost/files/todo.pdf'),
 (1, 3, 'doc', 'SQL Queries Notes', '8 pages', 'http://localhost/files/sql_notes.docx'),
 (2, 4, 'video', 'Kotlin in 30 Minutes', '30 min', 'http://localhost/videos/kt01'),
 (2, 4, 'pdf', 'Null Safety', '6 pages', 'http://localhost/files/null_safety.pdf'),
 (2, 5, 'assignment', 'Login Screen Layout', 'Due in 5 days', 'http://localhost/files/login_layout.pdf'),
 (2, 5, 'doc', 'RecyclerView Guide', '10 pages', 'http://localhost/files/recyclerview.docx'),
 (3, 6, 'video', 'Python Setup', '15 min', 'http://localhost/videos/py01'),
 (3, 6, 'pdf', 'Lists and Dicts', '9 pages', 'http://localhost/files/lists_dicts.pdf'),
 (3, 7, 'assignment', 'Mean, Median, Mode', 'Due in 4 days', 'http://localhost/files/mmm.pdf');

INSERT INTO faculty VALUES
 (1, 'Rajesh Kumar', 'Senior Trainer', 'http://localhost/img/staff/rajesh.png', '8 Years', 'Web Development', 'M.Tech (CSE)', '9800000001', 'rajesh@altalor.example'),
 (2, 'Priya Sharma', 'Android Lead', 'http://localhost/img/staff/priya.png', '6 Years', 'Android', 'MCA', '9800000002', 'priya@altalor.example'),
 (3, 'Anil Verma', 'Data Scientist', 'http://localhost/img/staff/anil.png', '5 Years', 'Data Science', 'M.Sc (Statistics)', '9800000003', 'anil@altalor.example');

INSERT INTO students (student_id, name, email, password, mobile_number, course_id, batch_no, batch_time, course_status, referral_code, profile_image) VALUES
 (1, 'Asha Patel', 'asha@example.com', 'asha123', '9900000001', 1, 'B-12', '10:00 AM - 12:00 PM', 'active', 'ASHA100', 'http://localhost/img/students/asha.png'),
 (2, 'Ravi Singh', 'ravi@example.com', 'ravi123', '9900000002', 2, 'B-07', '02:00 PM - 04:00 PM', 'completed', 'RAVI200', 'http://localhost/img/students/ravi.png'),
 (3, 'Meera Joshi', 'meera@example.com', 'meera123', '9900000003', 1, 'B-12', '10:00 AM - 12:00 PM', 'dropout', 'MEERA300', 'http://localhost/img/students/meera.png'),
 (4, 'Karan Mehta', 'karan@example.com', 'karan123', '9900000004', 3, 'B-03', '04:00 PM - 06:00 PM', 'active', 'KARAN400', 'http://localhost/img/students/karan.png'),
 (5, 'Neha Gupta', 'neha@example.com', 'neha123', '9900000005', NULL, NULL, NULL, NULL, 'NEHA500', 'http://localhost/img/students/neha.png');

INSERT INTO exams VALUES
 (1, 1, 1, '2025-11-10', '10:00', 30),
 (2, 1, 2, '2025-12-15', '10:00', 40),
 (3, 2, 4, '2025-10-05', '14:00', 25),
 (4, 1, 3, '2030-03-12', '10:00', 50),
 (5, 1, 2, '2030-04-20', '11:00', 40),
 (6, 2, 5, '2030-03-18', '14:00', 30),
 (7, 3, 6, '2030-05-02', '16:00', 35),
 (8, 3, 7, '2030-06-10', '16:00', 30);

INSERT INTO exam_results (exam_id, student_id, attempted_mcq, score, grade) VALUES
 (1, 1, 28, 24, 'A'), (2, 1, 36, 27, 'B'), (1, 3, 20, 12, 'C'), (3, 2, 25, 23, 'A+');

INSERT INTO attendance (student_id, date, is_present) VALUES
 (1, '2026-01-05', 1), (1, '2026-01-06', 1), (1, '2026-01-07', 0), (1, '2026-01-08', 1), (1, '2026-01-09', 1),
 (1, '2026-01-12', 1), (1, '2026-01-13', 0), (1, '2026-01-14', 1), (1, '2026-01-15', 1), (1, '2026-01-16', 1),
 (2, '2026-01-05', 1), (2, '2026-01-06', 1), (2, '2026-01-07', 1),
 (3, '2026-01-05', 0), (3, '2026-01-06', 1), (3, '2026-01-07', 0),
 (4, '2026-01-05', 1), (4, '2026-01-06', 0);

INSERT INTO payments (student_id, paid_amount, payment_date, payment_mode, remark, receipt_url) VALUES
 (1, 5000, '2025-09-01', 'online', 'First installment', 'http://localhost/receipts/1.pdf'),
 (1, 3000, '2025-11-01', 'cash', 'Second installment', NULL),
 (2, 12000, '2025-06-10', 'online', 'Full payment', 'http://localhost/receipts/3.pdf'),
 (3, 2000, '2025-09-03', 'cash', 'Registration', NULL),
 (4, 9000, '2025-12-20', 'online', 'Half fee', 'http://localhost/receipts/5.pdf');

INSERT INTO notifications (student_id, title, message, type, created_at) VALUES
 (NULL, 'Institute Holiday', 'The institute stays closed on 26 January.', 'general', '2026-01-20 09:00:00'),
 (NULL, 'New Batch', 'A new Data Science batch starts next month.', 'general', '2026-01-25 11:30:00'),
 (1, 'Fee Reminder', 'Your next installment of 7000 is due.', 'personal', '2026-01-28 10:15:00'),
 (1, 'Exam Result', 'Your JavaScript result is out.', 'personal', '2025-12-20 17:00:00'),
 (2, 'Certificate Ready', 'Collect your course certificate from the office.', 'personal', '2026-01-10 12:00:00');

INSERT INTO conversations VALUES
 (1, 1, 1, '2026-01-10 09:00:00'),
 (2, 1, 2, '2026-01-12 15:00:00'),
 (3, 2, 2, '2025-08-01 10:00:00');

INSERT INTO messages (conversation_id, sender_type, sender_id, message_text, message_attachment, is_seen, created_at) VALUES
 (1, 'student', 1, 'Sir, I have a doubt in flexbox.', NULL, 1, '2026-01-10 09:00:00'),
 (1, 'staff', 1, 'Sure, bring it to class tomorrow.', NULL, 0, '2026-01-10 09:05:30'),
 (2, 'student', 1, 'Ma''am, can I join the Android demo?', NULL, 1, '2026-01-12 15:00:00'),
 (2, 'staff', 2, 'Yes, Saturday 11 AM.', NULL, 1, '2026-01-12 15:20:00'),
 (2, 'staff', 2, 'Bring your laptop.', NULL, 0, '2026-01-12 15:21:00'),
 (3, 'student', 2, 'Thank you for the course!', NULL, 1, '2025-08-01 10:00:00');
