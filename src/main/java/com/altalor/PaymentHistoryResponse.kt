/*
 * Gson envelope for the payment history call, read by PaymentFragment.
 */
package com.altalor

import com.google.gson.annotations.SerializedName

data class PaymentHistoryResponse(
    @SerializedName("success") val success: Boolean,
    @SerializedName("history") val history: List<PaymentHistory>
)
