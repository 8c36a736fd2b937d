package com.altalor.model

// Response wrapper
data class ChatListResponse(
    val success: Boolean,
    val data: List<ChatItem>
)
