/*
 * Server reply to a mark-seen request, carrying only a success flag.
 */
package com.altalor.model

data class MarkSeenResponse(
    val success: Boolean
)
