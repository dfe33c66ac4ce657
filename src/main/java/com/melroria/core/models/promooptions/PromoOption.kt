/*
 * Data class for one promo option; equality and hashing cover all nine properties.
 */
package com.melroria.core.models.promooptions

data class PromoOption(

    val promo: String,
    val isHidden: Boolean,
    val position: Int,
    val title: String,
    val subtitle: String,
    val buttonTitle: String,
    val iconName: String,
    val cta: String,
    val aaTag: String

) {
    /**
     * Omits cta and aaTag, and quotes position and isHidden like strings.
     */
    override fun toString(): String {
        return "PromoOption(position='$position', promo='$promo', isHidden='$isHidden', title='$title', subtitle='$subtitle', buttonTitle='$buttonTitle', iconName='$iconName')"
    }
}
