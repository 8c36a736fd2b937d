/*
 * Holds a success flag and a faculty list that may be null.
 */
package com.altalor.model

data class FacultyResponse(
    val success: Boolean,
    val data: List<Faculty>?
)
