/*
 * Wraps one referral code, which, unlike the admission request's, can never be null.
 */
package com.altalor.model

data class ReferralCodeRequest(
    val referral_code: String
)
