package com.lorlatec.cirro.listViews.holder

import android.os.Bundle
import android.view.View
import androidx.navigation.Navigation
import com.melroria.core.base.BaseViewHolder
import com.melroria.core.models.analytics.AnalyticsTrackingManager
import com.melroria.core.utils.SystemUtils
import com.lorlatec.cirro.R
import com.lorlatec.cirro.databinding.ItemBlogPostBinding
import com.lorlatec.cirro.listViews.viewTypes.BlogPostViewType
import com.squareup.picasso.Picasso

class BlogPostViewHolder(
    private val binding: ItemBlogPostBinding,
    private val analyticsTrackingManager: AnalyticsTrackingManager
) : BaseViewHolder<BlogPostViewType>(binding.root) {

    /**
     * The loading state is checked before blogPost, so a still-loading item shows the spinner even
     * when blogPost is null.
     */
    override fun bind(item: BlogPostViewType) {
        val blogPost = item.blogPost

        // Handle loading state
        if (item.dataLoaded == false) {
            showProgressBar(true)
            binding.cardContainer.visibility = View.GONE
            return
        }

        // Loaded with no post: returns without changing visibility, so the views keep whatever
        // state a recycled holder last had.
        blogPost ?: return

        // Show content, hide progress
        showProgressBar(false)
        binding.cardContainer.visibility = View.VISIBLE

        // Bind data to views
        binding.blogDateText.text = blogPost.date
        binding.blogTitleText.text = blogPost.title
        binding.blogDescriptionText.text = blogPost.description
        // Clips the image to the view's outline so loaded images follow the card's rounded shape.
        binding.blogPostImage.clipToOutline = true

        // Load blog post image if URL exists
        if (blogPost.blogPostImageUrl.isNotEmpty()) {
            Picasso.get()
                .load(blogPost.blogPostImageUrl)
                .into(binding.blogPostImage)
        }

        // Set up Read More button click listener
        binding.readMoreButton.setOnClickListener {
            analyticsTrackingManager.trackBlogClick(blogPost.title, "Read More")
            val urlBundle = Bundle()
            urlBundle.putString("urlLink", blogPost.url)
            urlBundle.putString("urlTitle", blogPost.title)
            // The click sends the article URL and title under the "urlLink" and "urlTitle" keys,
            // the two arguments the blog web view destination requires.
            SystemUtils.navigateSafe(
                Navigation.findNavController(binding.root),
                R.id.action_dashboardFragment_to_blogWebViewFragment,
                urlBundle
            )
        }
    }

    private fun showProgressBar(show: Boolean) {
        binding.loadingBlogPostImage.visibility = if (show) View.VISIBLE else View.GONE
    }

}
