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
 * Every parameter has a default, so a missing JSON field keeps its default value. An explicit JSON
 * null can still end up in a non-null field.
 */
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

        /**
         * A null response still gives a full AccountDetails: strings become "", both credit agency
         * flags become true, and the other flags become false.
         */
        fun from(response: AccountDetailsResponse?): AccountDetails {
            // The primary number is the first entry whose number is not "". When there is none,
            // the area code, prefix and suffix are all taken from "".
            val primaryPhoneNumber = response?.phoneNumbers?.find { it.phoneNumber != "" }
            val phoneNumber = primaryPhoneNumber?.phoneNumber ?: ""
            val contractAccount = response?.contractAccount
            val billingAddress = contractAccount?.billingAddress

            // Flag codes are compared without regard to case. Autopay is on for "g" or "d".
            // Electronic billing needs electronicBill "x" and paperBill not "x". A null agency
            // status counts as not "x", so that agency flag is true.
            return AccountDetails(
                billingAccountNumber = contractAccount?.businessPartnerNumber ?: "",
                accountStatus = response?.accountStatus ?: "",
                addressUnit = billingAddress?.aptNumber ?: "",
                addressCity = billingAddress?.city ?: "",
                addressCountry = billingAddress?.country ?: "",
                email = response?.email?.lowercase(Locale.getDefault()) ?: "",
                fullName = contractAccount?.fullName ?: "",
                // Falls back to the full name when no first name is given.
                firstName = contractAccount?.firstName.takeIf { !it.isNullOrBlank() } ?: contractAccount?.fullName ?: "",
                lastName = contractAccount?.lastName ?: "",
                phoneNumber = phoneNumber,
                phoneType = primaryPhoneNumber?.type ?: "",
                phoneAreaCode = SystemUtils.getPhoneNumberAreaCode(phoneNumber),
                phonePrefix = SystemUtils.getPhoneNumberPrefix(phoneNumber),
                phoneSuffix = SystemUtils.getPhoneNumberSuffix(phoneNumber),
                addressPOBox = billingAddress?.poBox ?: "",
                addressState = billingAddress?.state ?: "",
                addressStreet = billingAddress?.streetName ?: "",
                addressNumber = billingAddress?.streetNumber ?: "",
                addressZip = billingAddress?.zipCode ?: "",
                nationalCreditAgency = contractAccount?.ncaStatus?.lowercase(Locale.getDefault()) != "x",
                northCreditAgency = contractAccount?.nccaStatus?.lowercase(Locale.getDefault()) != "x",
                invoiceNumber = contractAccount?.invoiceNumber ?: "",
                isAutoPay = contractAccount?.autoPay?.lowercase(Locale.getDefault()) == "g" ||
                    contractAccount?.autoPay?.lowercase(Locale.getDefault()) == "d",
                electronicBilling = contractAccount?.paperBill?.lowercase(Locale.getDefault()) != "x" &&
                    contractAccount?.electronicBill?.lowercase(Locale.getDefault()) == "x",
                contracts = mapContractList(response = contractAccount?.listOfContracts),
                accountCheckDigit = contractAccount?.accountCheckDigit ?: "",
                retroAmbsEligibility =
                contractAccount?.retroAmbEligibleFlag?.uppercase(Locale.getDefault()) == YesNoBoolean.TRUE.code,
                isCustomerSegmentRs = contractAccount?.customerSegment.equals("RS", true),
                currentDateTime = parseLocalDateTime(response?.currentDateTime, "MM/dd/yyyy HH:mm:ss"),
                singleLineAddress = AddressUtils.toSingleLine(billingAddress),
                addressStreetName = billingAddress?.streetName ?: "",
                addressStreetNumber = billingAddress?.streetNumber ?: "",
                addressCityName = billingAddress?.city ?: "",
                addressStateName = billingAddress?.state ?: "",
                addressCountryName = billingAddress?.country ?: "",
                addressZipCodeName = billingAddress?.zipCode ?: "",
                addressUnitName = billingAddress?.aptNumber ?: "",
                addressPOBoxName = billingAddress?.poBox ?: "",
                resultCode = response?.resultCode ?: "",
                resultDisplayText = response?.resultDisplayText ?: ""
            )
        }

        /**
         * Null elements are dropped and the order of the rest is kept. A null list gives an empty
         * list.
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
