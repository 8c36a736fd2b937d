/*
 * Walks the Courses tab from the course list through a course's subjects to its study materials,
 * and checks how enrollment decides Buy Now and access to a material. setUp gives every test two
 * courses and two materials for course 2, subject 5: a video and a pdf. answerStudentAndSubject
 * sets which course the student lookup reports and which course the subject belongs to. rows() and
 * lessons() wait for a list's adapter and then read each row's texts, so assertions run only after
 * network answers have filled the screen.
 */
package com.altalor

import android.app.Activity
import android.app.DownloadManager
import android.content.Context
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomnavigation.BottomNavigationView
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class CoursesFlowTest {
    private val context: Context = RuntimeEnvironment.getApplication()

    @Before
    fun setUp() {
        TestApi.reset()
        // Course ids are strings and fees plain numbers; the list shows the fees as ₹5000 and
        // ₹9000.
        TestApi.answer("courses/get_courses.php", """{"success":true,"data":[
            {"course_id":"1","course_name":"Tally","course_duration":"3 months","course_fee":"5000"},
            {"course_id":"2","course_name":"Python","course_duration":"6 months","course_fee":"9000"}]}""")
        TestApi.answer("materials/get_study_materials.php", """{"success":true,"data":[
            {"material_id":1,"course_id":2,"subject_id":5,"type":"video","title":"Intro","description":"","file_url":"https://youtu.be/abc"},
            {"material_id":2,"course_id":2,"subject_id":5,"type":"pdf","title":"Notes","description":"","file_url":"https://x.org/notes.pdf"}]}""")
    }

    /**
     * studentCourse is pasted raw into the JSON, so passing null yields a JSON null course_id, a
     * student with no course.
     */
    private fun answerStudentAndSubject(studentCourse: Any?, subjectCourse: Int) {
        TestApi.answer("students/get_student.php", """{"success":true,"data":{"student_id":7,"name":"Asha","course_id":$studentCourse}}""")
        TestApi.answer("subjects/get_course_subjects.php",
            """{"success":true,"data":[{"subject_id":5,"course_id":$subjectCourse,"subject_name":"Basics","course_image":""}]}""")
    }

    /** The rows of the list [id] once its adapter is set, laid out so every holder exists. */
    private fun rows(activity: Activity, id: Int): List<View> {
        waitFor { activity.findViewById<RecyclerView>(id)?.adapter != null }
        val list = activity.findViewById<RecyclerView>(id)
        return (0 until list.adapter!!.itemCount).map { list.row(it) }
    }

    /**
     * Joins the texts of the given views with spaces, e.g. name, fee and button give "Tally ₹5000
     * Continue".
     */
    private fun text(row: View, vararg ids: Int) = ids.joinToString(" ") { row.text(it) }

    /**
     * Each lesson reads as its number and title, such as "01 Intro".
     */
    private fun lessons(activity: Activity) =
        rows(activity, R.id.course_content_recyclerview).map { text(it, R.id.lesson_number, R.id.lesson_title) }

    /** Opens the Courses tab, the course in row [courseRow] and its first subject. */
    private fun openSubject(courseRow: Int): Activity {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        activity.findViewById<BottomNavigationView>(R.id.bottom_navigation).selectedItemId = R.id.navigation_courses
        rows(activity, R.id.courses_recyclerview)[courseRow].performClick()
        rows(activity, R.id.subjects_recyclerview)[0].performClick()
        waitFor { activity.findViewById<View>(R.id.course_content_recyclerview) != null }
        return activity
    }

    private fun buyNowShown(activity: Activity) = activity.findViewById<View>(R.id.buy_now_layout).visibility == View.VISIBLE

    @Test
    fun studentBrowsesAnotherCourseDownToItsMaterials() {
        // Student 7 is enrolled in course 1, so Tally (course 1) offers Continue and Python
        // (course 2) offers Buy.
        SessionManager(context).saveSession(7, 1, "ASHA7")
        answerStudentAndSubject(1, 2)
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val current = { activity.supportFragmentManager.findFragmentById(R.id.fragment_container) }
        activity.findViewById<BottomNavigationView>(R.id.bottom_navigation).selectedItemId = R.id.navigation_courses

        val courses = rows(activity, R.id.courses_recyclerview)
        assertEquals(listOf("Tally ₹5000 Continue", "Python ₹9000 Buy"),
            courses.map { text(it, R.id.course_name, R.id.course_fee, R.id.course_buy_button) })
        courses[1].performClick()
        val subjects = rows(activity, R.id.subjects_recyclerview)
        // Clicking Python must ask for the subjects of course 2.
        assertEquals("2", TestApi.requestsTo("subjects/get_course_subjects.php").single().requestUrl!!.queryParameter("course_id"))
        assertEquals("Basics", text(subjects[0], R.id.subject_name))
        subjects[0].performClick()

        waitFor { current() is CourseDetailFragment }
        assertEquals(listOf("01 Intro", "02 Notes"), lessons(activity))
        // Materials are requested for both the clicked course and the clicked subject: course 2,
        // subject 5.
        val url = TestApi.requestsTo("materials/get_study_materials.php").single().requestUrl!!
        assertEquals(listOf("2", "5"), listOf(url.queryParameter("course_id"), url.queryParameter("subject_id")))
        // Each filter renumbers from 01: the pdf filter leaves Notes as "01 Notes", and no
        // material is an assignment, so that filter shows nothing.
        activity.findViewById<View>(R.id.pdf_button).performClick()
        assertEquals(listOf("01 Notes"), lessons(activity))
        activity.findViewById<View>(R.id.video_button).performClick()
        assertEquals(listOf("01 Intro"), lessons(activity))
        activity.findViewById<View>(R.id.assignment_button).performClick()
        assertEquals(emptyList<String>(), lessons(activity))
        activity.findViewById<View>(R.id.all_button).performClick()
        assertEquals(listOf("01 Intro", "02 Notes"), lessons(activity))

        // Enrolled in course 1, not 2: Buy Now shows and the materials stay closed.
        waitFor { buyNowShown(activity) }
        // Under the All filter row 1 is the pdf; its play button must be refused with a toast
        // while the student is not enrolled.
        rows(activity, R.id.course_content_recyclerview)[1].findViewById<View>(R.id.play_button).performClick()
        assertEquals("Please buy this course to access the content.", ShadowToast.getTextOfLatestToast())
        activity.findViewById<View>(R.id.buy_now_button).performClick()
        val started = shadowOf(activity).nextStartedActivity
        assertEquals(AdmissionActivity::class.java.name, started.component!!.className)
        // Buy Now hands the course being viewed, 2, to AdmissionActivity.
        assertEquals(2, started.getIntExtra("course_id", -1))

        // Back from the materials returns to the subjects list.
        activity.onBackPressedDispatcher.onBackPressed()
        waitFor { current() is SubjectsFragment }
    }

    @Test
    fun buyNowAndContentAccessFollowEnrollment() {
        // A visitor is offered Buy Now and can't open a material.
        answerStudentAndSubject(1, 1)
        // No session has been saved in this test yet, so the user is a visitor; row 0 is Tally,
        // course 1, whose first subject also belongs to course 1.
        var activity = openSubject(0)
        waitFor { buyNowShown(activity) }
        rows(activity, R.id.course_content_recyclerview)[1].findViewById<View>(R.id.play_button).performClick()
        assertEquals("Please buy this course to access the content.", ShadowToast.getTextOfLatestToast())

        // A student with no course is offered Buy Now too.
        SessionManager(context).saveSession(8, null, null)
        // The lookup's course_id is null, matching the course-less session saved just above.
        answerStudentAndSubject(null, 1)
        activity = openSubject(0)
        waitFor { buyNowShown(activity) }

        // A student enrolled in this course isn't, and a pdf downloads.
        SessionManager(context).saveSession(7, 1, null)
        // setUp is rerun to reset TestApi and re-register the course and material answers, so the
        // get_student count below starts from zero.
        setUp()
        answerStudentAndSubject(1, 1)
        activity = openSubject(0)
        // Home, Courses and this screen each ask for the student; then let the last answer land.
        waitFor { TestApi.requestsTo("students/get_student.php").size == 3 }
        // After the third lookup is answered, 500 ms more lets its result reach the screen before
        // Buy Now is checked.
        val end = System.currentTimeMillis() + 500
        waitFor { System.currentTimeMillis() > end }
        assertEquals(View.GONE, activity.findViewById<View>(R.id.buy_now_layout).visibility)
        rows(activity, R.id.course_content_recyclerview)[1].findViewById<View>(R.id.play_button).performClick()
        // Once enrolled, the pdf's play button starts a download: exactly one request reaches the
        // DownloadManager shadow.
        assertEquals("Download started. Check notifications for progress.", ShadowToast.getTextOfLatestToast())
        assertEquals(1, shadowOf(context.getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager).requestCount)
    }
}
