/*
 * Gson model where the "remark" JSON key fills type.
 */
package com.melroria.core.models.account.details

import com.google.gson.annotations.SerializedName

data class PhoneNumber (
    @SerializedName("remark")val type: String = "",
    val phoneNumber: String = ""
)
