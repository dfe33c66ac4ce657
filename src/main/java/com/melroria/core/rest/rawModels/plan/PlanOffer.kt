/*
 * Holds one plan offer as a Java-serializable data class whose mutable properties each default to
 * an empty string, false, or 1 for productGridPosition, so an instance can be built with no
 * arguments. The companion factory from turns a possibly null PlanOffer into a new, fully
 * populated instance, filling each property from the source and falling back to that same default
 * wherever the source or the value is null. Callers can therefore rely on the result never being
 * null and never holding a null property.
 */
package com.melroria.core.rest.rawModels.plan

import java.io.Serializable

/**
 * Being a data class, equals, hashCode, toString and copy cover every constructor property, and
 * because all of them are var, changing a property after the object is used as a hash key or set
 * member changes its hash. Serializable lets the object travel through Java serialization, and
 * every property type here is a String, Boolean or Int, which are all serializable themselves.
 */
data class PlanOffer(
    var averageMonthlyPlanUsage: String = "",

    var avgPrice: String = "",

    var baseCharge: String = "",

    var bccEmail: String = "",

    var campaignCode: String = "",

    var cancellationFee: String = "",

    var disclaimer: String = "",

    var eflDocId: String = "",

    var eflsmartCode: String = "",

    var eflURL: String = "",

    var energyCharge: String = "",

    var energyTypeDescription: String = "",

    var energyTypeIcon: String = "",

    var genericDisclaimer: String = "",

    var incentives: String = "",

    var isSimpleFlat: Boolean = false,

    var marketingText: String = "",

    var newContractBegins: String = "",

    var newContractEnds: String = "",

    var numberOfTreesSaved: String = "",

    var offerCode: String = "",

    var offerDescription: String = "",

    var offerFamily: String = "",

    var offerHeadline: String = "",

    var offerName: String = "",

    var offerRank: String = "",

    var offerTeaser: String = "",

    var pendingSwap: Boolean = false,

    var planDisclaimer: String = "",

    var planType: String = "",

    var price: String = "",

    var productContent: String = "",

    var productDisclaimer: String = "",

    var promoCode: String = "",

    var renewalOffers: Boolean = false,

    var serviceAddress: String = "",

    var specialOfferDescription: String = "",

    var specialOfferIcon: String = "",

    var swapOffers: Boolean = false,

    var swapPendingDate: String = "",

    var tdspCharge: String = "",

    var termLength: String = "",

    var tosDocId: String = "",

    var tossmartCode: String = "",

    var tosURL: String = "",

    var yraacsmartCode: String = "",

    var yraacURL: String = "",

    var yrracDocId: String = "",

    var efl500KWHPrice: String = "",

    var efl1000KWHPrice: String = "",

    var efl2000KWHPrice: String = "",

    var productGridPosition: Int = 1,
) : Serializable {

    // Holds only the from factory, so it is called as PlanOffer.from without an existing instance.
    companion object {

        /**
         * Passing null returns an object equal to PlanOffer(), because each fallback after ?:
         * matches the constructor default exactly. Passing an instance returns a separate object
         * with the same values, so later changes to the result's vars do not touch the source. The
         * fallbacks also cover properties that hold null at runtime despite their non-null types,
         * as can happen when an object is filled by reflection rather than by this constructor.
         */
        fun from(planOfferRawResponse: PlanOffer?): PlanOffer {
            // Example: from(PlanOffer(price = "12.5", pendingSwap = true)) gives price "12.5",
            // pendingSwap true, productGridPosition 1 and an empty string for every other String
            // property. Named arguments keep each value bound to its own property, so the order
            // here need not match the declaration order. A property added to the class but left
            // out of this list is not copied and takes its constructor default instead.
            return PlanOffer(
                averageMonthlyPlanUsage = planOfferRawResponse?.averageMonthlyPlanUsage ?: "",
                avgPrice = planOfferRawResponse?.avgPrice ?: "",
                baseCharge = planOfferRawResponse?.baseCharge ?: "",
                bccEmail = planOfferRawResponse?.bccEmail ?: "",
                campaignCode = planOfferRawResponse?.campaignCode ?: "",
                cancellationFee = planOfferRawResponse?.cancellationFee ?: "",
                disclaimer = planOfferRawResponse?.disclaimer ?: "",
                eflDocId = planOfferRawResponse?.eflDocId ?: "",
                eflsmartCode = planOfferRawResponse?.eflsmartCode ?: "",
                eflURL = planOfferRawResponse?.eflURL ?: "",
                energyCharge = planOfferRawResponse?.energyCharge ?: "",
                energyTypeDescription = planOfferRawResponse?.energyTypeDescription ?: "",
                energyTypeIcon = planOfferRawResponse?.energyTypeIcon ?: "",
                genericDisclaimer = planOfferRawResponse?.genericDisclaimer ?: "",
                incentives = planOfferRawResponse?.incentives ?: "",
                isSimpleFlat = planOfferRawResponse?.isSimpleFlat ?: false,
                marketingText = planOfferRawResponse?.marketingText ?: "",
                newContractBegins = planOfferRawResponse?.newContractBegins ?: "",
                newContractEnds = planOfferRawResponse?.newContractEnds ?: "",
                numberOfTreesSaved = planOfferRawResponse?.numberOfTreesSaved ?: "",
                offerCode = planOfferRawResponse?.offerCode ?: "",
                offerDescription = planOfferRawResponse?.offerDescription ?: "",
                offerFamily = planOfferRawResponse?.offerFamily ?: "",
                offerHeadline = planOfferRawResponse?.offerHeadline ?: "",
                offerName = planOfferRawResponse?.offerName ?: "",
                offerRank = planOfferRawResponse?.offerRank ?: "",
                offerTeaser = planOfferRawResponse?.offerTeaser ?: "",
                pendingSwap = planOfferRawResponse?.pendingSwap ?: false,
                planDisclaimer = planOfferRawResponse?.planDisclaimer ?: "",
                planType = planOfferRawResponse?.planType ?: "",
                price = planOfferRawResponse?.price ?: "",
                productContent = planOfferRawResponse?.productContent ?: "",
                productDisclaimer = planOfferRawResponse?.productDisclaimer ?: "",
                promoCode = planOfferRawResponse?.promoCode ?: "",
                renewalOffers = planOfferRawResponse?.renewalOffers ?: false,
                serviceAddress = planOfferRawResponse?.serviceAddress ?: "",
                specialOfferDescription = planOfferRawResponse?.specialOfferDescription ?: "",
                specialOfferIcon = planOfferRawResponse?.specialOfferIcon ?: "",
                swapOffers = planOfferRawResponse?.swapOffers ?: false,
                swapPendingDate = planOfferRawResponse?.swapPendingDate ?: "",
                tdspCharge = planOfferRawResponse?.tdspCharge ?: "",
                termLength = planOfferRawResponse?.termLength ?: "",
                tosDocId = planOfferRawResponse?.tosDocId ?: "",
                tossmartCode = planOfferRawResponse?.tossmartCode ?: "",
                tosURL = planOfferRawResponse?.tosURL ?: "",
                yraacsmartCode = planOfferRawResponse?.yraacsmartCode ?: "",
                yraacURL = planOfferRawResponse?.yraacURL ?: "",
                yrracDocId = planOfferRawResponse?.yrracDocId ?: "",
                efl500KWHPrice = planOfferRawResponse?.efl500KWHPrice ?: "",
                efl1000KWHPrice = planOfferRawResponse?.efl1000KWHPrice ?: "",
                efl2000KWHPrice = planOfferRawResponse?.efl2000KWHPrice ?: "",
                productGridPosition = planOfferRawResponse?.productGridPosition ?: 1
            )
        }
    }
}
