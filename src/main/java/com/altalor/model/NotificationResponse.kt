/*
 * Envelope for a notification list: success flag plus the notification entries.
 */
package com.altalor.model

data class NotificationResponse(

    val success: Boolean,

    val data: List<Notification>

)
