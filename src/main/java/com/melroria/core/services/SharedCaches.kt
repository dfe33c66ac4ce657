package com.melroria.core.services

import com.melroria.core.base.KotlinLruCache
import com.melroria.core.models.blog.BlogPostItemResponse
import com.melroria.core.models.blog.FeaturedMediaResponse
import com.melroria.core.models.usage.MonthlyUsage
import com.melroria.core.rest.rawModels.plan.SwapEligibilityResponse

/**
 * This defines the in-memory LRU caches which hold data shared across the app.
 */
interface SharedCaches {
    /**
     * Keys are strings; what each key means is set by the services that fill these caches.
     */
    val blogPosts: KotlinLruCache<String, List<BlogPostItemResponse>>
    val blogMedia: KotlinLruCache<String, FeaturedMediaResponse>
    val swapEligibility: KotlinLruCache<String, SwapEligibilityResponse>
    /**
     * Cached monthly usage lists stay in memory only and are lost when the process ends.
     */
    val monthlyUsage: KotlinLruCache<String, List<MonthlyUsage>>
}
