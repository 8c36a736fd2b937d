package com.altalor

import com.google.gson.annotations.SerializedName

/**
 * One student record as students/get_student.php and get_all_students.php send it. The course id
 * and referral code are what login keeps in the session.
 */
data class Student(
    @SerializedName("student_id") val studentId: Int,
    @SerializedName("name") val name: String?,
    @SerializedName("course_id") val courseId: Int?,
    @SerializedName("course_name") val courseName: String?,
    @SerializedName("batch_no") val batchNo: String?,
    @SerializedName("batch_time") val batchTime: String?,
    @SerializedName("course_status") val courseStatus: String?,
    @SerializedName("profile_image") val profileImage: String?,
    @SerializedName("referral_code") val referralCode: String?
)
