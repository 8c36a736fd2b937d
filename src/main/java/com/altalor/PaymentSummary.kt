/*
 * Gson summary totals; totalFee decodes as a number, the other two as strings.
 */
package com.altalor

import com.google.gson.annotations.SerializedName

data class PaymentSummary(
    @SerializedName("total_fee") val totalFee: Int?,
    @SerializedName("total_paid") val totalPaid: String?,
    @SerializedName("pending_amount") val pendingAmount: String?
)
