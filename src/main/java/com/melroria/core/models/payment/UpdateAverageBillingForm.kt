/*
 * Average billing update request in which every value, amounts included, is held as a string
 * defaulting to empty; implementing Serializable lets Java serialization write it whole.
 */
package com.melroria.core.models.payment

import java.io.Serializable

data class UpdateAverageBillingForm(

    var businessPartnerNumber : String = "",
    var contractId  : String = "",
    var adjustmentAmount   : String = "",
    var finalAmount  : String = "",
    var bbpBasis : String = "",
    var invoice :String = "",
    var billAllocationDate:String = "",
    var estimatedSign : String = "",
    var reservationStatus  : String = "",
    var estimatedBillAmount : String = "",
    ): Serializable
