/*
 * Carries a success flag and a message, and neither of them can be null.
 */
package com.altalor.model

data class AdmissionResponse(
    val success: Boolean,
    val message: String
)
