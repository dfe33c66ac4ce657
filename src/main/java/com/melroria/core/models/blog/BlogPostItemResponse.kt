/*
 * Gson target for one blog post item. SerializedName maps the snake_case and underscore-prefixed
 * keys, and every field is nullable, so absent keys leave nulls that BlogPost.from replaces with
 * defaults.
 */
package com.melroria.core.models.blog

import com.google.gson.annotations.SerializedName

data class BlogPostItemResponse(
    val date: String?,
    @SerializedName("date_gmt")
    val dateGmt: String?,
    @SerializedName("title")
    val title: BlogContent?,
    @SerializedName("excerpt")
    val description: BlogContent?,
    val link: String?,
    @SerializedName("_links")
    val imageUrl: BlogLink?,
    @SerializedName("featured_media")
    val featuredMediaId: Int?
)
