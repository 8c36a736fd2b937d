/*
 * Checks that email and password are filled in, sends them to the login endpoint and, on success,
 * fetches the student record before saving the session. The steps run in a fixed order: login,
 * then getStudent, then saveSession, then openMain. Each step starts from the previous step's
 * callback. A failed or refused login only shows a toast and leaves the user on this screen. The
 * register link opens RegisterActivity on top of this screen.
 */
package com.altalor

import android.content.Intent
import android.os.Bundle
import android.widget.Button
import android.widget.EditText
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import com.altalor.model.LoginRequest
import com.altalor.model.LoginResponse
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Signs a student in. The session is saved only after a successful login, then MainActivity
 * replaces this screen.
 */
class LoginActivity : AppCompatActivity() {

    private lateinit var sessionManager: SessionManager

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_login)

        sessionManager = SessionManager(this)

        val usernameEditText = findViewById<EditText>(R.id.username)
        val passwordEditText = findViewById<EditText>(R.id.password)
        val loginButton = findViewById<Button>(R.id.login_button)
        val registerText = findViewById<TextView>(R.id.register_text)

        loginButton.setOnClickListener {
            val email = usernameEditText.text.toString().trim()
            // Both values are trimmed, so a password with leading or trailing spaces is sent
            // without them.
            val password = passwordEditText.text.toString().trim()

            if (email.isEmpty() || password.isEmpty()) {
                Toast.makeText(this, "Please enter email and password", Toast.LENGTH_SHORT).show()
                return@setOnClickListener
            }

            RetrofitInstance.api.login(LoginRequest(email, password)).enqueue(object : Callback<LoginResponse> {
                override fun onResponse(call: Call<LoginResponse>, response: Response<LoginResponse>) {
                    val loginResponse = response.body()
                    // A 2xx reply whose success flag is false is treated as a refused login. It
                    // shows the server's message, or "Login failed" when there is no body.
                    if (response.isSuccessful && loginResponse != null && loginResponse.success) {
                        fetchStudentAndSaveSession(loginResponse.student_id)
                    } else {
                        Toast.makeText(this@LoginActivity, loginResponse?.message ?: "Login failed", Toast.LENGTH_SHORT).show()
                    }
                }

                override fun onFailure(call: Call<LoginResponse>, t: Throwable) {
                    Toast.makeText(this@LoginActivity, "Network error: ${t.message}", Toast.LENGTH_SHORT).show()
                }
            })
        }

        registerText.setOnClickListener {
            startActivity(Intent(this, RegisterActivity::class.java))
        }
    }

    /**
     * Stores the course id and referral code with the student id; if the lookup fails, only the
     * student id is stored.
     */
    private fun fetchStudentAndSaveSession(studentId: Int) {
        RetrofitInstance.api.getStudent(studentId).enqueue(object : Callback<StudentResponse> {
            override fun onResponse(call: Call<StudentResponse>, response: Response<StudentResponse>) {
                // A non-2xx reply and a body without data both give null, and the course id and
                // referral code are then stored as missing.
                val student = if (response.isSuccessful) response.body()?.data else null
                // Both callbacks save the session before calling openMain, so MainActivity always
                // starts with a student id stored.
                sessionManager.saveSession(studentId, student?.courseId, student?.referralCode)
                openMain()
            }

            override fun onFailure(call: Call<StudentResponse>, t: Throwable) {
                sessionManager.saveSession(studentId, null, null)
                openMain()
            }
        })
    }

    private fun openMain() {
        val intent = Intent(this, MainActivity::class.java)
        // NEW_TASK together with CLEAR_TASK removes this screen and everything below it, so Back
        // from MainActivity does not return to login.
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
        startActivity(intent)
        finish()
    }
}
