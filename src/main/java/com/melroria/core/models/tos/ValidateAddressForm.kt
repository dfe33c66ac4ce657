/*
 * Holds one address of the move flow and renders it. streetAddress joins the number with the
 * trimmed street name, toString adds the unit and a city line, and toSingleLine folds the two
 * lines into one. The constructor takes aptNumber, zipCode and poBox, but these are plain
 * parameters, so callers read them only as apartmentNumber, zip and pobox.
 */
package com.melroria.core.models.tos

/**
 * An address of the move (TOS) flow: the new service address typed or picked, the current service
 * address and the billing address. It is built with the input form's names (aptNumber, zipCode,
 * poBox) and read with the request fields' names (apartmentNumber, zip, pobox).
 */
class ValidateAddressForm(
    val streetNumber: String,
    val streetName: String,
    aptNumber: String,
    val city: String,
    val state: String,
    val country: String,
    zipCode: String,
    poBox: String
) {
    /**
     * Copied once at construction. For example, number "" and name " MAIN ST" give a streetAddress
     * of "MAIN ST", because the outer trim drops the leading space.
     */
    val apartmentNumber = aptNumber
    val zip = zipCode
    val pobox = poBox

    /**
     * Number and street name as typed in one field; the name may carry a leading space when it was
     * split off a picked address.
     */
    fun streetAddress() = "$streetNumber ${streetName.trim()}".trim()

    /**
     * One line for running text, e.g. "12 MAIN ST APT 4, HOUSTON, TX 77002".
     */
    fun toSingleLine() = toString().trimEnd().replace("\n", ", ")

    /**
     * Two lines for the address labels: street with unit, then city, state and ZIP. Without a unit
     * the first line ends in a space, which the labels trim.
     */
    override fun toString() =
        "${streetAddress()} ${if (apartmentNumber.isBlank()) "" else "APT $apartmentNumber"}".trimEnd() +
            "\n$city, $state $zip"
}
