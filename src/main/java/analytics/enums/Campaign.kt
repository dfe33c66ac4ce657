/*
 * Holds one promotion campaign for analytics; toString joins its fields with pipes, and empty()
 * yields an instance that prints as an empty string.
 */
package analytics.enums

data class Campaign(

    val pageName: String,
    val purpose: Purpose,
    val aaTag: String,
    val cta: String,
    val promoType: PromoType,
    val carouselPromoNumber: String,
    val carouselPromoTotalSeen: String,
    val carouselPromoID: String,
    val isVisible: Visibility

) {
    /**
     * Only empty() sets this flag, and it is not a constructor property, so equals, hashCode and
     * copy ignore it.
     */
    private var __empty = false

    override fun toString(): String {
        return if (__empty) "" else "$pageName|${purpose.displayName}|${aaTag}|${cta}|${promoType.displayName}:${carouselPromoNumber}/${carouselPromoTotalSeen}|${carouselPromoID}|${isVisible.displayName}"
    }

    companion object {
        fun empty(): Campaign {
            return Campaign("", Purpose.Promo, "", "", PromoType.Carousel,
                "", "", "", Visibility.Visible).apply {
                __empty = true
            }
        }
    }

}
