/*
 * Gson maps the JSON guid field into imageUrl; both fields are nullable.
 */
package com.melroria.core.models.blog

import com.google.gson.annotations.SerializedName

data class FeaturedMediaResponse(val id: Int?,
                                 @SerializedName("guid")
                                 val imageUrl: BlogContent?)
