/*
 * Gson envelope whose data field holds the PaymentSummary shown by PaymentFragment.
 */
package com.altalor

import com.google.gson.annotations.SerializedName

data class PaymentSummaryResponse(
    @SerializedName("success") val success: Boolean,
    @SerializedName("data") val data: PaymentSummary
)
