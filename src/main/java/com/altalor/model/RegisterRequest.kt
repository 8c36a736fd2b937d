/*
 * Sign-up request body, with mobile_number and enquiry_message JSON keys mapped onto camelCase
 * properties.
 */
package com.altalor.model

import com.google.gson.annotations.SerializedName

data class RegisterRequest(
    val name: String,

    @SerializedName("mobile_number")
    val mobileNumber: String,

    val email: String,

    val password: String,

    @SerializedName("enquiry_message")
    val enquiryMessage: String?
)
