/*
 * Has the same shape as the admission response: a success flag plus a message.
 */
package com.altalor.model

data class ReferralCodeResponse(
    val success: Boolean,
    val message: String
)
