package com.altalor.model

/**
 * This holds no id or time, so two equal texts with the same direction compare equal.
 */
data class ChatMessage(
    val message: String,
    val isSent: Boolean // true = sent by user, false = received
)
