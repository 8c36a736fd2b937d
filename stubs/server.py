#!/usr/bin/env python3
# Stand-in for the institute's HTTP API, for running the Altalor app here (the real server is not
# available). It serves every path of src/main/java/com/altalor/ApiService.kt from an SQLite
# database built fresh at each start from schema.sql + seed.sql next to this file.
# Usage: python3 stubs/server.py [port]   (or env ALTALOR_STUB_PORT; default 8000; binds 127.0.0.1)
import json, os, sqlite3, sys, threading
from datetime import datetime, timedelta, timezone
from http.server import BaseHTTPRequestHandler, ThreadingHTTPServer
from urllib.parse import parse_qs, urlparse

HERE = os.path.dirname(os.path.abspath(__file__))
IST = timezone(timedelta(hours=5, minutes=30))  # the app reads chat times as Asia/Kolkata


def now():
    return datetime.now(IST).strftime("%Y-%m-%d %H:%M:%S")


def open_db():
    db = sqlite3.connect(":memory:", check_same_thread=False)
    db.row_factory = sqlite3.Row
    for name in ("schema.sql", "seed.sql"):
        with open(os.path.join(HERE, name), encoding="utf-8") as f:
            db.executescript(f.read())
    db.commit()
    return db


class Fail(Exception):
    pass


def need_int(p, key):
    v = p.get(key)
    try:
        if isinstance(v, str) or isinstance(v, int) and not isinstance(v, bool):
            return int(v)
    except ValueError:
        pass
    raise Fail("Missing or invalid " + key)


def need_str(p, key):
    v = p.get(key)
    if not isinstance(v, str) or not v.strip():
        raise Fail("Missing or invalid " + key)
    return v.strip()


def rows(db, sql, *args):
    return [dict(r) for r in db.execute(sql, args)]


def one(db, sql, *args):
    r = db.execute(sql, args).fetchone()
    return dict(r) if r else None


def exists(db, table, col, val, what):
    if not db.execute(f"SELECT 1 FROM {table} WHERE {col} = ?", (val,)).fetchone():
        raise Fail(what + " not found")


STUDENT_SQL = """SELECT s.student_id, s.name, s.course_id, c.course_name, s.batch_no, s.batch_time,
  s.course_status, s.profile_image, s.referral_code FROM students s
  LEFT JOIN courses c ON c.course_id = s.course_id"""


# ---- handlers: (db, params) -> dict -----------------------------------------------------------
def login(db, b):
    email, pw = need_str(b, "email"), b.get("password")
    s = one(db, "SELECT student_id, password FROM students WHERE email = ?", email)
    if not s or not isinstance(pw, str) or s["password"] != pw:
        return {"success": False, "message": "Invalid email or password", "student_id": 0}
    return {"success": True, "message": "Login successful", "student_id": s["student_id"]}


def register(db, b):
    name, mobile, email = need_str(b, "name"), need_str(b, "mobile_number"), need_str(b, "email")
    pw = need_str(b, "password")
    enquiry = b.get("enquiry_message") if isinstance(b.get("enquiry_message"), str) else None
    if "@" not in email:
        raise Fail("Invalid email")
    if one(db, "SELECT 1 AS x FROM students WHERE email = ?", email):
        return {"success": False, "message": "Email already registered"}
    cur = db.execute("INSERT INTO students (name, email, password, mobile_number, enquiry_message)"
                     " VALUES (?, ?, ?, ?, ?)", (name, email, pw, mobile, enquiry))
    code = "".join(ch for ch in name.upper() if ch.isalpha())[:5] + str(cur.lastrowid * 100)
    db.execute("UPDATE students SET referral_code = ? WHERE student_id = ?", (code, cur.lastrowid))
    return {"success": True, "message": "Registration successful"}


def courses(db, q):
    return {"success": True, "data": rows(db, """SELECT CAST(course_id AS TEXT) AS course_id, course_name,
      course_image, course_description, course_duration, CAST(course_fee AS TEXT) AS course_fee
      FROM courses ORDER BY course_id""")}


def exam_results(db, q):
    sid = need_int(q, "id")
    exists(db, "students", "student_id", sid, "Student")
    return {"success": True, "data": rows(db, """SELECT r.result_id, r.exam_id, r.student_id, r.attempted_mcq,
      r.score, r.grade, e.total_mcq, e.exam_date, sub.subject_name FROM exam_results r
      JOIN exams e ON e.exam_id = r.exam_id JOIN subjects sub ON sub.subject_id = e.subject_id
      WHERE r.student_id = ? ORDER BY e.exam_date DESC, r.result_id DESC""", sid)}


def upcoming_exams(db, q):
    cid = need_int(q, "course_id")
    exists(db, "courses", "course_id", cid, "Course")
    return {"success": True, "data": rows(db, """SELECT e.exam_id, e.course_id, sub.subject_name, e.exam_date,
      e.exam_time, e.total_mcq FROM exams e JOIN subjects sub ON sub.subject_id = e.subject_id
      WHERE e.course_id = ? AND e.exam_date >= ? ORDER BY e.exam_date, e.exam_time""",
                                          cid, now()[:10])}


def attendance(db, q):
    sid = need_int(q, "student_id")
    exists(db, "students", "student_id", sid, "Student")
    r = one(db, "SELECT COUNT(*) AS t, COALESCE(SUM(is_present), 0) AS p FROM attendance"
                " WHERE student_id = ?", sid)
    return {"success": True, "student_id": sid, "total_days": r["t"], "present_days": r["p"],
            "attendance_percentage": r["p"] * 100 // r["t"] if r["t"] else 0}


def faculty(db, q):
    return {"success": True, "data": rows(db, "SELECT staff_id, name, designation, staff_image, experience,"
                                              " subject, qualification, contact, email FROM faculty ORDER BY staff_id")}


LAST = "COALESCE((SELECT MAX(m.created_at) FROM messages m WHERE m.conversation_id = c.conversation_id), c.created_at)"


def chat_list_student(db, q):
    sid = need_int(q, "student_id")
    exists(db, "students", "student_id", sid, "Student")
    return {"success": True, "data": rows(db, f"""SELECT c.conversation_id, f.staff_id, f.name AS staff_name,
      f.designation, f.staff_image AS profile_image, {LAST} AS last_message_time
      FROM conversations c JOIN faculty f ON f.staff_id = c.staff_id WHERE c.student_id = ?
      ORDER BY last_message_time DESC, c.conversation_id DESC""", sid)}


def chat_list_staff(db, q):
    # Same ChatItem keys; for the staff side the row describes the other party (the student):
    # staff_name = student's name, designation = course name, profile_image = student's image.
    tid = need_int(q, "staff_id")
    exists(db, "faculty", "staff_id", tid, "Staff")
    return {"success": True, "data": rows(db, f"""SELECT c.conversation_id, c.staff_id, s.student_id,
      s.name AS staff_name, co.course_name AS designation, s.profile_image, {LAST} AS last_message_time
      FROM conversations c JOIN students s ON s.student_id = c.student_id
      LEFT JOIN courses co ON co.course_id = s.course_id WHERE c.staff_id = ?
      ORDER BY last_message_time DESC, c.conversation_id DESC""", tid)}


def messages(db, q):
    cid = need_int(q, "conversation_id")
    exists(db, "conversations", "conversation_id", cid, "Conversation")
    return {"success": True, "data": rows(db, """SELECT sender_type, sender_id, message_text,
      message_attachment, is_seen, created_at FROM messages WHERE conversation_id = ?
      ORDER BY created_at, message_id""", cid)}


def get_or_create_conversation(db, q):
    sid, tid = need_int(q, "student_id"), need_int(q, "staff_id")
    exists(db, "students", "student_id", sid, "Student")
    exists(db, "faculty", "staff_id", tid, "Staff")
    db.execute("INSERT OR IGNORE INTO conversations (student_id, staff_id, created_at) VALUES (?, ?, ?)",
               (sid, tid, now()))
    c = one(db, "SELECT conversation_id FROM conversations WHERE student_id = ? AND staff_id = ?", sid, tid)
    return {"success": True, "conversation_id": c["conversation_id"]}


def mark_seen(db, b):
    cid, who = need_int(b, "conversation_id"), need_str(b, "user_type")
    if who not in ("student", "staff"):
        raise Fail("user_type must be student or staff")
    exists(db, "conversations", "conversation_id", cid, "Conversation")
    other = "staff" if who == "student" else "student"
    n = db.execute("UPDATE messages SET is_seen = 1 WHERE conversation_id = ? AND sender_type = ?"
                   " AND is_seen = 0", (cid, other)).rowcount
    return {"success": True, "message": f"{n} message(s) marked seen"}


def send_message(db, b):
    cid, who, sender = need_int(b, "conversation_id"), need_str(b, "sender_type"), need_int(b, "sender_id")
    text = need_str(b, "message_text")
    c = one(db, "SELECT student_id, staff_id FROM conversations WHERE conversation_id = ?", cid)
    if not c:
        raise Fail("Conversation not found")
    if who not in ("student", "staff"):
        raise Fail("sender_type must be student or staff")
    if c[who + "_id"] != sender:
        raise Fail("Sender is not part of this conversation")
    db.execute("INSERT INTO messages (conversation_id, sender_type, sender_id, message_text, is_seen,"
               " created_at) VALUES (?, ?, ?, ?, 0, ?)", (cid, who, sender, text, now()))
    return {"success": True, "message": "Message sent"}


def get_student(db, q):
    s = one(db, STUDENT_SQL + " WHERE s.student_id = ?", need_int(q, "id"))
    return {"success": True, "data": s} if s else {"success": False, "message": "Student not found", "data": None}


def all_students(db, q):
    return {"success": True, "data": rows(db, STUDENT_SQL + " ORDER BY s.student_id")}


def notifications(db, q):
    sid = need_int(q, "student_id")
    exists(db, "students", "student_id", sid, "Student")
    return {"success": True, "data": rows(db, """SELECT notification_id, student_id, title, message, type,
      created_at FROM notifications WHERE student_id IS NULL OR student_id = ?
      ORDER BY created_at DESC, notification_id DESC""", sid)}


def subjects(db, q):
    cid = need_int(q, "course_id")
    exists(db, "courses", "course_id", cid, "Course")
    return {"success": True, "data": rows(db, """SELECT s.subject_id, s.course_id, s.subject_name,
      COALESCE(c.course_image, '') AS course_image FROM subjects s JOIN courses c ON c.course_id = s.course_id
      WHERE s.course_id = ? ORDER BY s.subject_id""", cid)}


def materials(db, q):
    cid, sub = need_int(q, "course_id"), need_int(q, "subject_id")
    if not one(db, "SELECT 1 AS x FROM subjects WHERE subject_id = ? AND course_id = ?", sub, cid):
        raise Fail("Subject not found in this course")
    return {"success": True, "data": rows(db, """SELECT material_id, course_id, subject_id, type, title,
      description, file_url FROM study_materials WHERE course_id = ? AND subject_id = ?
      ORDER BY material_id""", cid, sub)}


def payment_summary(db, q):
    sid = need_int(q, "student_id")
    r = one(db, """SELECT COALESCE(c.course_fee, 0) AS fee,
      (SELECT COALESCE(SUM(paid_amount), 0) FROM payments p WHERE p.student_id = s.student_id) AS paid
      FROM students s LEFT JOIN courses c ON c.course_id = s.course_id WHERE s.student_id = ?""", sid)
    if not r:
        raise Fail("Student not found")
    return {"success": True, "data": {"total_fee": r["fee"], "total_paid": str(r["paid"]),
                                      "pending_amount": str(max(r["fee"] - r["paid"], 0))}}


def payment_history(db, q):
    sid = need_int(q, "id")
    exists(db, "students", "student_id", sid, "Student")
    return {"success": True, "history": rows(db, """SELECT payment_date, paid_amount, payment_mode, remark,
      receipt_url FROM payments WHERE student_id = ? ORDER BY payment_date DESC, payment_id DESC""", sid)}


def validate_referral(db, b):
    code = need_str(b, "referral_code")
    if one(db, "SELECT 1 AS x FROM students WHERE referral_code = ?", code):
        return {"success": True, "message": "Referral code is valid"}
    return {"success": False, "message": "Invalid referral code"}


def admission(db, b):
    name, email, contact, course = (need_str(b, k) for k in ("name", "email", "contact", "course"))
    ref = b.get("referral_code")
    if ref is not None and not isinstance(ref, str):
        raise Fail("Invalid referral_code")
    ref = (ref or "").strip() or None
    if not one(db, "SELECT 1 AS x FROM courses WHERE course_name = ?", course):
        raise Fail("Unknown course")
    if ref and not one(db, "SELECT 1 AS x FROM students WHERE referral_code = ?", ref):
        raise Fail("Invalid referral code")
    db.execute("INSERT INTO admission_requests (name, email, contact, course, referral_code, created_at)"
               " VALUES (?, ?, ?, ?, ?, ?)", (name, email, contact, course, ref, now()))
    return {"success": True, "message": "Admission request submitted. We will contact you soon."}


ROUTES = {
    "auth/login.php": ("POST", login), "auth/register.php": ("POST", register),
    "courses/get_courses.php": ("GET", courses),
    "exams/get_exam_results.php": ("GET", exam_results), "exams/get_upcoming_exams.php": ("GET", upcoming_exams),
    "attendance/get_attendance_percentage.php": ("GET", attendance),
    "faculty/get_all_faculty.php": ("GET", faculty),
    "chat/get_chat_list_student.php": ("GET", chat_list_student),
    "chat/get_chat_list_staff.php": ("GET", chat_list_staff),
    "chat/get_messages.php": ("GET", messages),
    "chat/get_or_create_conversation.php": ("GET", get_or_create_conversation),
    "chat/mark_seen.php": ("POST", mark_seen), "chat/send_message.php": ("POST", send_message),
    "students/get_student.php": ("GET", get_student), "students/get_all_students.php": ("GET", all_students),
    "notifications/get_notifications.php": ("GET", notifications),
    "subjects/get_course_subjects.php": ("GET", subjects),
    "materials/get_study_materials.php": ("GET", materials),
    "payments/get_payment_summary.php": ("GET", payment_summary),
    "payments/get_payment_history.php": ("GET", payment_history),
    "referral/validate_referral_code.php": ("POST", validate_referral),
    "admission/submit_admission_request.php": ("POST", admission),
}


class Handler(BaseHTTPRequestHandler):
    db, lock = None, threading.Lock()

    def send_json(self, status, obj):
        body = json.dumps(obj).encode()
        self.send_response(status)
        self.send_header("Content-Type", "application/json; charset=utf-8")
        self.send_header("Content-Length", str(len(body)))
        self.end_headers()
        self.wfile.write(body)

    def handle_any(self, method):
        url = urlparse(self.path)
        route = ROUTES.get(url.path.strip("/"))
        if not route:
            return self.send_json(404, {"success": False, "message": "Not found"})
        if route[0] != method:
            return self.send_json(405, {"success": False, "message": "Use " + route[0]})
        params = {k: v[-1] for k, v in parse_qs(url.query).items()}
        if method == "POST":
            try:
                raw = self.rfile.read(int(self.headers.get("Content-Length") or 0))
                params = json.loads(raw or b"null")
            except (ValueError, UnicodeDecodeError):
                params = None
            if not isinstance(params, dict):
                return self.send_json(200, {"success": False, "message": "Invalid JSON body"})
        with self.lock:
            try:
                result = route[1](self.db, params)
                self.db.commit()
            except Fail as e:
                self.db.rollback()
                result = {"success": False, "message": str(e)}
            except Exception as e:  # a bug or constraint error: answer instead of dropping the line
                self.db.rollback()
                return self.send_json(500, {"success": False, "message": "Server error: %s" % e})
        self.send_json(200, result)

    def do_GET(self): self.handle_any("GET")
    def do_POST(self): self.handle_any("POST")


def main():
    port = int(sys.argv[1] if len(sys.argv) > 1 else os.environ.get("ALTALOR_STUB_PORT", "8000"))
    Handler.db = open_db()
    server = ThreadingHTTPServer(("127.0.0.1", port), Handler)
    print(f"Altalor API stand-in on http://127.0.0.1:{port}/", flush=True)
    try:
        server.serve_forever()
    except KeyboardInterrupt:
        server.server_close()


if __name__ == "__main__":
    main()
