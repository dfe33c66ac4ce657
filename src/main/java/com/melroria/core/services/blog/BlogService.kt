/*
 * Declares suspending fetches of the latest blog posts and of a post's featured media, looked up
 * by id.
 */
package com.melroria.core.services.blog

import com.melroria.core.base.IBaseService
import com.melroria.core.models.blog.BlogPostItemResponse
import com.melroria.core.models.blog.FeaturedMediaResponse

interface BlogService : IBaseService {

    suspend fun getLastBlogPosts(): List<BlogPostItemResponse>

    suspend fun getFeaturedMedia(featuredMediaId: Int): FeaturedMediaResponse?
}
