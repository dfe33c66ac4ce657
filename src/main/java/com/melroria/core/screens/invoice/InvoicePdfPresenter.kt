/*
 * Downloads invoice and contract PDFs through billingService, hands the resulting File to the
 * screen, and on failure logs it and shows a fixed error message. The two suspend methods must run
 * inside a coroutine and catch failures with runCatching. The other two wrap the download in
 * rxSingle and give subscribeInPresenter separate success and error handlers. Each screen call
 * uses a safe call, so nothing is shown when screen is null.
 */
package com.melroria.core.screens.invoice

import clog.Clog

import com.melroria.core.base.BasePresenter
import com.melroria.core.base.PresenterConfiguration

import java.util.concurrent.CancellationException

import kotlinx.coroutines.rx2.rxSingle

class InvoicePdfPresenter(
    view: InvoicePdfScreen,
    configuration: PresenterConfiguration,
) : BasePresenter<InvoicePdfScreen>(view, configuration) {
    suspend fun onViewBillPDFButtonClick(accountNumber: String) {
        // A null result from the account lookup ends the method silently, with no error shown.
        val accountDetails = accountService.getAccountDetailsAsync(accountNumber) ?: return

        runCatching {
            billingService.downloadInvoicePDF(accountDetails.invoiceNumber)
        }.onSuccess { invoicePdf ->
            screen?.openInvoicePDF(invoicePdf)
        }.onFailure { throwable ->
            if (throwable !is CancellationException) {
                // CancellationException is skipped, so a cancelled coroutine neither logs nor
                // shows an error.
                Clog.e(throwable)
                screen?.displayError("Unable to load PDF at this time.")
            }
        }
    }

    suspend fun downloadInvoicePDF(invoiceNumber: String) {
        runCatching {
            billingService.downloadInvoicePDF(invoiceNumber)
        }.onSuccess { invoicePdf ->
            screen?.openInvoicePDF(invoicePdf)
        }.onFailure { throwable ->
            if (throwable !is CancellationException) {
                Clog.e(throwable)
                screen?.displayError("Unable to load PDF at this time.")
            }
        }
    }

    fun downloadContractDocumentPDF(contractDocumentNumber: String) {
        subscribeInPresenter(
            rxSingle(mainDispatcher) { billingService.downloadContractDocumentPDF(contractDocumentNumber) },
            { contractDocumentPdf ->
                screen?.openContractDocumentPDF(contractDocumentPdf)
            },
            {
                Clog.e(it)
                screen?.displayError("Unable to load PDF at this time.")
            }
        )
    }

    fun downloadDocumentPDF(url: String) {
        // Unlike the contract download, this runs on ioDispatcher; both open the result through
        // openContractDocumentPDF.
        subscribeInPresenter(
            rxSingle(ioDispatcher) { billingService.downloadPdf(url) },
            { contractDocumentPdf ->
                screen?.openContractDocumentPDF(contractDocumentPdf)
            },
            {
                Clog.e(it)
                screen?.displayError("Unable to load PDF at this time.")
            }
        )
    }
}
