/*
 * Request body for posting a new chat message, naming the conversation, the sender's type and id,
 * and the message text.
 */
package com.altalor.model

import com.google.gson.annotations.SerializedName

data class SendMessageRequest(

    @SerializedName("conversation_id")
    val conversationId: Int,

    @SerializedName("sender_type")
    val senderType: String,

    @SerializedName("sender_id")
    val senderId: Int,

    @SerializedName("message_text")
    val messageText: String

)
