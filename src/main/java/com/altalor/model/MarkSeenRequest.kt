/*
 * Request body asking the server to mark one conversation as seen for a given user type.
 */
package com.altalor.model

import com.google.gson.annotations.SerializedName

data class MarkSeenRequest(

    @SerializedName("conversation_id")
    val conversationId: Int,

    @SerializedName("user_type")
    val userType: String
)
