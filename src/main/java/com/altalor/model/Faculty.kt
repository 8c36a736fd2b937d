/*
 * Describes a staff member as both a Gson model and a Parcelable, so it can travel in an Intent or
 * Bundle.
 */
package com.altalor.model

import android.os.Parcelable

import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * Parcelize generates the parcel code from these constructor properties; profileImage reads the
 * staff_image key.
 */
@Parcelize
data class Faculty(
    @SerializedName("staff_id") val staffId: Int,
    val name: String?,
    val designation: String?,

    @SerializedName("staff_image")
    val profileImage: String?,

    val experience: String?,
    val subject: String?,
    val qualification: String?,
    val contact: String?,
    val email: String?
) : Parcelable
