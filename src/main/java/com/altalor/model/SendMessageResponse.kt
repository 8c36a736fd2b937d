/*
 * Holds the success flag and message text returned after sending a message.
 */
package com.altalor.model

data class SendMessageResponse(
    val success: Boolean,
    val message: String
)
