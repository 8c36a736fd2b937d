/*
 * Describes one conversation in a chat list, mapping snake_case JSON keys to camelCase fields
 * through SerializedName.
 */
package com.altalor.model

import com.google.gson.annotations.SerializedName

data class ChatItem(
    @SerializedName("conversation_id")
    val conversationId: Int,

    @SerializedName("staff_id")
    val staffId: Int,

    @SerializedName("staff_name")
    val name: String,

    @SerializedName("designation")
    val designation: String?,

    @SerializedName("profile_image")
    val profileImage: String?,

    @SerializedName("last_message_time")
    val lastMessageTime: String
)
