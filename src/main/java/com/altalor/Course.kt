/*
 * Course catalogue entry; image and description may be null.
 */
package com.altalor

data class Course(
    val course_id: String,
    val course_name: String,
    val course_image: String?,
    val course_description: String?,
    val course_duration: String,
    val course_fee: String
)
