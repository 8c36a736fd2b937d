/*
 * Holds the success flag and the conversation id read from conversation_id.
 */
package com.altalor.model

import com.google.gson.annotations.SerializedName

data class ConversationResponse(
    val success: Boolean,
    @SerializedName("conversation_id")
    val conversationId: Int
)
