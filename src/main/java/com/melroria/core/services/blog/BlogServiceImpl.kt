/*
 * Serves recent blog posts and featured media from SharedCaches, falling back to BlogApi on the IO
 * dispatcher and caching what it fetches. API exceptions are swallowed: posts fall back to an
 * empty list, and media falls back to null.
 */
package com.melroria.core.services.blog

import android.content.Context
import com.melroria.core.base.BaseService
import com.melroria.core.models.blog.BlogPostItemResponse
import com.melroria.core.rest.ApiServiceLocator
import com.melroria.core.rest.SchedulersServiceLocator
import com.melroria.core.rest.api.BlogApi
import com.melroria.core.services.SharedCaches
import kotlinx.coroutines.withContext

/**
 * Number of posts requested from the API.
 */
const val LAST_BLOG_POSTS = 3
const val CACHE_KEY_BLOG_POSTS = "blog_posts_key"
const val CACHE_KEY_FEATURED_MEDIA = "blog_featured_media_"

class BlogServiceImpl(
        context: Context,
        val blogApi: BlogApi,
        val sharedCaches: SharedCaches,
        apiServiceLocator: ApiServiceLocator,
        schedulersServiceLocator: SchedulersServiceLocator
) : BaseService(context, apiServiceLocator), BlogService, SchedulersServiceLocator by schedulersServiceLocator {

    override suspend fun getLastBlogPosts(): List<BlogPostItemResponse> = withContext(ioDispatcher) {

        // A cached list is returned with its null entries dropped, and the API is not called.
        sharedCaches.blogPosts.getSafe(CACHE_KEY_BLOG_POSTS)?.let { return@withContext it.filterNotNull() }

        val blogPosts = try {
            blogApi.getBlogPosts(LAST_BLOG_POSTS)
        } catch (ignore: Exception) {
            emptyList<BlogPostItemResponse>()
        }
        blogPosts?.let { sharedCaches.blogPosts.putSafe(CACHE_KEY_BLOG_POSTS, it) }

        return@withContext blogPosts?.filterNotNull() ?: emptyList()
    }

    override suspend fun getFeaturedMedia(featuredMediaId: Int) = withContext(ioDispatcher) {

        // The prefix already ends in an underscore, so id 42 yields the key
        // "blog_featured_media__42".
        val cacheKey = "${CACHE_KEY_FEATURED_MEDIA}_$featuredMediaId"
        val featuredMedia = sharedCaches.blogMedia.getSafe(cacheKey)

        featuredMedia?.let { return@withContext it }

        val response = try {
            blogApi.getFeaturedMedia(featuredMediaId)
        } catch (ignore: Exception) {
            null
        }
        // Null from a failed call is not cached, so the next call for that id tries the API again.
        response?.also { sharedCaches.blogMedia.putSafe(cacheKey, it) }
    }
}
