/*
 * Builds a pipe-delimited campaign label with a fixed Promo segment; for example, Home, Gas and
 * Buy print as Home|Promo|Gas|Buy, and empty() prints nothing.
 */
package analytics.enums

data class CampaignName(

    val pageName: String,
    val product: String,
    val cta: String

) {
    private var __empty = false

    override fun toString(): String {
        return if (__empty) "" else "$pageName|Promo|$product|$cta"
    }

    companion object {
        fun empty(): CampaignName {
            return CampaignName("", "", "").apply {
                __empty = true
            }
        }
    }

}
