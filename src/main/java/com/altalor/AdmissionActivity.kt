/*
 * Shows one course, chosen by the id in the launching intent, and lets a logged-in user request
 * admission to it. onCreate switches between the form and a login prompt, fetches the course list,
 * and fills the views from the matching course. That match also sets courseName, which the submit
 * handler needs before it sends anything. Submitting checks the fields, optionally validates a
 * referral code with the server, then hands off to submitAdmission. One progress dialog is passed
 * down this chain and dismissed by whichever callback ends it.
 */
package com.altalor

import android.app.ProgressDialog
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.cardview.widget.CardView
import com.bumptech.glide.Glide
import com.altalor.model.AdmissionRequest
import com.altalor.model.AdmissionResponse
import com.altalor.model.ReferralCodeRequest
import com.altalor.model.ReferralCodeResponse
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class AdmissionActivity : AppCompatActivity() {

    /**
     * Assigned in onCreate before any read; onResume runs after onCreate, so it is always
     * initialised there.
     */
    private lateinit var sessionManager: SessionManager

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_admission)

        sessionManager = SessionManager(this)

        // -1 means the extra was absent, so no fetch happens and courseName stays null, which
        // makes every submit fail the required-fields check.
        val courseId = intent.getIntExtra("course_id", -1)
        // Captured by both the fetch callback and the submit listener; it stays null until the
        // course list arrives and contains this id.
        var courseName: String? = null

        val admissionFormCard = findViewById<CardView>(R.id.admission_form_card)
        val loginPromptLayout = findViewById<LinearLayout>(R.id.login_prompt_layout)
        val loginRegisterButton = findViewById<Button>(R.id.login_register_button)

        // Form visibility is decided at creation and again in onResume.
        if (sessionManager.isLoggedIn()) {
            admissionFormCard.visibility = View.VISIBLE
            loginPromptLayout.visibility = View.GONE
        } else {
            admissionFormCard.visibility = View.GONE
            loginPromptLayout.visibility = View.VISIBLE
        }

        loginRegisterButton.setOnClickListener {
            val intent = Intent(this@AdmissionActivity, LoginActivity::class.java)
            startActivity(intent)
        }

        // Fetch course details
        if (courseId != -1) {
            val progressDialog = ProgressDialog(this).apply {
                setMessage("Loading course...")
                setCancelable(false)
                show()
            }

            // The whole list is downloaded and the course is picked on the client side.
            RetrofitInstance.api.getAllCourses().enqueue(object : Callback<CoursesResponse> {
                override fun onResponse(call: Call<CoursesResponse>, response: Response<CoursesResponse>) {
                    progressDialog.dismiss()
                    if (response.isSuccessful) {
                        // The first course whose course_id, converted with toInt(), equals the
                        // intent id wins; a null body or null data also gives null here and falls
                        // to the "not found" toast.
                        val course = response.body()?.data?.find { it.course_id.toInt() == courseId }
                        if (course != null) {
                            courseName = course.course_name
                            val courseTitleTextView = findViewById<TextView>(R.id.course_title)
                            val courseIdTextView = findViewById<TextView>(R.id.course_id)
                            val courseFeeTextView = findViewById<TextView>(R.id.course_fee)
                            val courseDurationTextView = findViewById<TextView>(R.id.course_duration)
                            val courseDescriptionTextView = findViewById<TextView>(R.id.course_description)
                            val courseImageView = findViewById<ImageView>(R.id.course_image)
                            val requestCourseName = findViewById<TextView>(R.id.request_course_name)

                            requestCourseName.text = course.course_name
                            courseTitleTextView.text = course.course_name
                            courseIdTextView.text = "Course ID: ${course.course_id}"
                            // The first $ is literal and the second starts the template, so a fee
                            // of 250 shows as "$250".
                            courseFeeTextView.text = "$${course.course_fee}"
                            courseDurationTextView.text = course.course_duration
                            courseDescriptionTextView.text = course.course_description
                            Glide.with(this@AdmissionActivity).load(course.course_image).into(courseImageView)
                        } else {
                            Toast.makeText(this@AdmissionActivity, "Course details not found", Toast.LENGTH_SHORT).show()
                        }
                    } else {
                        Toast.makeText(this@AdmissionActivity, "Failed to get course details", Toast.LENGTH_SHORT).show()
                    }
                }

                override fun onFailure(call: Call<CoursesResponse>, t: Throwable) {
                    progressDialog.dismiss()
                    Toast.makeText(this@AdmissionActivity, "Network error: ${t.message}", Toast.LENGTH_SHORT).show()
                }
            })
        }

        val fullNameEditText = findViewById<EditText>(R.id.full_name)
        // Whatever is typed in this field is what gets sent as the email argument.
        val emailEditText = findViewById<EditText>(R.id.qualification)
        val contactNumberEditText = findViewById<EditText>(R.id.contact_number)
        val referralCodeEditText = findViewById<EditText>(R.id.referral_a_text)
        val submitButton = findViewById<Button>(R.id.submit_button)

        submitButton.setOnClickListener {
            val fullName = fullNameEditText.text.toString().trim()
            val email = emailEditText.text.toString().trim()
            val contactNumber = contactNumberEditText.text.toString().trim()
            val referralCode = referralCodeEditText.text.toString().trim()

            // The referral code is optional and is not checked here; courseName being null covers
            // both a course still loading and a course that was not found.
            if (fullName.isEmpty() || email.isEmpty() || contactNumber.isEmpty() || courseName == null) {
                Toast.makeText(this, "All fields are required", Toast.LENGTH_SHORT).show()
                return@setOnClickListener
            }

            // The dialog cannot be cancelled by the user, so every path after this point must
            // dismiss it; each early return and callback below does.
            val progressDialog = ProgressDialog(this).apply {
                setMessage("Submitting request...")
                setCancelable(false)
                show()
            }

            if (referralCode.isNotEmpty()) {
                // Self-referral is only caught for a logged-in user, by exact match against the
                // stored code after trimming.
                if (sessionManager.isLoggedIn() && sessionManager.getReferralCode() == referralCode) {
                    progressDialog.dismiss()
                    Toast.makeText(this, "You can't refer to self", Toast.LENGTH_SHORT).show()
                    return@setOnClickListener
                }


                val referralRequest = ReferralCodeRequest(referralCode)

                RetrofitInstance.api.validateReferralCode(referralRequest).enqueue(object : Callback<ReferralCodeResponse> {
                    override fun onResponse(call: Call<ReferralCodeResponse>, response: Response<ReferralCodeResponse>) {
                        // A successful HTTP reply whose success flag is false or missing still
                        // counts as invalid; on success the dialog stays open and is handed on to
                        // submitAdmission.
                        if (response.isSuccessful && response.body()?.success == true) {
                            submitAdmission(progressDialog, fullName, email, contactNumber, courseName, referralCode)
                        } else {
                            progressDialog.dismiss()
                            Toast.makeText(this@AdmissionActivity, "Invalid referral code", Toast.LENGTH_SHORT).show()
                        }
                    }

                    override fun onFailure(call: Call<ReferralCodeResponse>, t: Throwable) {
                        progressDialog.dismiss()
                        Toast.makeText(this@AdmissionActivity, "An error occurred: ${t.message}", Toast.LENGTH_SHORT).show()
                    }
                })

            } else {
                // No referral code entered, so the admission is sent straight away with a null
                // code.
                submitAdmission(progressDialog, fullName, email, contactNumber, courseName, null)
            }
        }
    }

    private fun submitAdmission(progressDialog: ProgressDialog, fullName: String, email: String, contactNumber: String, courseName: String?, referralCode: String?) {
        // The submit handler refuses to call this while courseName is null, and nothing in this
        // class sets it back to null, so the assertion holds on both call paths.
        val request = AdmissionRequest(fullName, email, contactNumber, courseName!!, referralCode)

        RetrofitInstance.api.submitAdmissionRequest(request).enqueue(object : Callback<AdmissionResponse> {
            override fun onResponse(call: Call<AdmissionResponse>, response: Response<AdmissionResponse>) {
                progressDialog.dismiss()
                val admissionResponse = response.body()
                if (response.isSuccessful && admissionResponse != null) {
                    // The server's message is shown whether or not it reports success; only
                    // success closes the screen, so a refused request keeps the typed values for
                    // another try.
                    Toast.makeText(this@AdmissionActivity, admissionResponse.message, Toast.LENGTH_LONG).show()
                    if (admissionResponse.success) {
                        finish()
                    }
                } else {
                    // An error status or an empty body ends up here, without any message from the
                    // server.
                    Toast.makeText(this@AdmissionActivity, "Failed to submit admission request", Toast.LENGTH_SHORT).show()
                }
            }

            override fun onFailure(call: Call<AdmissionResponse>, t: Throwable) {
                progressDialog.dismiss()
                Toast.makeText(this@AdmissionActivity, "An error occurred: ${t.message}", Toast.LENGTH_SHORT).show()
            }
        })
    }

    /** A user back from logging in gets the form in place of the login prompt. */
    override fun onResume() {
        super.onResume()
        val loggedIn = sessionManager.isLoggedIn()
        // The views are looked up again rather than kept from onCreate, and the same rule is
        // applied each time the screen comes back into view.
        findViewById<CardView>(R.id.admission_form_card).visibility = if (loggedIn) View.VISIBLE else View.GONE
        findViewById<LinearLayout>(R.id.login_prompt_layout).visibility = if (loggedIn) View.GONE else View.VISIBLE
    }
}
