/*
 * Shows a web page in a WebView and turns each navigation the page attempts into a
 * PCIPresenter.processPayment call, passing the account number, the BP number and the navigation
 * arguments. The presenter answers through the PCIScreen callbacks: go up, go to the billing
 * drawer, go to autopay confirmation, or show an error. The drawer and autopay routes first write
 * the payment method into the static BillingDrawerPresenter.paymentForm. The destination screen
 * reads it from there rather than from navigation arguments.
 */
package com.lorlatec.cirro.screens

import analytics.framework.models.PageDescriptor
import android.graphics.Bitmap
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.melroria.core.base.PresenterConfiguration
import com.melroria.core.models.payment.methods.PaymentMethod
import com.melroria.core.screens.dashboard.billing.BillingDrawerPresenter
import com.melroria.core.screens.pci.PCIPresenter
import com.melroria.core.screens.pci.PCIScreen
import com.melroria.core.utils.DialogUtils

class PCIScreenFragment : WebViewFragment(), PCIScreen {

    val args by navArgs<PCIScreenFragmentArgs>()

    override fun navigateUp() {
        findNavController().navigateUp()
    }

    override fun navigateToDrawer(paymentMethod: PaymentMethod, isOneTimePaymentMethod: Boolean) {
        // Fills the shared static form before navigating, so the dashboard opened next can read
        // the chosen method and find the drawer flagged open.
        BillingDrawerPresenter.paymentForm.paymentMethod = paymentMethod
        BillingDrawerPresenter.paymentForm.isOneTimePaymentMethod = isOneTimePaymentMethod
        BillingDrawerPresenter.paymentForm.drawerOpen = true

        val action = PCIScreenFragmentDirections.actionPciScreenFragmentToDashboardFragment()
        navigate(action)
    }

    override fun navigateToAutoPay(paymentMethod: PaymentMethod) {
        // Only the method is written here. isOneTimePaymentMethod and drawerOpen keep whatever
        // values the shared form already held.
        BillingDrawerPresenter.paymentForm.paymentMethod = paymentMethod

        val action = PCIScreenFragmentDirections.actionPciScreenFragmentToConfirmEnrollmentFragment()
        navigate(action)
    }

    override fun createPresenter(configuration: PresenterConfiguration) = PCIPresenter(this, configuration)

    @Suppress("DEPRECATION")
    override fun setWebViewClient(url: String?) {
        // When the view binding is null, nothing runs and no client is installed.
        binding?.let {
            it.pdfPlaceholderImage.isVisible = false
            it.loadingProgressBarLayout.root.isVisible = false

            // The PCI overlay stays up until onPageCommitVisible reports that the page has visible
            // content.
            it.PCIProgressBar.isVisible = true
            it.PCIProgressBarBackground.isVisible = true
            it.webView.webViewClient = object : WebViewClient() {
                // Every navigation the page starts is consumed, because returning true stops the
                // WebView from loading it. A non-empty URL goes to the presenter instead, and the
                // overlay is shown again while that payment is processed.
                override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?): Boolean {
                    val uri = request?.url.toString()

                    if (uri.isNotEmpty()) {
                        it.PCIProgressBar.isVisible = true
                        it.PCIProgressBarBackground.isVisible = true
                        (presenter as PCIPresenter).processPayment(
                            uri,
                            accountNumber,
                            bpNumber,
                            args.navigatingFromAutopay,
                            args.navigatingFromBillingDrawer,
                            args.paymentMethodType
                        )
                    }

                    return true
                }

                override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
                    it.progressBar.isVisible = true
                }

                override fun onPageCommitVisible(view: WebView?, url: String?) {
                    it.progressBar.isInvisible = true
                    it.PCIProgressBar.isVisible = false
                    it.PCIProgressBarBackground.isVisible = false
                }

                override fun onReceivedError(view: WebView?, request: WebResourceRequest?, error: WebResourceError?) {
                    // Only the thin bar is hidden on an error. The PCI overlay is hidden only in
                    // onPageCommitVisible, so it stays up if no page commit follows.
                    it.progressBar.isInvisible = true
                }
            }
        }
    }

    /**
     * Both dialog buttons reload the WebView, so the payment page is shown again for another
     * attempt whichever one is pressed.
     */
    override fun displayErrorMessage(error: String) {
        DialogUtils.createDialog(
            context,
            message = error,
            onPositive = {
                binding?.webView?.reload()
            },
            onNegative = {
                binding?.webView?.reload()
            }
        ).show()
    }

    override fun getAnalyticsPage(): PageDescriptor? = null

}
