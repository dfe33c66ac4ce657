/*
 * Wraps an optional blog post and a loaded flag, both defaulting to empty values so the row can be
 * built before a post is set.
 */
package com.lorlatec.cirro.listViews.viewTypes

import com.melroria.core.base.BaseViewModel
import com.melroria.core.base.BaseViewTypesFactory
import com.melroria.core.models.blog.BlogPost
import com.lorlatec.cirro.R

class BlogPostViewType(var blogPost: BlogPost? = null,
                       var dataLoaded: Boolean = false) : BaseViewModel() {
    override fun type(viewTypesFactory: BaseViewTypesFactory): Int {
        return R.layout.item_blog_post
    }
}
