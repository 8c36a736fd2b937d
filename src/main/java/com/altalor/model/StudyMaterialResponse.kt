package com.altalor.model

// Wrapper for API response
data class StudyMaterialResponse(
    val success: Boolean,
    val data: List<StudyMaterial>
)
