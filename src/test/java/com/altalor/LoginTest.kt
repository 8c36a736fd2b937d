/*
 * Checks the login screen: a good login stores the student and opens Home, an empty or refused
 * login stores nothing, and the register link opens registration. logIn types both fields on a new
 * LoginActivity and presses the button. It then returns, and each test waits for whatever should
 * follow.
 */
package com.altalor

import android.view.View
import android.widget.EditText
import android.widget.TextView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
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
class LoginTest {
    private val login = "auth/login.php"
    private val session = SessionManager(RuntimeEnvironment.getApplication())

    @Before
    fun setUp() = TestApi.reset()

    private fun logIn(email: String, password: String): LoginActivity {
        val activity = Robolectric.buildActivity(LoginActivity::class.java).setup().get()
        activity.findViewById<EditText>(R.id.username).setText(email)
        activity.findViewById<EditText>(R.id.password).setText(password)
        activity.findViewById<View>(R.id.login_button).performClick()
        return activity
    }

    @Test
    fun loginStoresTheStudentAndOpensHome() {
        TestApi.answer(login, """{"success":true,"message":"Login successful","student_id":7}""")
        TestApi.answer("students/get_student.php",
            """{"success":true,"data":{"student_id":7,"name":"Asha","course_id":1,"referral_code":"ASHA7"}}""")
        // The email is typed with spaces around it; the request body must carry it trimmed.
        val activity = logIn(" asha@x.org ", "asha123")

        // The activity finishes after a successful login, so isFinishing marks that the flow is
        // done.
        waitFor { activity.isFinishing }
        assertEquals("""{"email":"asha@x.org","password":"asha123"}""", TestApi.requestsTo(login).single().body.readUtf8())
        // Course 1 and the referral code come from the student lookup, since the login answer
        // holds only the id.
        assertEquals(listOf(7, 1, "ASHA7"), listOf(session.getStudentId(), session.getCourseId(), session.getReferralCode()))
        val started = shadowOf(activity).nextStartedActivity
        assertEquals(MainActivity::class.java.name, started.component!!.className)

        // Starting Home from the intent the login produced must show the stored student's name,
        // looked up with id 7.
        val main = Robolectric.buildActivity(MainActivity::class.java, started).setup().get()
        waitFor { main.findViewById<TextView>(R.id.student_name)?.text?.toString() == "Asha" }
        assertEquals("7", TestApi.requestsTo("students/get_student.php").last().requestUrl!!.queryParameter("id"))
    }

    @Test
    fun refusedOrEmptyLoginStoresNothing() {
        TestApi.answer(login, """{"success":false,"message":"Invalid email or password","student_id":0}""")
        var activity = logIn("asha@x.org", "")
        // An empty password is refused on the device, and no request is sent.
        assertEquals("Please enter email and password", ShadowToast.getTextOfLatestToast())
        assertTrue(TestApi.requestsTo(login).isEmpty())

        activity = logIn("asha@x.org", "wrong")
        // A refused login shows the server's message, stays on the screen and starts nothing.
        waitFor { ShadowToast.getTextOfLatestToast() == "Invalid email or password" }
        assertFalse(session.isLoggedIn())
        assertFalse(activity.isFinishing)
        assertNull(shadowOf(activity).nextStartedActivity)
    }

    @Test
    fun registerTextOpensRegistration() {
        val activity = Robolectric.buildActivity(LoginActivity::class.java).setup().get()
        activity.findViewById<View>(R.id.register_text).performClick()
        assertEquals(RegisterActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
    }
}
