/*
 * Stores and reads the session values in a private preferences file. saveSession writes all three
 * values in one edit, so a new login overwrites any earlier student's course and referral code.
 * Reads fall back to -1 or null when a key was never written.
 */
package com.altalor

import android.content.Context

/**
 * The logged-in student, kept in SharedPreferences. With nobody logged in the ids are -1, which
 * no student or course has.
 */
class SessionManager(context: Context) {

    private val prefs = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE)

    fun saveSession(studentId: Int, courseId: Int?, referralCode: String?) {
        prefs.edit()
            .putInt(KEY_STUDENT_ID, studentId)
            .putInt(KEY_COURSE_ID, courseId ?: NO_ID)
            .putString(KEY_REFERRAL_CODE, referralCode)
            .apply()
    }

    /**
     * Only the student id decides. A session saved with no course still counts as logged in.
     */
    fun isLoggedIn(): Boolean = getStudentId() != NO_ID

    fun getStudentId(): Int = prefs.getInt(KEY_STUDENT_ID, NO_ID)

    fun getCourseId(): Int = prefs.getInt(KEY_COURSE_ID, NO_ID)

    fun getReferralCode(): String? = prefs.getString(KEY_REFERRAL_CODE, null)

    companion object {
        private const val PREFS_NAME = "altalor_session"
        private const val KEY_STUDENT_ID = "student_id"
        private const val KEY_COURSE_ID = "course_id"
        private const val KEY_REFERRAL_CODE = "referral_code"
        private const val NO_ID = -1
    }
}
