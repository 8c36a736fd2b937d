/*
 * Holds one subject with its course id and image; property names keep snake_case.
 */
package com.altalor.model

data class Subject(
    val subject_id: Int,
    val course_id: Int,
    val subject_name: String,
    val course_image: String
)
