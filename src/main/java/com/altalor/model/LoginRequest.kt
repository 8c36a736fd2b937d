package com.altalor.model

/**
 * Sent as the JSON body of auth/login.php.
 */
data class LoginRequest(
    val email: String,
    val password: String
)
