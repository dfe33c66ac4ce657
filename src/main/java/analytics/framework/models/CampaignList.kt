/*
 * Wraps campaigns for analytics output; empty() gives a sentinel that prints nothing.
 */
package analytics.framework.models

import analytics.enums.Campaign

data class CampaignList(val campaignList: List<Campaign>? = emptyList()) {
    private var __empty = false

    /**
     * Joins each campaign's toString with ";". A null or empty list yields "".
     */
    override fun toString(): String = if (__empty) "" else campaignList?.joinToString(";").orEmpty()

    companion object {
        fun empty() = CampaignList(emptyList()).apply { __empty = true }
    }
}
