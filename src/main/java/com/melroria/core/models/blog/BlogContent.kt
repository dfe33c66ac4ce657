/*
 * Wraps one JSON object. Gson fills text from its "rendered" key.
 */
package com.melroria.core.models.blog

import com.google.gson.annotations.SerializedName

data class BlogContent(
    @SerializedName("rendered")
    val text: String?
)
