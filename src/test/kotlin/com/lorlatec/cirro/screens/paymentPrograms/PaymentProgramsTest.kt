/*
 * Drives the payment programs flow through the UI harness and checks what the app shows against
 * the backend's account state. One helper logs in and reaches the programs screen, and a second
 * goes on to the extension request and ticks its terms box. Each test then submits and waits for
 * the screen its outcome should lead to. The account is looked up again on every read, so a test
 * can change it between steps and its assertions see what the app wrote.
 */
package com.lorlatec.cirro.screens.paymentPrograms

import android.view.View
import android.widget.CheckBox
import android.widget.TextView
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.lorlatec.cirro.AppHarness
import com.lorlatec.cirro.R
import java.time.LocalDate
import java.time.format.DateTimeFormatter
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith

/** Payment extension and deferred payment plan for the past-due account. */
@RunWith(AndroidJUnit4::class)
class PaymentProgramsTest {

    @get:Rule
    val app = AppHarness()

    /**
     * A getter rather than a stored value, so each use reads the account from the backend state
     * again. The !! fails the test at once if the backend has no such account.
     */
    private val account get() = app.backend.state.account("000310000051")!!

    /** Logs in as the past-due customer and opens "Payment Programs" from the account options. */
    private fun openPaymentPrograms() {
        app.openDashboard("jordan@example.com")
        app.openAccountOption(R.string.payment_programs_header_title)
        app.waitForScreen(R.id.paymentProgramsFragment)
    }

    /** Opens the extension request and agrees to its terms. */
    private fun requestExtension() {
        openPaymentPrograms()
        // The wait for the button to be shown comes before the click, so the click does not land
        // while the programs screen is still loading.
        app.waitFor { app.view<View>(R.id.payment_extension_button).isShown }
        app.click(R.id.payment_extension_button)
        app.waitForScreen(R.id.paymentExtensionFragment)
        app.waitFor { app.view<View>(R.id.viewContainer).isShown }
        app.view<CheckBox>(R.id.tacBox).isChecked = true
        // The submit button is only waited on as enabled after the terms box is ticked, so callers
        // can click it straight away.
        app.waitFor { app.view<View>(R.id.btn_submit).isEnabled }
    }

    @Test
    fun pastDueAccountGetsAnExtensionAndSeesTheNewDate() {
        requestExtension()
        app.click(R.id.btn_submit)
        app.waitForScreen(R.id.paymentExtensionConfirmationFragment)
        // The backend keeps the extension date as year-month-day text, and it is rewritten as
        // month/day/year with two-digit month and day, the form the screen shows. The !! fails if
        // no extension was recorded.
        val date = LocalDate.parse(account.extension!!.date).format(DateTimeFormatter.ofPattern("MM/dd/yyyy"))
        app.waitFor { app.view<TextView>(R.id.tvExtendedDueDate).text.isNotEmpty() }
        assertEquals(date, app.view<TextView>(R.id.tvExtendedDueDate).text.toString())
    }

    @Test
    fun accountNoLongerEligibleSeesTheErrorScreen() {
        requestExtension()
        // The past-due amount is paid elsewhere before the request goes out.
        account.pastDue = 0.0
        // The submit comes after the change above, so the request sees an account with nothing
        // past due, and the flow is expected to end on the error screen rather than the
        // confirmation.
        app.click(R.id.btn_submit)
        app.waitForScreen(R.id.paymentProgramErrorFragment)
    }

    @Test
    fun deferredPaymentPlanEnrolmentIsConfirmed() {
        openPaymentPrograms()
        app.waitFor { app.view<View>(R.id.deferred_payment_plan_button).isShown }
        app.click(R.id.deferred_payment_plan_button)
        app.waitForScreen(R.id.dppEnrollmentFragment)
        app.waitFor { app.view<View>(R.id.continueButton).isEnabled }
        app.click(R.id.continueButton)
        app.waitForScreen(R.id.dppTermsAndConditionsFragment)
        app.view<CheckBox>(R.id.termsAndConditionsCheckbox).isChecked = true
        // Both boxes are ticked before the wait for the enrol button to become enabled.
        app.view<CheckBox>(R.id.switchHoldCheckbox).isChecked = true
        app.waitFor { app.view<View>(R.id.enrollButton).isEnabled }
        app.click(R.id.enrollButton)
        app.waitForScreen(R.id.dppPaymentFragment)
        // Reaching the payment screen is not enough on its own: the backend must also have
        // recorded a plan on the account.
        assertNotNull(account.dpp)
    }
}
