package com.altalor

/**
 * A built-in list entry for MaterialListFragment; type picks the row icon.
 */
data class Material(
    val type: String,
    val title: String,
    val subtitle: String
)
