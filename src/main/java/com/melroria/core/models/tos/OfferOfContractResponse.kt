/*
 * Holds a contract offer response for Gson: address, plan and contract details as strings, a list
 * of offers, and the result fields that BaseResponseModel requires.
 */
package com.melroria.core.models.tos

import com.google.gson.annotations.SerializedName
import com.melroria.core.base.BaseResponseModel

/**
 * Gson matches properties by name, except offerList, which is read from the JSON key avgPrice.
 */
data class OfferOfContractResponse(
    var agreementTerms: String,
    var apartmentNumber: String,
    @SerializedName("avgPrice") var offerList: List<Offer>,
    var campaignCode: String,
    var city: String,
    var companyCode: String,
    var contractExpiration: String,
    var contractTerm: String,
    var country: String,
    var currentPlan: String,
    var customerRights: String,
    var electricityFactsLabel: String,
    var offerCellTrackingCode: String,
    var offerCode: String,
    var pobox: String,
    var productPriceCode: String,
    var state: String,
    var streetName: String,
    var streetNumber: String,
    var zip: String,
    override var resultCode: String = "",
    override var resultDisplayText: String = ""
) : BaseResponseModel
