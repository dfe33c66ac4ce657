/*
 * Enrolls the account in paperless bills and then switches it back to paper, checking the fake
 * backend's flag after each step. `openPaperless` is used twice from the account screen. Between
 * the two uses, the confirmation dialog has to be dismissed.
 */
package com.lorlatec.cirro.screens.account.paperless

import android.app.AlertDialog
import android.view.View
import android.widget.CheckBox
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.lorlatec.cirro.AppHarness
import com.lorlatec.cirro.R
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.shadows.ShadowAlertDialog

/** Paperless bills and back to paper. */
@RunWith(AndroidJUnit4::class)
class PaperlessTest {

    @get:Rule
    val app = AppHarness()

    /**
     * A getter, so every read looks up the backend's current record rather than a copy taken at
     * construction.
     */
    private val account get() = app.backend.state.account("000310000011")!!

    private fun openPaperless() {
        app.click(R.id.paperlessEnrollButton)
        app.waitForScreen(R.id.paperlessFragment)
        // The email shown on the screen is the account's login email, and the screen is ready only
        // once it appears.
        app.waitFor { app.view<View>(R.id.userAccountEmail).isShown && "alex@example.com" in app.texts() }
    }

    @Test
    fun switchToPaperlessAndBack() {
        app.openDashboard("alex@example.com")
        app.click(R.id.accountDetailsButton)
        app.waitForScreen(R.id.accountFragment)

        openPaperless()
        // Continue stays disabled until the terms box is ticked.
        assertFalse(app.view<View>(R.id.continueWithEnrollInTreeFree).isEnabled)
        app.view<CheckBox>(R.id.agreeEnrollTermsCheckBox).isChecked = true
        app.waitFor { app.view<View>(R.id.continueWithEnrollInTreeFree).isEnabled }
        app.click(R.id.continueWithEnrollInTreeFree)
        app.waitForScreen(R.id.accountFragment)
        // The flag is already set when the account screen returns; the confirmation dialog
        // follows.
        assertTrue(account.paperless)
        app.waitFor { ShadowAlertDialog.getLatestAlertDialog()?.isShowing == true }
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick()

        openPaperless()
        // While enrolled, the same screen offers the switch back to paper.
        assertTrue(app.view<View>(R.id.switchToPaperBill).isShown)
        app.click(R.id.switchToPaperBill)
        app.waitFor { ShadowAlertDialog.getLatestAlertDialog()?.isShowing == true }
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        app.waitForScreen(R.id.accountFragment)
        // Confirming the dialog wrote the change back to the backend.
        assertFalse(account.paperless)
    }
}
