/*
 * Collects the registration form, checks that the required fields are filled and posts them to the
 * register endpoint. The back button and the login link both just close the screen, returning to
 * whatever opened it. For any reply with a body, the server's message is shown, whether it
 * accepted the account or not.
 */
package com.altalor

import android.os.Bundle
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import com.altalor.databinding.ActivityRegisterBinding
import com.altalor.model.RegisterRequest
import com.altalor.model.RegisterResponse
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Creates an account. On success the screen closes and the user is back at login.
 */
class RegisterActivity : AppCompatActivity() {

    private lateinit var binding: ActivityRegisterBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityRegisterBinding.inflate(layoutInflater)
        setContentView(binding.root)

        binding.backButton.setOnClickListener { finish() }
        binding.loginText.setOnClickListener { finish() }

        binding.registerButton.setOnClickListener {
            val name = binding.name.text.toString().trim()
            val mobileNumber = binding.mobileNumber.text.toString().trim()
            val email = binding.email.text.toString().trim()
            // Every field, the password included, is trimmed before it is checked and sent.
            val password = binding.password.text.toString().trim()
            val enquiry = binding.enquiry.text.toString().trim()

            // The enquiry is optional, so it is left out of this check. A field of only spaces
            // counts as empty after trimming.
            if (name.isEmpty() || mobileNumber.isEmpty() || email.isEmpty() || password.isEmpty()) {
                Toast.makeText(this, "All fields are required", Toast.LENGTH_SHORT).show()
                return@setOnClickListener
            }

            // An empty enquiry is sent as null, not as an empty string.
            val request = RegisterRequest(name, mobileNumber, email, password, enquiry.ifEmpty { null })

            RetrofitInstance.api.register(request).enqueue(object : Callback<RegisterResponse> {
                override fun onResponse(call: Call<RegisterResponse>, response: Response<RegisterResponse>) {
                    val registerResponse = response.body()
                    // A 2xx reply with a body is enough to show the server's message; the success
                    // flag only decides whether the screen closes.
                    if (response.isSuccessful && registerResponse != null) {
                        Toast.makeText(this@RegisterActivity, registerResponse.message, Toast.LENGTH_SHORT).show()
                        if (registerResponse.success) {
                            finish()
                        }
                    } else {
                        // Reached for a non-2xx reply or a missing body, where there is no server
                        // message to show.
                        Toast.makeText(this@RegisterActivity, "Registration failed", Toast.LENGTH_SHORT).show()
                    }
                }

                override fun onFailure(call: Call<RegisterResponse>, t: Throwable) {
                    Toast.makeText(this@RegisterActivity, "Network error: ${t.message}", Toast.LENGTH_SHORT).show()
                }
            })
        }
    }
}
