package com.altalor

import com.google.gson.annotations.SerializedName

/**
 * One exam from exams/get_upcoming_exams.php; date and time are shown as the server sends them.
 */
data class UpcomingExam(
    @SerializedName("subject_name") val subjectName: String,
    @SerializedName("exam_date") val examDate: String,
    @SerializedName("exam_time") val examTime: String,
    @SerializedName("total_mcq") val totalMcq: Int
)
