/*
 * Turns a nullable ContractResponse into an immutable, serializable Contract. Missing strings
 * become empty strings, and missing flags become false. The nested address and plan are delegated
 * to their own from methods.
 */
package com.melroria.core.models.account.details

import java.io.Serializable
import java.util.Locale

/**
 * Every property has a default, so Contract() is an empty record. The tdsp properties are
 * nullable, but from always fills them with a non-null value, using an empty string when the
 * response has none.
 */
data class Contract(
    val averagePrice: String = "",
    val cancelFee: String = "",
    val contractStartDate: String = "",
    val contractEndDate: String = "",
    val contractId: String = "",
    val currentPlan: CurrentPlan = CurrentPlan(),
    val electricityFactsLabelID: String = "",
    val electricServiceId: String = "",
    val serviceAddress: Address = Address(),
    val termsOfServiceID: String = "",
    val yourRightsAsCustomerID: String = "",
    val name: String = "",
    val isPrepay: Boolean = false,
    val offerCategory: String = "",
    val isSimpleFlat: Boolean = false,
    val tdspCode: String? = "",
    val tdspName: String? = "",
    val tdspPhoneNumber: String? = "",
    val tdspOutageUrl: String? = ""
) : Serializable {

    companion object {
        /**
         * isPrepay comes from currentPlan.offerCategory, not from the top-level offerCategory that
         * is copied below. For example, "prepay" uppercases to "PREPAY" and gives true. A missing
         * plan or category becomes "" and gives false.
         */
        fun from(response: ContractResponse?): Contract {
            // Prepay and the four tdsp fields are read as ContractResponse.from reads them.
            return Contract(
                averagePrice = response?.averagePrice ?: "",
                cancelFee = response?.cancelFee ?: "",
                contractStartDate = response?.contractStartDate ?: "",
                contractEndDate = response?.contractEndDate ?: "",
                contractId = response?.contractId ?: "",
                electricityFactsLabelID = response?.electricityFactsLabelID ?: "",
                electricServiceId = response?.electricServiceId ?: "",
                termsOfServiceID = response?.termsOfServiceID ?: "",
                yourRightsAsCustomerID = response?.yourRightsAsCustomerID ?: "",
                serviceAddress = Address.from(response?.serviceAddress),
                currentPlan = CurrentPlan.from(response?.currentPlan),
                name = response?.contractName ?: "",
                isPrepay = (response?.currentPlan?.offerCategory ?: "").uppercase(Locale.getDefault()) == "PREPAY",
                offerCategory = response?.offerCategory ?: "",
                isSimpleFlat = response?.isSimpleFlat ?: false,
                tdspCode = response?.tdspCode ?: "",
                tdspName = response?.tdspName ?: "",
                tdspPhoneNumber = response?.tdspPhoneNumber ?: "",
                tdspOutageUrl = response?.tdspOutageUrl ?: ""
            )
        }
    }
}
