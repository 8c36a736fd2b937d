/*
 * Holds a success flag and a student list, which may be null.
 */
package com.altalor.model

import com.altalor.Student

data class AllStudentsResponse(
    val success: Boolean,
    val data: List<Student>?
)
