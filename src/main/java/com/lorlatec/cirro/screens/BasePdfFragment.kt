/*
 * Shows a PDF file one page at a time in an image view, for subclasses that supply the presenter
 * and the close action. A subclass calls openPDF with a file. That opens a read-only descriptor
 * and a PdfRenderer, then renders the first page to a bitmap. The descriptor, renderer and current
 * page are shared state that the next and previous buttons move through, and onStop closes all
 * three.
 */
package com.lorlatec.cirro.screens

import android.graphics.Bitmap
import android.graphics.pdf.PdfRenderer
import android.os.Bundle
import android.os.ParcelFileDescriptor
import android.view.View

import androidx.core.content.ContextCompat

import clog.Clog

import com.melroria.core.base.BasePresenter
import com.melroria.core.base.BaseScreen
import com.lorlatec.cirro.R
import com.lorlatec.cirro.base.BaseMvpFragment
import com.lorlatec.cirro.databinding.FragmentPdfRendererBasicBinding
import com.lorlatec.cirro.utils.viewBindingWithBinder

import java.io.File
import java.io.IOException

private const val INITIAL_PAGE_INDEX = 0

abstract class BasePdfFragment<S : BaseScreen, P : BasePresenter<S>> : BaseMvpFragment<S, P>(R.layout.fragment_pdf_renderer_basic) {

    override val authRequired = false

    protected val binding by viewBindingWithBinder(FragmentPdfRendererBasicBinding::bind)

    private var fileDescriptor: ParcelFileDescriptor? = null
    private var pdfRenderer: PdfRenderer? = null
    /**
     * The page currently rendered. The navigation buttons compute their target from its index, and
     * showPage closes it before opening another, since PdfRenderer allows only one open page at a
     * time.
     */
    private var currentPage: PdfRenderer.Page? = null
    private var pageIndex = INITIAL_PAGE_INDEX

    abstract fun onCloseButtonClick()

    override fun onViewCreated(savedInstanceState: Bundle?) {
        super.onViewCreated(savedInstanceState)
        binding?.toolbarLayout?.root?.setBackgroundColor(ContextCompat.getColor(requireContext(), R.color.blue))
        configureUIListeners()
    }

    private fun configureUIListeners() {
        binding?.apply {
            nextButton.setOnClickListener {
                // With no page open, the target becomes 0. showPage ignores targets at or past the
                // page count.
                showPage((currentPage?.index ?: -1) + 1)
            }
            previousButton.setOnClickListener {
                showPage((currentPage?.index ?: -1) - 1)
            }
        }
    }

    override fun onStop() {
        try {
            closeRenderer()
        } catch (e: IOException) {
            Clog.e(e.toString())
        }
        super.onStop()
    }

    /**
     * Opens the renderer on pageIndex. showPage then closes that page and reopens it, so it is
     * rendered and the buttons are refreshed.
     */
    fun openPDF(pdfFile: File) {
        openRenderer(pdfFile)
        showPage(pageIndex)
    }

    private fun openRenderer(file: File) {
        binding?.let { binding ->
            binding.pdfPlaceholderImage.visibility = View.GONE
            binding.loadingProgressBarLayout.root.visibility = View.GONE
        }
        fileDescriptor = ParcelFileDescriptor.open(file, ParcelFileDescriptor.MODE_READ_ONLY)
        // If PdfRenderer rejects the file, the error is logged and pdfRenderer stays null, so the
        // following openPage and showPage do nothing.
        pdfRenderer = runCatching { fileDescriptor?.let { PdfRenderer(it) } }
            .onFailure { Clog.e(it) }
            .getOrNull()

        currentPage = pdfRenderer?.openPage(pageIndex)
    }

    private fun closeRenderer() {
        try {
            currentPage?.close()
            fileDescriptor?.close()
            pdfRenderer?.close()
        } catch (e: Exception) {
            Clog.e(e.localizedMessage.orEmpty())
        }
    }

    private fun showPage(index: Int) {
        try {
            pdfRenderer?.let {
                // Only the upper bound is checked here. For example, with 3 pages, a target of 3
                // returns without changing the view.
                if (it.pageCount <= index) return
                // Close the current page before opening another one.
                currentPage!!.close()

                // Use `openPage` to open a specific page in PDF.
                currentPage = it.openPage(index)
                // PdfRenderer reports page size in points, so the bitmap has one pixel per point.
                // ARGB_8888 is the format render expects.
                val bitmap = Bitmap.createBitmap(currentPage!!.width, currentPage!!.height, Bitmap.Config.ARGB_8888)
                currentPage!!.render(bitmap, null, null, PdfRenderer.Page.RENDER_MODE_FOR_DISPLAY)

                // Display the page
                binding?.imageView?.setImageBitmap(bitmap)
                updateUi()
            }
        } catch (e: Exception) {
            // Any failure while switching pages, including a null current page, is logged, and the
            // displayed image stays as it was.
            Clog.e(e.localizedMessage.orEmpty())
        }
    }

    private fun updateUi() {
        val index = currentPage?.index ?: 0
        val pageCount = pdfRenderer?.pageCount ?: 0
        binding?.apply {
            // For example, 3 pages on index 2 shows both buttons, enables previous and disables
            // next because 3 < 3 is false. A one-page or unopened PDF hides both buttons.
            when {
                pageCount > 1 -> {
                    previousButton.visibility = View.VISIBLE
                    nextButton.visibility = View.VISIBLE
                    previousButton.enableButton(index != 0)
                    nextButton.enableButton(index + 1 < pageCount)
                }
                else -> {
                    previousButton.visibility = View.GONE
                    nextButton.visibility = View.GONE
                }
            }
        }
    }

}
