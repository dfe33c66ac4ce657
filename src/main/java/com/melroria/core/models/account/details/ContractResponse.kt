/*
 * Holds a contract record parsed by Gson, with SerializedName mapping the JSON keys to readable
 * property names. The companion factory turns it into the Contract model, replacing every null
 * value, or a null record, with an empty string or false.
 */
package com.melroria.core.models.account.details

import com.google.gson.annotations.SerializedName
import java.util.Locale

/**
 * Every field is nullable or defaulted, so a payload missing any key still parses, and the factory
 * must guard each read.
 */
data class ContractResponse(
    @SerializedName("serviceAddressDO")
    val serviceAddress: AddressResponse?,
    val currentPlan: CurrentPlanResponse?,
    @SerializedName("strESIID")
    val electricServiceId: String? = "",
    @SerializedName("strContractID")
    val contractId: String? = "",
    @SerializedName("strAvgPrice")
    val averagePrice: String? = "",
    @SerializedName("strCancelFee")
    val cancelFee: String? = "",
    @SerializedName("strContractStartDate")
    val contractStartDate: String? = "",
    @SerializedName("strContractEndDate")
    val contractEndDate: String? = "",
    @SerializedName("eflDocID")
    val electricityFactsLabelID: String? = "",
    @SerializedName("tosDocID")
    val termsOfServiceID: String? = "",
    @SerializedName("yraacDocID")
    val yourRightsAsCustomerID: String? = "",
    @SerializedName("caName")
    val contractName: String? = "",
    @SerializedName("strOfferCategory")
    val offerCategory: String? = "",
    @SerializedName("isSimpleFlat")
    val isSimpleFlat: Boolean = false,
    val tdspCode: String? = "",
    val tdspName: String? = "",
    val tdspPhoneNumber: String? = "",
    val tdspOutageUrl: String? = ""
) {
    companion object {
        /**
         * Arguments are positional, so their order must match Contract's constructor exactly. The
         * prepay flag and offer category come from currentPlan, not the top-level offerCategory.
         * For example, "Prepay" uppercases to "PREPAY" and gives true, while a null plan gives ""
         * and false.
         */
        fun from(response: ContractResponse?): Contract = Contract(response?.averagePrice ?: "",
            response?.cancelFee ?: "",
            response?.contractStartDate ?: "",
            response?.contractEndDate ?: "",
            response?.contractId ?: "",
            CurrentPlan.from(response?.currentPlan),
            response?.electricityFactsLabelID ?: "",
            response?.electricServiceId ?: "",
            Address.from(response?.serviceAddress),
            response?.termsOfServiceID ?: "",
            response?.yourRightsAsCustomerID ?: "",
            response?.contractName ?: "",
            (response?.currentPlan?.offerCategory ?: "").uppercase(Locale.getDefault()) == "PREPAY",
            response?.currentPlan?.offerCategory ?: "",
            response?.isSimpleFlat ?: false,
            response?.tdspCode ?: "",
            response?.tdspName ?: "",
            response?.tdspPhoneNumber ?: "",
            response?.tdspOutageUrl ?: "")
    }
}
