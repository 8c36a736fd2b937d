/*
 * Describes one staff member as Gson reads it from JSON, with every field kept as a string.
 * @Parcelize generates the Parcelable code, so an instance can be placed in a Bundle and passed
 * between screens.
 */
package com.altalor

import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import kotlinx.parcelize.Parcelize

@Parcelize
data class Faculty(
    @SerializedName("staff_id") val staffId: String,
    @SerializedName("name") val name: String,
    @SerializedName("contact") val contact: String,
    @SerializedName("email") val email: String,
    @SerializedName("designation") val designation: String,
    @SerializedName("staff_image") val staffImage: String,
    @SerializedName("experience") val experience: String,
    @SerializedName("subject") val subject: String,

    @SerializedName("qualification") val qualification: String
) : Parcelable
