/*
 * Checks the Exam tab: upcoming exams for the student's course, numbered past results, the
 * certificate download, and that content still appears when calls fail. openExam starts the app,
 * selects the tab and waits for the ExamFragment and then its content view. For the failure cases,
 * reaching that visible content is the whole pass condition. The upcoming-exam request takes its
 * course from the student lookup, so the tests steer it through student().
 */
package com.altalor

import android.app.DownloadManager
import android.content.Context
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomnavigation.BottomNavigationView
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.SocketPolicy
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class ExamTest {

    private val upcoming = "exams/get_upcoming_exams.php"
    private val results = "exams/get_exam_results.php"

    @Before
    fun setUp() {
        TestApi.reset()
        SessionManager(RuntimeEnvironment.getApplication()).saveSession(7, 3, null)
    }

    /**
     * courseId is pasted raw, so student("null") gives a student without a course.
     */
    private fun student(courseId: String) = """{"success":true,"data":{"student_id":7,"name":"Asha","course_id":$courseId}}"""

    /** Opens the exam tab and waits until its content is shown. */
    private fun openExam(): View {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        activity.findViewById<BottomNavigationView>(R.id.bottom_navigation).selectedItemId = R.id.navigation_exam
        // The fragment swap is awaited before requireView, which needs the fragment's view to
        // exist.
        waitFor { activity.supportFragmentManager.findFragmentById(R.id.fragment_container) is ExamFragment }
        val view = activity.supportFragmentManager.findFragmentById(R.id.fragment_container)!!.requireView()
        waitFor { view.findViewById<View>(R.id.content_view).visibility == View.VISIBLE }
        return view
    }

    @Test
    fun showsUpcomingExamsAndNumberedResultsAndQueuesCertificate() {
        TestApi.answer("students/get_student.php", student("3"))
        TestApi.answer(upcoming, """{"success":true,"data":[{"subject_name":"Kotlin","exam_date":"2025-09-01",
            "exam_time":"10:00 AM","total_mcq":40}]}""")
        TestApi.answer(results, """{"success":true,"data":[
            {"subject_name":"Java","exam_date":"2025-05-01","total_mcq":30,"attempted_mcq":28,"score":25,"grade":"A"},
            {"subject_name":"XML","exam_date":"2025-06-01","total_mcq":20,"attempted_mcq":19,"score":12,"grade":"C"}]}""")
        val view = openExam()

        // Course 3 comes from the student lookup; the results call carries the session's student 7
        // under the name id.
        assertEquals("3", TestApi.requestsTo(upcoming).single().requestUrl!!.queryParameter("course_id"))
        assertEquals("7", TestApi.requestsTo(results).single().requestUrl!!.queryParameter("id"))
        // Both lists are read only once both adapters are set.
        val (exams, pastResults) = listOf(R.id.upcoming_exams_recyclerview, R.id.past_results_recyclerview)
            .map { view.findViewById<RecyclerView>(it) }
        waitFor { exams.adapter != null && pastResults.adapter != null }
        val exam = exams.row(0)
        assertEquals(listOf("Kotlin", "2025-09-01", "10:00 AM", "40 MCQs"),
            listOf(R.id.subject_name, R.id.exam_date, R.id.exam_time, R.id.total_mcq).map { exam.text(it) })
        val ids = listOf(R.id.date, R.id.subject_name, R.id.total_mcq, R.id.attempted, R.id.score, R.id.grade)
        // Results are numbered by position, so the first row's date reads "1. Date: 2025-05-01"
        // and the second starts with 2.
        assertEquals(listOf("1. Date: 2025-05-01", "Java", "30", "28", "25", "A"),
            ids.map { pastResults.row(0).text(it) })
        assertEquals("2. Date: 2025-06-01", pastResults.row(1).text(R.id.date))

        val button = view.findViewById<View>(R.id.download_certificate_button)
        // The certificate button is visible for this student, and one click queues exactly one
        // download.
        assertEquals(View.VISIBLE, button.visibility)
        button.performClick()
        val downloads = view.context.getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager
        assertEquals(1, shadowOf(downloads).requestCount)
        assertEquals("Download started. Check notifications for progress.", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun contentShowsWithoutCourseAndWhenCallsFail() {
        // No course: results arrive, upcoming exams are never asked for.
        TestApi.answer("students/get_student.php", student("null"))
        TestApi.answer(results, """{"success":true,"data":[]}""")
        openExam()
        // A null course must skip the upcoming-exam call altogether.
        assertTrue(TestApi.requestsTo(upcoming).isEmpty())

        // Student lookup fails and the results connection drops.
        TestApi.reset()
        // A 500 lookup and a dropped results connection must still end with the content shown,
        // which openExam waits for.
        TestApi.answer("students/get_student.php", MockResponse().setResponseCode(500))
        TestApi.answer(results, MockResponse().setSocketPolicy(SocketPolicy.DISCONNECT_AT_START))
        openExam()

        // Upcoming exams fail after a good student lookup; results are missing (404).
        TestApi.reset()
        TestApi.answer("students/get_student.php", student("3"))
        TestApi.answer(upcoming, MockResponse().setSocketPolicy(SocketPolicy.DISCONNECT_AT_START))
        openExam()
        // The dropped upcoming call is made exactly once and is not retried.
        assertEquals(1, TestApi.requestsTo(upcoming).size)
    }
}
