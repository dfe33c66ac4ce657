package com.lorlatec.cirro.screens

import android.graphics.Bitmap
import android.graphics.Matrix
import android.graphics.Rect
import android.graphics.pdf.LoadParams
import android.graphics.pdf.PdfProcessor
import android.graphics.pdf.RenderParams
import android.os.ParcelFileDescriptor
import java.io.FileInputStream
import org.apache.pdfbox.Loader
import org.apache.pdfbox.pdmodel.PDDocument
import org.apache.pdfbox.rendering.PDFRenderer
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements

/**
 * Stands in, under Robolectric, for pdfium: the native library behind android.graphics.pdf.PdfRenderer
 * (its PdfProcessor), which Robolectric lacks. PDFBox reads the document and draws its pages into
 * the bitmap, so the app's own PdfRenderer code runs unchanged. Use with `@GraphicsMode(NATIVE)`.
 */
@Implements(PdfProcessor::class, isInAndroidSdk = false)
class ShadowPdfProcessor {

    private var document: PDDocument? = null

    /** The real one loads the native library. */
    @Implementation
    fun __constructor__() {}

    @Implementation
    fun create(input: ParcelFileDescriptor, params: LoadParams?) {
        document = Loader.loadPDF(FileInputStream(input.fileDescriptor).readBytes())
    }

    @Implementation
    fun getNumPages(): Int = document!!.numberOfPages

    @Implementation
    fun getPageWidth(index: Int): Int = document!!.getPage(index).mediaBox.width.toInt()

    @Implementation
    fun getPageHeight(index: Int): Int = document!!.getPage(index).mediaBox.height.toInt()

    @Implementation
    fun retainPage(index: Int) {}

    @Implementation
    fun releasePage(index: Int) {}

    @Implementation
    fun ensurePdfDestroyed() {
        document?.close()
        document = null
    }

    /** Draws the whole page scaled to the bitmap; the app passes no clip or transform. */
    @Implementation
    fun renderPage(index: Int, bitmap: Bitmap, clip: Rect?, transform: Matrix?, params: RenderParams?, renderFormFields: Boolean) {
        val image = PDFRenderer(document).renderImage(index, bitmap.width / getPageWidth(index).toFloat())
        val width = minOf(image.width, bitmap.width)
        val height = minOf(image.height, bitmap.height)
        val pixels = image.getRGB(0, 0, width, height, null, 0, width)
        bitmap.setPixels(pixels, 0, width, 0, 0, width, height)
    }
}
