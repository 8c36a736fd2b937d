package com.altalor

import com.google.gson.annotations.SerializedName

/**
 * data is null when the server finds no student for the id.
 */
data class StudentResponse(
    @SerializedName("success") val success: Boolean,
    @SerializedName("data") val data: Student?
)
