/*
 * Holds one exam attempt as Gson reads it from snake_case JSON keys, with the exam date kept as an
 * unparsed string and the question counts and score kept as plain integers.
 */
package com.altalor

import com.google.gson.annotations.SerializedName

data class ExamResult(
    @SerializedName("result_id") val resultId: Int,
    @SerializedName("exam_id") val examId: Int,
    @SerializedName("student_id") val studentId: Int,
    @SerializedName("attempted_mcq") val attemptedMcq: Int,
    @SerializedName("score") val score: Int,
    @SerializedName("grade") val grade: String,
    @SerializedName("total_mcq") val totalMcq: Int,
    @SerializedName("exam_date") val examDate: String,
    @SerializedName("subject_name") val subjectName: String
)
