/*
 * Opens the terms of use from the account screen and waits for the PDF viewer to show a page
 * image. NATIVE graphics mode gives Robolectric real bitmaps, and @Config registers
 * ShadowPdfProcessor as a shadow for this test class.
 */
package com.lorlatec.cirro.screens.footer

import android.widget.ImageView
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.lorlatec.cirro.AppHarness
import com.lorlatec.cirro.R
import com.lorlatec.cirro.screens.ShadowPdfProcessor
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/** The terms of use from the account screen's footer. */
@RunWith(AndroidJUnit4::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(shadows = [ShadowPdfProcessor::class])
class TermsTest {

    @get:Rule
    val app = AppHarness()

    @Test
    fun termsOfUseOpenFromTheFooter() {
        app.openDashboard("alex@example.com")
        app.click(R.id.accountDetailsButton)
        app.waitForScreen(R.id.accountFragment)
        app.click(R.id.termsOfUseButton)
        app.waitForScreen(R.id.viewContractDocumentsPdfFragment)
        assertTrue(app.texts().toString(), app.app.getString(R.string.terms_of_use_title) in app.texts())
        // The title comes from the string resource, and a non-null drawable means a page image was
        // set.
        app.waitFor { app.view<ImageView>(R.id.imageView).drawable != null }
    }
}
