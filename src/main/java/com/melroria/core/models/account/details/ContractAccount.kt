/*
 * Holds a contract account read from JSON through Gson, with each @SerializedName mapping a server
 * key onto a clearer property name.
 */
package com.melroria.core.models.account.details

import com.google.gson.annotations.SerializedName

/**
 * Status and billing flags stay raw strings rather than booleans. Only the partner number, invoice
 * number and check digit are var, so they can be reassigned after parsing. listOfContracts has no
 * annotation, so under Gson's default naming it reads the key named like the property.
 */
data class ContractAccount(

    @SerializedName("billingAddressDO")
    val billingAddress: AddressResponse?,

    @SerializedName("caname")
    val fullName: String = "",

    @SerializedName("strExFirstName")
    val firstName: String = "",

    @SerializedName("strExLastName")
    val lastName: String = "",

    val listOfContracts: List<ContractResponse>?,

    @SerializedName("strNCAStatus")
    val ncaStatus: String? = "",

    @SerializedName("strBPNumber")
    var businessPartnerNumber: String? = "",

    @SerializedName("strCurrentInvoiceID")
    var invoiceNumber: String? = "",

    @SerializedName("strNCCAStatus")
    val nccaStatus: String? = "",

    @SerializedName("strAutoPayFlag")
    val autoPay: String? = "",

    @SerializedName("strCheckDigit")
    var accountCheckDigit: String? = "",

    @SerializedName("strPaperFlag")
    val paperBill: String? = "",

    @SerializedName("strEbillFlag")
    val electronicBill: String? = "",

    @SerializedName("strRetroEligible")
    val retroAmbEligibleFlag: String = "",

    @SerializedName("strCustSegment")
    val customerSegment: String? = ""
)
