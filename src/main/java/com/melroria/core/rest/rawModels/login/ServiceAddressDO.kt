/*
 * Address data class holding thirteen read-only, nullable strings with no defaults, so every field
 * must be passed, possibly as null, when it is constructed.
 */
package com.melroria.core.rest.rawModels.login

data class ServiceAddressDO(

    val strAddressID: String?,
    val strAddressLine: String?,
    val strApartNum: String?,
    val strCity: String?,
    val strCountry: String?,
    val strPOBox: String?,
    val strState: String?,
    val strStreetName: String?,
    val strStreetNum: String?,
    val strZip: String?,
    val strZipComplete: String?,
    val trilliumCallStatus: String?,
    val trilliumMatchStatus: String?
)
