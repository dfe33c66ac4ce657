/*
 * Shows a contract document PDF whose source comes from the navigation arguments. On every start,
 * the presenter is asked to download from a direct link or a contract document number. The file
 * comes back through openContractDocumentPDF and is shown by the base PDF viewer. Errors appear as
 * a dialog whose confirm button leaves the screen.
 */
package com.lorlatec.cirro.screens.account.plans

import analytics.framework.models.PageDescriptor
import android.os.Bundle
import androidx.navigation.fragment.findNavController
import clog.Clog
import com.melroria.core.base.PresenterConfiguration
import com.melroria.core.screens.invoice.InvoicePdfPresenter
import com.melroria.core.screens.invoice.InvoicePdfScreen
import com.melroria.core.utils.DialogUtils
import com.lorlatec.cirro.screens.BasePdfFragment
import java.io.File

class ViewContractDocumentsPdfFragment :
    BasePdfFragment<InvoicePdfScreen, InvoicePdfPresenter>(),
    InvoicePdfScreen {

    override fun onCloseButtonClick() {
        // Navigation happens only when findNavControllerSafely returns a controller; a null result
        // makes the click do nothing.
        findNavControllerSafely()
            ?.navigateUp()
    }
    override fun createPresenter(configuration: PresenterConfiguration): InvoicePdfPresenter {
        return InvoicePdfPresenter(this, configuration)
    }

    override fun onViewCreated(savedInstanceState: Bundle?) {
        super.onViewCreated(savedInstanceState)
        initMenu()
        configureUIListeners()
    }

    private fun configureUIListeners() {
        binding?.toolbarLayout?.closeButton?.setOnClickListener {
            onCloseButtonClick()
        }
    }

    private fun initMenu() {
        // A missing urlTitle key gives an empty title.
        binding?.toolbarLayout?.screenLabel?.text = arguments?.getString("urlTitle", "")
    }

    override fun getAnalyticsPage(): PageDescriptor? {
        return null
    }

    override fun openContractDocumentPDF(contractDocumentPdf: File) {
        super.openPDF(contractDocumentPdf)
    }

    override fun displayError(error: String) {
        val alertDialog = DialogUtils.createDialog(
            context,
            onPositive = {
                try {
                    // Leaving the screen comes before dismissing the dialog bag; if navigation
                    // throws, the exception is logged and the dismiss step is skipped.
                    findNavController().navigateUp()
                    DialogUtils.dismissDialogBag()
                } catch (e: Exception) {
                    Clog.e(e.toString())
                }
            },
            message = error, cancelable = true
        )
        alertDialog.show()
    }

    override fun onStart() {
        // This runs on each start, not once per view, so coming back to the screen triggers
        // another download.
        super.onStart()
        // The elvis fallback covers a missing arguments bundle, so both values are non-null
        // strings and blank means absent in the checks below.
        val contractDocumentNumber = arguments?.getString("contractDocumentNumber", "") ?: ""

        // A direct document link takes precedence over the contract document number
        val urlLink = arguments?.getString("urlLink", "") ?: ""

        if (!urlLink.isBlank()) {
            presenter.downloadDocumentPDF(urlLink)
        } else if (!contractDocumentNumber.isBlank()) {
            presenter.downloadContractDocumentPDF(contractDocumentNumber)
        } else {
            displayError("Unable to load PDF at this time.")
        }
    }
}
