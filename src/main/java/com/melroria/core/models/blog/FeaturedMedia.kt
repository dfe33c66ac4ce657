/*
 * Turns a nullable media response into a non-null value, defaulting missing fields to 0 and a
 * blank URL.
 */
package com.melroria.core.models.blog

data class FeaturedMedia(val id: Int, val imageUrl: String) {
    companion object {
        fun from(response: FeaturedMediaResponse?) : FeaturedMedia {
            return FeaturedMedia(
                id  = response?.id  ?:  0,
                imageUrl = response?.imageUrl?.text ?: ""
            )
        }
    }
}
