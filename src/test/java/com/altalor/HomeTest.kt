/*
 * Checks the Home screen's student card, fee and attendance figures and the overall counts, for a
 * logged-in student and for a visitor. setUp answers the three count endpoints, and each test adds
 * the student answers it needs. startHome waits until content_view is visible, which marks the end
 * of loading even when calls fail. Further tests cover leaving Home while a lookup is pending, and
 * the Pay Now shortcut to the payment tab.
 */
package com.altalor

import android.view.View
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
import java.util.concurrent.TimeUnit

@RunWith(RobolectricTestRunner::class)
class HomeTest {

    private val student = "students/get_student.php"
    private val summary = "payments/get_payment_summary.php"
    private val attendance = "attendance/get_attendance_percentage.php"

    @Before
    fun setUp() {
        TestApi.reset()
        // Counts come from list lengths: two students, one faculty and three courses give 2, 1 and
        // 3.
        TestApi.answer("students/get_all_students.php", """{"success":true,"data":[{"student_id":1},{"student_id":2}]}""")
        TestApi.answer("faculty/get_all_faculty.php", """{"success":true,"data":[{"staff_id":1}]}""")
        TestApi.answer("courses/get_courses.php", """{"success":true,"data":[{"course_id":"1"},{"course_id":"2"},{"course_id":"3"}]}""")
    }

    private fun startHome(): MainActivity {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        waitFor { activity.findViewById<View>(R.id.content_view)?.visibility == View.VISIBLE }
        return activity
    }

    @Test
    fun loggedInStudentSeesDetailsFeesAttendanceAndCounts() {
        SessionManager(RuntimeEnvironment.getApplication()).saveSession(7, 1, "REF7")
        TestApi.answer(student, """{"success":true,"data":{"student_id":7,"name":"Asha","course_name":"Python",
            "batch_no":"B2","batch_time":"10:00 AM","course_status":"Active"}}""")
        // Amounts come as a mix of numbers and strings; only pending_amount is shown, as ₹2000.
        TestApi.answer(summary, """{"success":true,"data":{"total_fee":5000,"total_paid":"3000","pending_amount":"2000"}}""")
        TestApi.answer(attendance, """{"success":true,"student_id":7,"total_days":10,"present_days":8,"attendance_percentage":80}""")
        val home = startHome().window.decorView

        // Expected texts follow the order of the ids below; the counts carry labels, such as
        // "Total Courses 3".
        assertEquals(listOf("Asha", "7", "Python", "B2", "10:00 AM", "Active", "₹2000", "80%",
            "Enrolled Students 2", "Experties Faculty 1", "Total Courses 3"),
            listOf(R.id.student_name, R.id.student_id, R.id.student_course, R.id.student_batch, R.id.student_class_time,
                R.id.student_course_status, R.id.pending_amount, R.id.attendance_percentage_text,
                R.id.total_students_text, R.id.faculty_count_text, R.id.total_courses).map { home.text(it) })
        // Each call carries student 7: under id for the student lookup and under student_id for
        // the others.
        assertEquals("7", TestApi.requestsTo(student).single().requestUrl!!.queryParameter("id"))
        assertEquals("7", TestApi.requestsTo(summary).single().requestUrl!!.queryParameter("student_id"))
        assertEquals("7", TestApi.requestsTo(attendance).single().requestUrl!!.queryParameter("student_id"))
    }

    @Test
    fun leavingHomeBeforeTheStudentArrivesDoesNotCrash() {
        SessionManager(RuntimeEnvironment.getApplication()).saveSession(7, 1, "REF7")
        // The student answer is held back two seconds and the tab switches to Exam before it
        // lands; waiting 2.3 s lets it arrive after Home is gone, and the test passes if nothing
        // throws.
        TestApi.answer(student, MockResponse().setBody("""{"success":true,"data":{"student_id":7}}""")
            .setBodyDelay(2, TimeUnit.SECONDS))
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val answered = System.currentTimeMillis() + 2300
        activity.findViewById<BottomNavigationView>(R.id.bottom_navigation).selectedItemId = R.id.navigation_exam
        waitFor { System.currentTimeMillis() > answered }
    }

    @Test
    fun visitorSeesDefaultsAndNoStudentCallsAreMade() {
        val home = startHome().window.decorView

        // Without a session the six detail fields read ---, the pending fee ₹0.00 and attendance
        // 0%, while the counts still load.
        assertEquals(List(6) { "---" } + listOf("₹0.00", "0%"),
            listOf(R.id.student_name, R.id.student_id, R.id.student_course, R.id.student_batch, R.id.student_class_time,
                R.id.student_course_status, R.id.pending_amount, R.id.attendance_percentage_text).map { home.text(it) })
        assertEquals("Enrolled Students 2", home.text(R.id.total_students_text))
        // A visitor must not call the student, fee or attendance endpoints.
        assertTrue(listOf(student, summary, attendance).all { TestApi.requestsTo(it).isEmpty() })
    }

    @Test
    fun shimmerEndsAndContentShowsWhenCallsFail() {
        SessionManager(RuntimeEnvironment.getApplication()).saveSession(7, 1, null)
        // Resetting again drops setUp's answers, so the faculty count gets no answer while every
        // other call fails.
        TestApi.reset()
        val error = MockResponse().setResponseCode(500)
        val dropped = MockResponse().setSocketPolicy(SocketPolicy.DISCONNECT_AT_START)
        TestApi.answer(student, error)
        TestApi.answer(summary, dropped)
        TestApi.answer(attendance, error)
        TestApi.answer("students/get_all_students.php", dropped)
        TestApi.answer("courses/get_courses.php", dropped)
        // faculty: no answer, so 404
        val home = startHome()

        // Even with every call failing, the shimmer placeholder must end up gone.
        assertEquals(View.GONE, home.findViewById<View>(R.id.shimmer_view_container).visibility)
    }

    @Test
    fun payNowSelectsThePaymentTab() {
        val home = startHome()
        // Pay Now must both swap in PaymentFragment and select the payment item.
        home.findViewById<View>(R.id.button_pay_now).performClick()

        waitFor { home.supportFragmentManager.findFragmentById(R.id.fragment_container) is PaymentFragment }
        assertEquals(R.id.navigation_payment, home.findViewById<BottomNavigationView>(R.id.bottom_navigation).selectedItemId)
    }
}
