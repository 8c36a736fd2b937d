/*
 * Holds one student's attendance counts and percentage; field names match JSON keys directly.
 */
package com.altalor.model

data class AttendancePercentageResponse(
    val success: Boolean,
    val student_id: Int,
    val total_days: Int,
    val present_days: Int,
    val attendance_percentage: Int
)
