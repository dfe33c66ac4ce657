/*
 * Turns one raw blog response into display-ready text: a formatted date, a plain description
 * without newlines, the first featured image link, and the post URL.
 */
package com.melroria.core.models.blog

import com.melroria.core.utils.SystemUtils
import com.melroria.core.utils.format
import com.melroria.core.utils.toDate
import java.util.Date

/**
 * blogPostImageUrl is the only mutable field, and from() leaves it at its empty default.
 */
data class BlogPost(
    val date: String,
    val imageUrl: String,
    val title: String,
    val description: String,
    val url: String,
    val featuredMediaId: Int,
    var blogPostImageUrl: String = ""
)

{
    companion object {
        /**
         * A null response still builds a post, with empty strings, featuredMediaId 0 and the
         * current date. The description goes through SystemUtils.toSpanned and toString before its
         * newlines are removed.
         */
        fun from(response: BlogPostItemResponse?): BlogPost? {
            return BlogPost(
                date = getDate(response),
                title = response?.title?.text.orEmpty(),
                description = response?.description?.text?.let { SystemUtils.toSpanned(it) }?.toString().orEmpty().replace("\n", ""),
                imageUrl = response?.imageUrl?.featuredMediaList?.getOrNull(0)?.href.orEmpty(),
                url = response?.link.orEmpty(),
                featuredMediaId = response?.featuredMediaId ?: 0
            )
        }

        private fun getDate(response: BlogPostItemResponse?): String {
            // The local date is preferred over dateGmt. If both are null, the current Date() is
            // formatted instead, as full month name, two-digit day and four-digit year.
            val date = (response?.date ?: response?.dateGmt)?.toDate("yyyy-MM-dd'T'HH:mm:ss") ?: Date()
            return date.format("MMMM dd, yyyy")
        }
    }
}
