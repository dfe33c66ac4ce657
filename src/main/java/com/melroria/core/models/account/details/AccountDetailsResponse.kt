/*
 * Holds the account-details payload as Gson reads it and flattens it into the stored
 * AccountDetails model. The companion's from walks the response, its contract account and that
 * account's billing address with safe calls. A null response or missing nested object therefore
 * yields empty strings and default values instead of failing. Phone fields come from one chosen
 * entry, split by the SystemUtils helpers, and contracts are converted one by one through
 * ContractResponse.from. The backend's letter codes are lowercased or uppercased and compared with
 * fixed codes to produce booleans.
 */
package com.melroria.core.models.account.details

import com.google.gson.annotations.SerializedName
import com.melroria.core.base.BaseResponseModel
import com.melroria.core.models.payment.methods.YesNoBoolean
import com.melroria.core.utils.AddressUtils
import com.melroria.core.utils.SystemUtils
import com.melroria.core.utils.parseLocalDateTime
import java.io.Serializable
import java.util.Locale

/**
 * Compared only after lowercasing, so both "x" and "X" count as this flag.
 */
internal const val BACKEND_FLAG_INDICATING_FALSE = "x"

data class AccountDetailsResponse(
    var billingAddress: String = "",
    @SerializedName("emailID")
    var email: String = "",
    @SerializedName("phoneDO")
    var phoneNumbers: List<PhoneNumber>? = listOf(),
    @SerializedName("contractAccountDO")
    var contractAccount: ContractAccount? = null,
    @SerializedName("statusCode")
    var accountStatus: String = "",
    var currentDateTime: String? = null,
    override var resultCode: String = "",
    override var resultDisplayText: String = ""
) : Serializable, BaseResponseModel {

    companion object {

        fun from(response: AccountDetailsResponse?): AccountDetails {
            // Only the exact empty string is skipped: a whitespace-only number is still chosen. A
            // null list or no match leaves every phone field empty, and the empty string is still
            // passed to the SystemUtils split helpers.
            val primaryPhoneNumber = response?.phoneNumbers?.find { it.phoneNumber != "" }
            val phoneNumber = primaryPhoneNumber?.phoneNumber ?: ""
            val contractAccount = response?.contractAccount
            // The plain address fields and the billing-prefixed fields are both copied from this
            // nested object, so each pair always holds the same value.
            val billingAddress = contractAccount?.billingAddress

            // Flag rules follow. ncaStatus or nccaStatus that is null or anything but x/X leaves
            // that payment type allowed, so a null contract account allows both. autoPay is true
            // only for g or d in either case. Paperless needs paperBill not x and electronicBill
            // equal to x: for example, paperBill "" with electronicBill "X" gives true, while a
            // null electronicBill gives false. isResidential matches RS ignoring case, and a null
            // currentDateTime is passed to parseLocalDateTime unchanged.
            return AccountDetails(
                businessPartnerNumber = contractAccount?.businessPartnerNumber ?: "",
                accountStatus = response?.accountStatus ?: "",
                aptNumber = billingAddress?.aptNumber ?: "",
                city = billingAddress?.city ?: "",
                country = billingAddress?.country ?: "",
                email = response?.email?.lowercase(Locale.getDefault()) ?: "",
                fullName = contractAccount?.fullName ?: "",
                // Falls back to the full name when no first name is given.
                firstName = contractAccount?.firstName.takeIf { !it.isNullOrBlank() } ?: contractAccount?.fullName ?: "",
                lastName = contractAccount?.lastName ?: "",
                phone = phoneNumber,
                phoneType = primaryPhoneNumber?.type ?: "",
                phoneAreaCode = SystemUtils.getPhoneNumberAreaCode(phoneNumber),
                phoneNumberPart1 = SystemUtils.getPhoneNumberPrefix(phoneNumber),
                phoneNumberPart2 = SystemUtils.getPhoneNumberSuffix(phoneNumber),
                poBox = billingAddress?.poBox ?: "",
                state = billingAddress?.state ?: "",
                streetName = billingAddress?.streetName ?: "",
                streetNumber = billingAddress?.streetNumber ?: "",
                zipCode = billingAddress?.zipCode ?: "",
                bankAccountsAllowed = contractAccount?.ncaStatus?.lowercase(Locale.getDefault()) != BACKEND_FLAG_INDICATING_FALSE,
                creditCardsAllowed = contractAccount?.nccaStatus?.lowercase(Locale.getDefault()) != BACKEND_FLAG_INDICATING_FALSE,
                invoiceNumber = contractAccount?.invoiceNumber ?: "",
                autoPay = contractAccount?.autoPay?.lowercase(Locale.getDefault()) == "g" ||
                    contractAccount?.autoPay?.lowercase(Locale.getDefault()) == "d",
                isPaperlessEnrolled = contractAccount?.paperBill?.lowercase(Locale.getDefault()) != BACKEND_FLAG_INDICATING_FALSE &&
                    contractAccount?.electronicBill?.lowercase(Locale.getDefault()) == "x",
                contracts = mapContractList(response = contractAccount?.listOfContracts),
                accountCheckDigit = contractAccount?.accountCheckDigit ?: "",
                retroAmbEligibleFlag =
                contractAccount?.retroAmbEligibleFlag?.uppercase(Locale.getDefault()) == YesNoBoolean.TRUE.code,
                isResidential = contractAccount?.customerSegment.equals("RS", true),
                currentDateTime = parseLocalDateTime(response?.currentDateTime, "MM/dd/yyyy HH:mm:ss"),
                billingAddressString = AddressUtils.toSingleLine(billingAddress),
                billingStreetName = billingAddress?.streetName ?: "",
                billingStreetNumber = billingAddress?.streetNumber ?: "",
                billingCity = billingAddress?.city ?: "",
                billingState = billingAddress?.state ?: "",
                billingCountry = billingAddress?.country ?: "",
                billingZipCode = billingAddress?.zipCode ?: "",
                billingAptNumber = billingAddress?.aptNumber ?: "",
                billingPoBox = billingAddress?.poBox ?: "",
                resultCode = response?.resultCode ?: "",
                resultDisplayText = response?.resultDisplayText ?: ""
            )
        }

        /**
         * Drops null entries and converts the rest in their original order. A null or empty input
         * gives an empty list, never null.
         */
        private fun mapContractList(response: List<ContractResponse>?): List<Contract> {
            val list = ArrayList<Contract>()

            response?.filterNotNull()?.forEach {
                list.add(ContractResponse.from(it))
            }

            return list
        }
    }
}
