/*
 * Server reply to a registration attempt: success flag and message text.
 */
package com.altalor.model

data class RegisterResponse(
    val success: Boolean,
    val message: String
)
