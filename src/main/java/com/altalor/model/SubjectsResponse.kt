/*
 * Pairs a success flag with the list of subjects returned together.
 */
package com.altalor.model

data class SubjectsResponse(
    val success: Boolean,
    val data: List<Subject>
)
