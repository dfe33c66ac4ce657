/*
 * Email and password pair whose JSON keys @SerializedName fixes, whatever the properties are
 * called.
 */
package com.melroria.core.rest.rawModels.login

import com.google.gson.annotations.SerializedName

data class LoginBody(
    @SerializedName("userEmailAddress")
    val userEmailAddress: String,
    @SerializedName("password")
    val password: String
)
