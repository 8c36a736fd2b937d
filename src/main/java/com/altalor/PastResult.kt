/*
 * Holds one past test result's figures for display by PastResultAdapter.
 */
package com.altalor

data class PastResult(
    val subject: String,
    val totalMcq: Int,
    val attempted: Int,
    val score: Int,
    val grade: String
)
