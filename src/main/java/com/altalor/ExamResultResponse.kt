/*
 * Wraps a reply from the server: a success flag and the ExamResult list under the data key.
 */
package com.altalor

import com.google.gson.annotations.SerializedName

data class ExamResultResponse(
    @SerializedName("success") val success: Boolean,
    @SerializedName("data") val data: List<ExamResult>
)
