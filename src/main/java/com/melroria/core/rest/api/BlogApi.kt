/*
 * Reads posts and media from a WordPress REST API; the leading slashes resolve both paths from the
 * host root.
 */
package com.melroria.core.rest.api

import com.melroria.core.models.blog.BlogPostItemResponse
import com.melroria.core.models.blog.FeaturedMediaResponse
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query

interface BlogApi {

    /**
     * Sends lastPosts as per_page to limit how many posts one page returns.
     */
    @GET("/wp-json/wp/v2/posts")
    suspend fun getBlogPosts(
        @Query("per_page") lastPosts: Int
    ): List<BlogPostItemResponse>

    @GET("/wp-json/wp/v2/media/{featuredMediaId}")
    suspend fun getFeaturedMedia(
        @Path("featuredMediaId") featuredMediaId: Int
    ): FeaturedMediaResponse


}
