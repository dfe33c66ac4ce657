/*
 * Builds the contact-update request from optional account details. from() compares the stored
 * phone type string with each PhoneType name and puts the joined number into the one matching
 * slot, so the other two slots stay empty. Null details give empty strings, and existingEmail
 * copies the user name, not the stored email.
 */
package com.melroria.core.models.account

import com.melroria.core.models.account.details.AccountDetails

class UpdateContactInfoForm(
    val accountNumber: String = "",
    val homePhone: String = "",
    val workPhone: String = "",
    val cellPhone: String = "",
    val email: String = "",
    val existingEmail: String = "",

    // business partner
    val bpNumber: String = "",
    val userName: String = "",
    val marketingPref: Boolean? = null,
    val uniqueId: String = "",
) {
    companion object {
        fun from(
            accountDetails: AccountDetails?,
            accountNumber: String,
            userName: String,
            uniqueId: String,
        ) = UpdateContactInfoForm(
            accountNumber = accountNumber,
            homePhone = if (accountDetails?.phoneType == PhoneType.HOME.toString()) {
                getPhone(accountDetails)
            } else {
                ""
            },
            workPhone = if (accountDetails?.phoneType == PhoneType.WORK.toString()) {
                getPhone(accountDetails)
            } else {
                ""
            },
            cellPhone = if (accountDetails?.phoneType == PhoneType.CELL.toString()) {
                getPhone(accountDetails)
            } else {
                ""
            },
            email = accountDetails?.email ?: "",
            existingEmail = userName,
            bpNumber = accountDetails?.businessPartnerNumber ?: "",
            userName = userName,
            uniqueId = uniqueId,
        )

        /**
         * Joins the area code and both parts, so 512, 555 and 0100 give 5125550100; null details
         * give an empty string.
         */
        private fun getPhone(accountDetails: AccountDetails?) =
            if (accountDetails != null) {
                accountDetails.phoneAreaCode +
                        accountDetails.phoneNumberPart1 +
                        accountDetails.phoneNumberPart2
            } else ""
    }
}
