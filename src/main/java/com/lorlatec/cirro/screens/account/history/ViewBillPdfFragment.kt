/*
 * Shows an invoice PDF. Each start asks InvoicePdfPresenter to download the invoice named in the
 * navigation arguments. The presenter calls back with the file, which openInvoicePDF passes to
 * BasePdfFragment's openPDF, or with a message for displayError. The close button and the error
 * dialog's OK both pop the back stack.
 */
package com.lorlatec.cirro.screens.account.history

import analytics.framework.models.PageDescriptor
import android.os.Bundle
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import clog.Clog
import com.melroria.core.base.PresenterConfiguration
import com.melroria.core.screens.invoice.InvoicePdfPresenter
import com.melroria.core.screens.invoice.InvoicePdfScreen
import com.melroria.core.utils.DialogUtils
import com.lorlatec.cirro.R
import com.lorlatec.cirro.screens.BasePdfFragment
import java.io.File
import kotlinx.coroutines.launch

class ViewBillPdfFragment :
    BasePdfFragment<InvoicePdfScreen, InvoicePdfPresenter>(), InvoicePdfScreen {

    val args: ViewBillPdfFragmentArgs by navArgs()

    override fun createPresenter(configuration: PresenterConfiguration): InvoicePdfPresenter =
        InvoicePdfPresenter(this, configuration)

    override fun getAnalyticsPage(): PageDescriptor? = null

    override fun onViewCreated(savedInstanceState: Bundle?) {
        super.onViewCreated(savedInstanceState)
        initMenu()
        configureUIListeners()
    }

    override fun onStart() {
        super.onStart()
        // Running in onStart repeats the download on every return to the foreground. A null
        // invoice number skips it, and lifecycleScope cancels the coroutine when the fragment is
        // destroyed.
        lifecycleScope.launch {
            args.invoiceNumber?.let { invoiceNumber -> presenter.downloadInvoicePDF(invoiceNumber) }
        }
    }

    override fun onCloseButtonClick() {
        findNavController().navigateUp()
    }

    override fun openInvoicePDF(invoicePdf: File) {
        openPDF(invoicePdf)
    }

    override fun displayError(error: String) {
        DialogUtils.createDialog(
            context = context,
            message = error,
            onPositive = {
                try {
                    // Exceptions from navigating up or from dismissing the bagged dialogs are
                    // logged instead of crashing.
                    findNavController().navigateUp()
                    DialogUtils.dismissDialogBag()
                } catch (e: Exception) {
                    Clog.e(e)
                }
            },
        ).show()
    }


    private fun configureUIListeners() {
        binding?.toolbarLayout?.closeButton?.setOnClickListener {
            onCloseButtonClick()
        }
    }

    private fun initMenu() {
        binding?.toolbarLayout?.screenLabel?.text =
            getString(R.string.pdf_view_billing_invoice_title)
    }
}
