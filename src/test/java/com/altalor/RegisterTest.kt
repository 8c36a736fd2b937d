/*
 * Fills in RegisterActivity's five fields, taps register and checks the JSON body sent to
 * auth/register.php. A successful reply must show the server's message and close the screen. A
 * refusal must show the reason and keep the screen open. The enquiry field decides whether
 * enquiry_message appears at the end of the body.
 */
package com.altalor

import android.view.View
import android.widget.EditText
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class RegisterTest {
    private val register = "auth/register.php"

    @Before
    fun setUp() = TestApi.reset()

    /**
     * Fields are filled in map order before the button is tapped, so the request carries all five
     * values.
     */
    private fun register(enquiry: String): RegisterActivity {
        val activity = Robolectric.buildActivity(RegisterActivity::class.java).setup().get()
        val fields = mapOf(R.id.name to "Ravi", R.id.mobile_number to "9876543210", R.id.email to "ravi@x.org",
            R.id.password to "secret", R.id.enquiry to enquiry)
        for ((id, value) in fields) activity.findViewById<EditText>(id).setText(value)
        activity.findViewById<View>(R.id.register_button).performClick()
        return activity
    }

    @Test
    fun registrationIsSentAndScreenCloses() {
        TestApi.answer(register, """{"success":true,"message":"Registration successful"}""")
        // An empty enquiry checks the case where the field is left out of the body.
        val activity = register("")
        // Finishing happens after the reply arrives, so the looper is driven until then.
        waitFor { activity.isFinishing }
        assertEquals("Registration successful", ShadowToast.getTextOfLatestToast())
        // The empty enquiry goes as null, which Gson leaves out.
        assertEquals("""{"name":"Ravi","mobile_number":"9876543210","email":"ravi@x.org","password":"secret"}""",
            TestApi.requestsTo(register).single().body.readUtf8())
    }

    @Test
    fun refusedRegistrationShowsWhyAndStaysOpen() {
        TestApi.answer(register, """{"success":false,"message":"Email already registered"}""")
        val activity = register("Evening batch?")
        // The toast text is the server's message, so waiting for it also proves that the reply was
        // parsed.
        waitFor { ShadowToast.getTextOfLatestToast() == "Email already registered" }
        assertFalse(activity.isFinishing)
        // A non-empty enquiry is sent under enquiry_message as the last key of the body.
        assertTrue(TestApi.requestsTo(register).single().body.readUtf8().endsWith(""","enquiry_message":"Evening batch?"}"""))
    }
}
