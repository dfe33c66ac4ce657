/*
 * Holds one account's profile, contact details, service address, billing address and payment
 * settings as a row in the Room table account_details, and also acts as a response model through
 * the overridden result code and display text. Every constructor parameter has a default, so an
 * empty instance can be built and then filled field by field.
 */
package com.melroria.core.models.account.details

import androidx.room.Entity
import androidx.room.PrimaryKey
import com.melroria.core.base.BaseResponseModel
import java.io.Serializable
import java.time.LocalDateTime

/**
 * The autoPay default is computed once, at construction, from strAutoPayFlag. Omitting both gives
 * "" and therefore true, while strAutoPayFlag = "Y" gives false. Changing strAutoPayFlag later
 * never updates autoPay.
 */
@Entity(tableName = "account_details")
data class AccountDetails(
    @PrimaryKey
    var id: Int = 40,
    var businessPartnerNumber: String = "",
    var accountStatus: String = "",

    var aptNumber: String = "",
    var city: String = "",
    var country: String = "",
    var email: String = "",
    var fullName: String = "",
    var firstName: String = "",
    var lastName: String = "",
    var phone: String = "",
    var phoneType: String = "",
    var phoneAreaCode: String = "",
    var phoneNumberPart1: String = "",
    var phoneNumberPart2: String = "",
    var poBox: String = "",
    var state: String = "",
    var streetName: String = "",
    var streetNumber: String = "",
    var zipCode: String = "",
    var bankAccountsAllowed: Boolean = false,
    var creditCardsAllowed: Boolean = false,

    var invoiceNumber: String = "",
    var strAutoPayFlag: String = "",
    var autoPay: Boolean = strAutoPayFlag.isEmpty(),

    var isPaperlessEnrolled: Boolean = false,
    var contracts: List<Contract> = emptyList(),
    var accountCheckDigit: String = "",
    var retroAmbEligibleFlag: Boolean = false,
    val isResidential: Boolean = false,
    val currentDateTime: LocalDateTime? = null,

    //Billing Info - Address
    var billingAddressString: String = "",
    var billingStreetName: String = "",
    var billingStreetNumber: String = "",
    var billingCity: String = "",
    var billingState: String = "",
    var billingCountry: String = "",
    var billingZipCode: String = "",
    var billingAptNumber: String = "",
    var billingPoBox: String = "",

    override var resultCode: String = "",
    override var resultDisplayText: String = "",

) : BaseResponseModel, Serializable
