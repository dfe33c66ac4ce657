/*
 * Holds one featured-media entry. BlogPost reads only the first entry's href.
 */
package com.melroria.core.models.blog

 data class BlogFeaturedMedia(
    val href: String?
)
