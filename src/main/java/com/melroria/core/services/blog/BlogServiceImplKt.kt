package com.melroria.core.services.blog

/**
 * Number of recent posts asked for from the blog API.
 */
const val LAST_BLOG_POSTS = 3
const val CACHE_KEY_BLOG_POSTS = "blog_posts_key"
const val CACHE_KEY_FEATURED_MEDIA = "blog_featured_media_"
