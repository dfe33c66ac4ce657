/*
 * Shows a billing invoice PDF supplied by the invoice presenter and lets the user share it or
 * leave. Each onStart asks the presenter for the bill of accountNumber. The presenter answers
 * through openInvoicePDF, which renders the file via the base class and only then reveals the
 * share button, or through displayError. Because the base class closes the renderer in onStop, the
 * invoice is fetched and opened again every time the screen starts.
 */
package com.lorlatec.cirro.screens

import analytics.framework.models.PageDescriptor

import android.os.Bundle
import android.view.View

import androidx.core.app.ShareCompat
import androidx.core.content.FileProvider
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController

import clog.Clog

import com.melroria.core.base.PresenterConfiguration
import com.melroria.core.screens.dashboard.billing.BillingDrawerPresenter
import com.melroria.core.screens.invoice.InvoicePdfPresenter
import com.melroria.core.screens.invoice.InvoicePdfScreen
import com.melroria.core.utils.DialogUtils
import com.melroria.core.utils.SystemUtils
import com.lorlatec.cirro.R

import java.io.File

import kotlinx.coroutines.launch

class InvoicePdfFragment : BasePdfFragment<InvoicePdfScreen, InvoicePdfPresenter>(), InvoicePdfScreen {

    override fun createPresenter(configuration: PresenterConfiguration) = InvoicePdfPresenter(this, configuration)

    override fun onViewCreated(savedInstanceState: Bundle?) {
        super.onViewCreated(savedInstanceState)
        initMenu()
        configureUIListeners()
    }

    override fun getAnalyticsPage(): PageDescriptor? = null

    override fun onCloseButtonClick() {
        // Open the billing drawer when coming back from the invoice pdf
        BillingDrawerPresenter.paymentForm.drawerOpen = true
        navigate(InvoicePdfFragmentDirections.invoicePdfFragmentToDashboardFragment())
    }

    override fun onStart() {
        super.onStart()
        // The request runs in lifecycleScope, so it is cancelled if the fragment's lifecycle is
        // destroyed before it completes.
        lifecycleScope.launch { presenter.onViewBillPDFButtonClick(accountNumber) }
    }

    override fun openInvoicePDF(invoicePdf: File) {
        openPDF(invoicePdf)
        binding?.toolbarLayout?.shareButton?.visibility = View.VISIBLE
    }

    override fun displayError(error: String) {
        val dialog = DialogUtils.createDialog(
            context = context,
            message = error,
            onPositive = {
                try {
                    // Accepting the error leaves the screen and clears the dialog bag. If
                    // navigateUp throws, the error is only logged and the bag is not dismissed.
                    findNavController().navigateUp()
                    DialogUtils.dismissDialogBag()
                } catch (err: Exception) {
                    Clog.e(err)
                }
            },
            cancelable = true,
        )
        dialog.show()
    }

    private fun configureUIListeners() {
        // Add listener to Close button
        binding?.toolbarLayout?.closeButton?.setOnClickListener {
            onCloseButtonClick()
        }

        // Add a listener to the share button
        binding?.toolbarLayout?.shareButton?.setOnClickListener {
            // The toolbar share button runs onSaveButtonClick, which shares a picture of the view
            // rather than the PDF file itself.
            onSaveButtonClick()
        }
    }

    private fun initMenu() {
        binding?.toolbarLayout?.screenLabel?.text = getString(R.string.pdf_view_billing_invoice_title)
    }

    private fun onSaveButtonClick() {
        binding?.let {
            // Captures pfdTopContainer as a bitmap, caches it as a file, and turns that file into
            // a content URI through FileProvider, using the authority from R.string.file_provider.
            // Any null step ends the share silently.
            SystemUtils.generateBitmapFromView(it.pfdTopContainer)?.let { bitmap ->
                context?.let { context ->
                    SystemUtils.storeBitmapInCache(context, bitmap)?.let { file ->
                        val authority = context.getString(R.string.file_provider)
                        val originalUri = FileProvider.getUriForFile(context, authority, file)
                        activity?.let { fragmentActivity ->
                            val intent = ShareCompat.IntentBuilder(fragmentActivity)
                                .setType("image/png")
                                .setStream(originalUri) // set bitmap uri
                                .getIntent()

                            // The share starts only when some app can accept an image/png stream.
                            if (intent.resolveActivity(context.packageManager) != null) {
                                fragmentActivity.startActivity(intent)
                            }
                        }
                    }
                }
            }
        }
    }
}
