/*
 * Web view screen for blog posts that makes the toolbar share button visible, sets a back-arrow
 * nav icon, and shares the page link as plain text.
 */
package com.lorlatec.cirro.screens

import analytics.framework.models.PageDescriptor

import android.os.Bundle
import android.view.View

import androidx.core.app.ShareCompat

import com.lorlatec.cirro.R

class BlogWebViewFragment : WebViewFragment() {

    override fun getAnalyticsPage(): PageDescriptor? = null

    override fun onViewCreated(savedInstanceState: Bundle?) {
        super.onViewCreated(savedInstanceState)
        setUpToolbar()
        configureUIListeners()
    }

    private fun configureUIListeners() {
        // Add listener to Share button
        binding?.shareButtonButton?.setOnClickListener { onShareButtonButton() }

    }

    private fun onShareButtonButton() {
        // Shares the fragment argument stored under urlLink. If the context, arguments or activity
        // is missing, the click does nothing.
        context?.packageManager?.let { packageManager ->
            arguments?.also {
                activity?.let { fragmentActivity ->
                    val intent = ShareCompat.IntentBuilder.from(fragmentActivity)
                        .setType("text/plain")
                        .setText(it.getString("urlLink"))
                        .intent
                    // Starts the share only when some app can handle the intent, so startActivity
                    // is never called without a receiver.
                    if (intent.resolveActivity(packageManager) != null) {
                        startActivity(intent)
                    }
                }
            }
        }
    }

    private fun setUpToolbar() {
        binding?.apply {
            // Setting up the buttons in toolbar
            shareButtonButton.visibility = View.VISIBLE
            navButton.setImageResource(R.drawable.left_arrow_button)
        }
    }

}
