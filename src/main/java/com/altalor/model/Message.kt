/*
 * One chat message as sent by the server, with snake_case JSON keys mapped onto camelCase
 * properties through SerializedName.
 */
package com.altalor.model

import com.google.gson.annotations.SerializedName

data class Message(

    @SerializedName("sender_type")
    val senderType: String,

    @SerializedName("sender_id")
    val senderId: Int,

    @SerializedName("message_text")
    val messageText: String,

    @SerializedName("message_attachment")
    val messageAttachment: String?,

    @SerializedName("is_seen")
    val isSeen: Int,

    @SerializedName("created_at")
    val createdAt: String
)
