/*
 * View callbacks for PDF results, with empty default bodies so implementers override only what
 * they need.
 */
package com.melroria.core.screens.invoice

import com.melroria.core.base.BaseScreen

import java.io.File

interface InvoicePdfScreen : BaseScreen {
    fun openInvoicePDF(invoicePdf: File) {}
    fun displayError(error: String) {}
    fun openContractDocumentPDF(contractDocumentPdf: File) {}
}
