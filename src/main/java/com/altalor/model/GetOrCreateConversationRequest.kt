/*
 * Request body carrying the student and staff ids under snake_case JSON keys.
 */
package com.altalor.model

import com.google.gson.annotations.SerializedName

data class GetOrCreateConversationRequest(
    @SerializedName("student_id")
    val studentId: Int,
    @SerializedName("staff_id")
    val staffId: Int
)
