/*
 * One notification entry, with notification_id, student_id and created_at JSON keys mapped onto
 * camelCase properties.
 */
package com.altalor.model

import com.google.gson.annotations.SerializedName

data class Notification(

    @SerializedName("notification_id")
    val notificationId: Int,

    @SerializedName("student_id")
    val studentId: Int?,

    val title: String,

    val message: String,

    val type: String,

    @SerializedName("created_at")
    val createdAt: String

)
