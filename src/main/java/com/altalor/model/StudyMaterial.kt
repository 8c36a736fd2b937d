/*
 * Describes one study material item, linked to a course and a subject by integer ids.
 */
package com.altalor.model

import com.google.gson.annotations.SerializedName

/**
 * Gson maps the snake_case JSON keys onto these camelCase properties through SerializedName.
 */
data class StudyMaterial(
    @SerializedName("material_id") val materialId: Int,
    @SerializedName("course_id") val courseId: Int,
    @SerializedName("subject_id") val subjectId: Int,
    val type: String,
    val title: String,
    val description: String,
    @SerializedName("file_url") val fileUrl: String
)
