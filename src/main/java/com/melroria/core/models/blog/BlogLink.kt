/*
 * Gson fills featuredMediaList from the "wp:featuredmedia" key, which no Kotlin identifier can
 * spell.
 */
package com.melroria.core.models.blog

import com.google.gson.annotations.SerializedName

data class BlogLink(
    @SerializedName("wp:featuredmedia")
    val featuredMediaList: List<BlogFeaturedMedia>?
)
