/*
 * Drives AdmissionActivity under Robolectric against server answers set up through TestApi. Each
 * test opens the activity for course 2 and waits until its name has loaded. It then checks what
 * the form sends, what it refuses and how it reacts to the login state. The session is written
 * directly with SessionManager to switch between a logged-in student and a visitor. That happens
 * either before the activity opens or between stop and restart.
 */
package com.altalor

import android.content.Intent
import android.view.View
import android.widget.EditText
import android.widget.TextView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.android.controller.ActivityController
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class AdmissionTest {
    /**
     * These endpoint paths are used both to set answers and to look up the requests that were
     * sent.
     */
    private val submit = "admission/submit_admission_request.php"
    private val validate = "referral/validate_referral_code.php"
    private lateinit var controller: ActivityController<AdmissionActivity>

    @Before
    fun setUp() {
        TestApi.reset()
        // Course ids arrive as strings here, and the test expects the int extra 2 to resolve to
        // "Python".
        TestApi.answer("courses/get_courses.php", """{"success":true,"data":[
            {"course_id":"1","course_name":"Tally","course_duration":"3 months","course_fee":"5000"},
            {"course_id":"2","course_name":"Python","course_duration":"6 months","course_fee":"9000"}]}""")
        TestApi.answer(submit, """{"success":true,"message":"Request received"}""")
    }

    /** AdmissionActivity for course 2 once the course has loaded. */
    private fun open(): AdmissionActivity {
        val intent = Intent(RuntimeEnvironment.getApplication(), AdmissionActivity::class.java).putExtra("course_id", 2)
        // setup() takes the activity through create, start and resume, so the course request has
        // already been queued when waitFor runs.
        controller = Robolectric.buildActivity(AdmissionActivity::class.java, intent).setup()
        val activity = controller.get()
        waitFor { activity.findViewById<TextView>(R.id.request_course_name).text.toString() == "Python" }
        return activity
    }

    private fun fillAndSubmit(activity: AdmissionActivity, name: String, referral: String) {
        // The qualification field carries the email address, and the submitted body shows its
        // value under "email".
        val fields = mapOf(R.id.full_name to name, R.id.qualification to "ravi@x.org",
            R.id.contact_number to "9876543210", R.id.referral_a_text to referral)
        for ((id, value) in fields) activity.findViewById<EditText>(id).setText(value)
        activity.findViewById<View>(R.id.submit_button).performClick()
    }

    @Test
    fun studentSendsAdmissionRequestForTheCourse() {
        // The student's own referral code is RAVI7, so referring with ASHA7 is allowed.
        SessionManager(RuntimeEnvironment.getApplication()).saveSession(7, null, "RAVI7")
        TestApi.answer(validate, """{"success":true,"message":"Referral code is valid"}""")
        val activity = open()
        assertEquals(View.GONE, activity.findViewById<View>(R.id.login_prompt_layout).visibility)
        fillAndSubmit(activity, "Ravi", "ASHA7")

        waitFor { activity.isFinishing }
        assertEquals("Request received", ShadowToast.getTextOfLatestToast())
        // The referral is validated with a body holding only the typed code.
        assertEquals("""{"referral_code":"ASHA7"}""", TestApi.requestsTo(validate).single().body.readUtf8())
        val sent = TestApi.requestsTo(submit).single()
        assertEquals("POST", sent.method)
        // The course is sent by name, not by id, and the exact key order of the JSON is part of
        // the check.
        assertEquals("""{"name":"Ravi","email":"ravi@x.org","contact":"9876543210","course":"Python","referral_code":"ASHA7"}""",
            sent.body.readUtf8())
    }

    @Test
    fun incompleteOrBadlyReferredRequestsAreRefusedWithoutSubmitting() {
        SessionManager(RuntimeEnvironment.getApplication()).saveSession(7, null, "RAVI7")
        TestApi.answer(validate, """{"success":false,"message":"Invalid referral code"}""")
        val activity = open()

        // A name of one space counts as empty, so the form is refused before any request is made.
        fillAndSubmit(activity, " ", "")
        assertEquals("All fields are required", ShadowToast.getTextOfLatestToast())

        fillAndSubmit(activity, "Ravi", "RAVI7")
        assertEquals("You can't refer to self", ShadowToast.getTextOfLatestToast())
        // Self-referral is caught on the device, and no validation request is made for it.
        assertTrue(TestApi.requestsTo(validate).isEmpty())

        fillAndSubmit(activity, "Ravi", "NOPE")
        // Only the unknown code reaches the server, and its refusal stops the submission.
        waitFor { ShadowToast.getTextOfLatestToast() == "Invalid referral code" }
        assertTrue(TestApi.requestsTo(submit).isEmpty())
        assertFalse(activity.isFinishing)
    }

    @Test
    fun visitorIsAskedToLogInFirstAndGetsTheFormOnceBackLoggedIn() {
        // No session is saved, so Robolectric's fresh preferences give student id -1 and the
        // visitor view.
        val activity = open()
        assertEquals(View.VISIBLE, activity.findViewById<View>(R.id.login_prompt_layout).visibility)
        assertEquals(View.GONE, activity.findViewById<View>(R.id.admission_form_card).visibility)
        activity.findViewById<View>(R.id.login_register_button).performClick()
        assertEquals(LoginActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)

        // Going through stop and restart without recreating the activity checks that the login
        // state is read again when the screen comes back.
        controller.pause().stop()
        SessionManager(RuntimeEnvironment.getApplication()).saveSession(7, null, "RAVI7")
        controller.restart().start().resume()
        assertEquals(View.VISIBLE, activity.findViewById<View>(R.id.admission_form_card).visibility)
        assertEquals(View.GONE, activity.findViewById<View>(R.id.login_prompt_layout).visibility)
    }
}
