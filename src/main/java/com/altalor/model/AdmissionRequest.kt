/*
 * Holds an applicant's name, email, contact and course, plus a referral code that may be null.
 */
package com.altalor.model

data class AdmissionRequest(
    val name: String,
    val email: String,
    val contact: String,
    val course: String,
    val referral_code: String?
)
