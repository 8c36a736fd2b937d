/*
 * Holds the course-list reply: a success flag and the Course items that CoursesFragment hands to
 * its adapter.
 */
package com.altalor

data class CoursesResponse(
    val success: Boolean,
    val data: List<Course>
)
