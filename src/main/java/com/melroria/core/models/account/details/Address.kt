/*
 * An address whose every part is a non-null string. The two from factories adapt the REST
 * AddressResponse and the login ServiceAddressDO into this type. Each one replaces a null field,
 * or a null source object, with an empty string, so consumers need no null checks.
 */
package com.melroria.core.models.account.details

import com.melroria.core.rest.rawModels.login.ServiceAddressDO
import java.io.Serializable

data class Address(
    val aptNumber: String = "",
    val city: String = "",
    val country: String = "",
    val poBox: String = "",
    val state: String = "",
    val streetName: String = "",
    val streetNumber: String = "",
    val zipCode: String = ""
) : Serializable {

    companion object {

        fun from(response: AddressResponse?): Address {
            // Arguments are positional and must follow the constructor order: apt, city, country,
            // PO box, state, street name, street number, zip. Swapping two of them would silently
            // mix fields.
            return Address(
                response?.aptNumber ?: "",
                response?.city ?: "",
                response?.country ?: "",
                response?.poBox ?: "",
                response?.state ?: "",
                response?.streetName ?: "",
                response?.streetNumber ?: "",
                response?.zipCode ?: ""
            )
        }

        fun from(response: ServiceAddressDO?): Address {
            return Address(
                response?.strApartNum ?: "",
                response?.strCity ?: "",
                response?.strCountry ?: "",
                response?.strPOBox ?: "",
                response?.strState  ?: "",
                response?.strStreetName ?: "",
                response?.strStreetNum ?: "",
                response?.strZip ?: ""
            )
        }
    }
}
