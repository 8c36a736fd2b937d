/*
 * Holds the success flag and upcoming exams Gson reads from JSON.
 */
package com.altalor

import com.google.gson.annotations.SerializedName

data class UpcomingExamResponse(
    @SerializedName("success") val success: Boolean,
    @SerializedName("data") val data: List<UpcomingExam>
)
