/*
 * Envelope for a message list: success flag plus the messages themselves.
 */
package com.altalor.model

data class MessagesResponse(
    val success: Boolean,
    val data: List<Message>
)
