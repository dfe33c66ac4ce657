/*
 * Shows a web page in a WebView inside an MVP fragment whose presenter handles the back button. On
 * view creation it reads the URL and title from the fragment arguments. It then enables
 * JavaScript, zoom and DOM storage, installs a custom WebViewClient and loads the page. The client
 * sends tel: and mailto: links to other apps and loads every other link in the same view. It also
 * toggles the progress and placeholder views, and reloads once when a page finishes with zero
 * content height.
 */
package com.lorlatec.cirro.screens

import analytics.framework.models.PageDescriptor
import android.content.ActivityNotFoundException
import android.content.Intent
import android.graphics.Bitmap
import android.os.Bundle
import android.view.View
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.navigation.fragment.findNavController
import com.melroria.core.base.PresenterConfiguration
import com.melroria.core.screens.webview.WebViewPresenter
import com.melroria.core.screens.webview.WebViewScreen
import com.lorlatec.cirro.R
import com.lorlatec.cirro.base.BaseMvpFragment
import com.lorlatec.cirro.databinding.FragmentWebViewBinding
import com.lorlatec.cirro.utils.AppUtils
import com.lorlatec.cirro.utils.viewBindingWithBinder

open class WebViewFragment :
    BaseMvpFragment<WebViewScreen, WebViewPresenter>(R.layout.fragment_web_view),
    WebViewScreen {

    private val bindingDelegate = viewBindingWithBinder(FragmentWebViewBinding::bind)
    /**
     * Nullable, so each use goes through safe calls and is skipped when it yields null.
     */
    protected val binding: FragmentWebViewBinding? by bindingDelegate

    override var authRequired = false

    override fun showProgressBar(show: Boolean) {
        super.showProgressBar(show)
    }

    override fun createPresenter(configuration: PresenterConfiguration): WebViewPresenter {
        return WebViewPresenter(this, configuration)
    }

    override fun onViewCreated(savedInstanceState: Bundle?) {
        super.onViewCreated(savedInstanceState)
        //"urlLink" holds the page to load, "urlTitle" the toolbar title.
        arguments?.getString("urlLink")?.let {
            // The title is set and the page loaded only when urlLink is non-null; otherwise
            // nothing loads, though the back listener is still attached.
            binding?.fragmentToolbarTitle?.text = arguments?.getString("urlTitle", "")
            setWebView(it)
        }
        configureUIListeners()
    }

    private fun configureUIListeners() {
        //top nav back button
        binding?.navButton?.setOnClickListener { presenter.onIconTopNavBackClick() }
    }

    //Navigates one step back up the navigation stack.
    override fun goToNavBack() {
        findNavController().navigateUp()
    }

    private fun setWebView(url: String?) {
        binding?.webView?.settings?.apply {
            javaScriptEnabled = true
            setSupportZoom(true)
            builtInZoomControls = true
            domStorageEnabled = true
        }

        // The client is installed before loadUrl so the first load already passes through its
        // callbacks.
        setWebViewClient(url)

        if (url != null) {
            binding?.webView?.loadUrl(url)
        }
    }

    override fun setWebViewClient(url: String?) {
        binding?.webView?.apply {

            webViewClient = object : WebViewClient() {

                override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?): Boolean {
                val uri = request?.url

                // Opens the default Phone app if uri is a phone number.
                if ("$uri".startsWith("tel:")) {
                    AppUtils.dialNumber(context, "$uri")
                }
                // Opens the default email app if uri is an email address.
                else if ("$uri".startsWith("mailto:")) {
                    val emailIntent = Intent(Intent.ACTION_SENDTO, uri)

                    try {
                        // If no app can handle the mailto intent, the exception is caught and the
                        // tap does nothing.
                        startActivity(emailIntent)
                    } catch (e: ActivityNotFoundException) {
                    }
                } else {
                    view?.loadUrl("$uri")
                }
                // Returning true means WebView never navigates by itself, so ordinary links are
                // also loaded through view.loadUrl.
                return true
            }

            override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
                binding?.progressBar?.visibility = View.VISIBLE
            }

            // Per-client flag that limits the empty-content retry to a single reload.
            private var reloadedEmpty = false

            override fun onPageFinished(view: WebView?, url: String?) {
                //If the height of the webview content is 0, it means it didn't load fully.
                //In that case, we'll reload it once.
                if (view != null && view.contentHeight == 0 && !reloadedEmpty) {
                    reloadedEmpty = true
                    view.reload()
                } else {
                    reloadedEmpty = false
                    super.onPageFinished(view,url)
                }

            }

            // Hides the spinner and both loading placeholders once the new page is first drawn.
            override fun onPageCommitVisible(view: WebView?, url: String?) {
                binding?.let {
                    it.progressBar.visibility = View.INVISIBLE
                    it.pdfPlaceholderImage.visibility = View.GONE
                    it.loadingProgressBarLayout.root.visibility = View.GONE
                }
            }


            override fun onReceivedError(
                view: WebView?,
                request: WebResourceRequest?,
                error: WebResourceError?
            ) {
                // Only the small progress bar is hidden on error; the placeholder image and
                // loading layout keep their visibility.
                binding?.progressBar?.visibility = View.INVISIBLE
            }
        }
        }
    }

    override fun getAnalyticsPage(): PageDescriptor? {
        return null
    }
}
