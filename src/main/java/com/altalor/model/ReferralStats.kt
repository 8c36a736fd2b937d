/*
 * Groups a whole-number referral count with two Float totals, one enrolled and one pending.
 */
package com.altalor.model

data class ReferralStats(
    val total_referrals: Int,
    val total_enrolled_amount: Float,
    val total_pending_amount: Float
)
