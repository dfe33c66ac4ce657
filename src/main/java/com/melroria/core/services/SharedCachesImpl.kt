/*
 * Holds four in-memory LRU caches keyed by String, each sized by its maxEntries. It also has a
 * companion getInstance that lazily creates one shared object.
 */
package com.melroria.core.services

import com.melroria.core.base.KotlinLruCache
import com.melroria.core.models.blog.BlogPostItemResponse
import com.melroria.core.models.blog.FeaturedMediaResponse
import com.melroria.core.models.usage.MonthlyUsage
import com.melroria.core.rest.rawModels.plan.SwapEligibilityResponse

class SharedCachesImpl : SharedCaches {
    override val blogPosts = KotlinLruCache<String, List<BlogPostItemResponse>>(maxEntries = 1)
    override val blogMedia = KotlinLruCache<String, FeaturedMediaResponse>(maxEntries = 3)
    override val swapEligibility = KotlinLruCache<String, SwapEligibilityResponse>(maxEntries = 1)
    /**
     * Up to six usage lists can be cached at once, the largest limit of the four.
     */
    override val monthlyUsage = KotlinLruCache<String, List<MonthlyUsage>>(maxEntries = 6)

    companion object {
        private var instance : SharedCachesImpl? = null

        // Creates the instance only when none is stored yet, then returns the stored one.
        fun getInstance() : SharedCachesImpl {
            if (instance == null) {
                instance = SharedCachesImpl()
            }
            return instance!!
        }
    }
}
