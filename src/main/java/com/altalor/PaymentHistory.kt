/*
 * Gson model for one payment record; every field is nullable, so absent JSON keys decode to null.
 */
package com.altalor

import com.google.gson.annotations.SerializedName

data class PaymentHistory(
    @SerializedName("payment_date") val paymentDate: String?,
    @SerializedName("paid_amount") val paidAmount: Int?,
    @SerializedName("payment_mode") val paymentMode: String?,
    @SerializedName("remark") val remark: String?,
    @SerializedName("receipt_url") val receiptUrl: String?
)
