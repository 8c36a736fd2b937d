/*
 * Pairs a success flag with non-null stats, so every instance carries stats, even when success is
 * false.
 */
package com.altalor.model

data class ReferralStatsResponse(
    val success: Boolean,
    val data: ReferralStats
)
