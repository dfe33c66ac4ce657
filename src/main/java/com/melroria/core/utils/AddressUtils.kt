package com.melroria.core.utils

import com.melroria.core.models.account.details.Address
import com.melroria.core.models.account.details.AddressResponse

object AddressUtils {

    /**
     * Converts through Address.from so the response uses the same formatting rules as Address.
     */
    fun toSingleLine(address: AddressResponse?): String = toSingleLine(Address.from(address))

    fun toMultiLine(address: AddressResponse?): String = toMultiLine(Address.from(address))

    /**
     * Generates address in the format:
     *
     * [address] = [line1] \n [line2]
     *
     * [line1] = [streetNumber] [streetName], [aptNumber],
     * [line2] = [city], [state] [zipCode]-[poBox]
     **/
    fun toMultiLine(address: Address?): String = address?.let { "${line1(it)}\n${line2(it)}".trim() } ?: ""

    /**
     * Shortened first line of Address:
     * [address]= [streetNumber] [streetName],
     **/
    fun toSingleLineShort(address: Address?): String = line1(address).trim()

    /**
     * Generates address in the format:
     *
     * [address] = [line1] [line2]
     *
     * [line1] = [streetNumber] [streetName], [aptNumber],
     * [line2] = [city], [state] [zipCode]-[poBox]
     **/
    fun toSingleLine(address: Address?): String {
        // A null address gives empty lines, so this returns "".
        val line1 = line1(address)
        val line2 = line2(address)
        // When either line is empty, the result is only line2 and only if line1 is empty; a
        // nonempty line1 alone yields "".
        return if (line1.isNotEmpty() && line2.isNotEmpty()) {
            "$line1 $line2"
        } else {
            (if (line1.isNotEmpty()) "" else line2).trim()
        }
    }

    /**
     * [address] = streetNumber streetName, aptNumber,
     */
    private fun line1(address: Address?): String {
        // Without an apartment number, both street number and street name must be present or the
        // whole line is empty.
        return if (address?.aptNumber.isNullOrEmpty()) {
            if (address?.streetNumber.isNullOrEmpty()) return ""
            else if (address?.streetName.isNullOrEmpty()) return ""
            "${address?.streetNumber} ${address?.streetName},"
        } else {
            "${address?.streetNumber} ${address?.streetName}, ${address?.aptNumber},"
        }.trim()
    }

    /**
     * [address] = city, state zipCode-poBox
     */
    private fun line2(address: Address?): String {
        // A null zipCode or state is treated as empty text.
        val zip = if (address?.poBox.isNullOrEmpty()) {
            address?.zipCode.orEmpty()
        } else {
            "${address?.zipCode.orEmpty()}-${address?.poBox}"
        }

        // An empty city drops the city and its comma, leaving "state zip".
        return if (address?.city.isNullOrEmpty()) {
            "${address?.state.orEmpty()} $zip".trim()
        } else {
            "${address?.city}, ${address?.state.orEmpty()} $zip".trim()
        }
    }
}
