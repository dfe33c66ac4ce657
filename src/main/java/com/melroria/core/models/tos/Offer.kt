/*
 * Holds one offer's price details and date range, all as required strings.
 */
package com.melroria.core.models.tos

data class Offer(

    var avgPrice : String,

    var endDate : String,

    var priceType : String,

    var season : String,

    var startDate : String
)
