/*
 * Gson model for an address. Annotated properties read the str-prefixed keys, while country and
 * poBox use their own names. Every field stays nullable until Address.from normalizes it.
 */
package com.melroria.core.models.account.details

import com.google.gson.annotations.SerializedName

data class AddressResponse(
    @SerializedName("strStreetNum")
    var streetNumber: String? = "",

    @SerializedName("strStreetName")
    var streetName: String? = "",

    @SerializedName("strState")
    var state: String? = "",

    @SerializedName("strCity")
    var city: String? = "",

    @SerializedName("strZip")
    var zipCode: String? = "",

    var country: String? = "",

    @SerializedName("strApartNum")
    var aptNumber: String? = "",

    var poBox: String? = ""
)
