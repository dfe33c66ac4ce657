/*
 * Holds one plan offer in a mutable data class. Prices, term, document ids and most other values
 * are kept as text. Only the three EFL price fields and the grid position are non-null. One
 * derived property reads termLength to tell whether the offer has no fixed term.
 */
package com.melroria.core.rest.rawModels.tos

/**
 * Every property has a default, so the class can be built with no arguments. Nullable strings
 * start empty rather than null, the three booleans start false, and productGridPosition starts at
 * 1.
 */
data class TosPlanOffer (
    var averageMonthlyPlanUsage : String? = "",
    var avgPrice : String? = "",
    var baseCharge : String? = "",
    var bccEmail : String? = "",
    var campaignCode : String? = "",
    var cancellationFee : String? = "",
    var disclaimer : String? = "",
    var eflsmartCode : String? = "",
    var eflURL : String? = "",
    var energyCharge : String? = "",
    var energyTypeDescription : String? = "",
    var energyTypeIcon : String? = "",
    var genericDisclaimer : String? = "",
    var incentives : String? = "",
    var marketingText : String? = "",
    var newContractBegins : String? = "",
    var newContractEnds : String? = "",
    var numberOfTreesSaved : String? = "",
    var offerCode : String? = "",
    var offerDescription : String? = "",
    var offerFamily : String? = "",
    var offerHeadline : String? = "",
    var offerName : String? = "",
    var offerRank : String? = "",
    var offerTeaser : String? = "",
    var pendingSwap : Boolean? = false,
    var planDisclaimer : String? = "",
    var planType : String? = "",
    var price : String? = "",
    var productContent : String? = "",
    var productDisclaimer : String? = "",
    var promoCode : String? = "",
    var renewalOffers : Boolean? = false,
    var serviceAddress : String? = "",
    var specialOfferDescription : String? = "",
    var specialOfferIcon : String? = "",
    var swapOffers : Boolean? = false,
    var swapPendingDate : String? = "",
    var tdspCharge : String? = "",
    var termLength : String? = "",
    var tosDocId : String? = "",
    var tosURL : String? = "",
    var yrracDocId : String? = "",
    var yraacURL : String? = "",
    var totalMilesNotDriven : String? = "",
    var totalNewsPapersRecycled : String? = "",
    var offerCellTrackCode : String? = "",
    var efl500KWHPrice : String = "",
    var efl1000KWHPrice : String = "",
    var efl2000KWHPrice : String = "",
    var productGridPosition: Int = 1

){
    // This is computed on each read, so it follows later changes to termLength and stays out of
    // equals and hashCode. A termLength of "0" gives true. A termLength of "12", "", " 0" or null
    // gives false, because toIntOrNull returns null for non-numeric text.
    val isMonthToMonth: Boolean
        get() = termLength?.toIntOrNull() == 0
}
