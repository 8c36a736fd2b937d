/*
 * Result of a login call: success flag, server message and student id.
 */
package com.altalor.model

data class LoginResponse(
    val success: Boolean,
    val message: String,
    val student_id: Int
)
