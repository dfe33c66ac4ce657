/*
 * Signs up for Average Monthly Billing from the account options and then checks the enrolled view.
 * The expected amount is worked out from the back end's bills before the app shows it. The same
 * helper opens either the overview or the enrolled screen, and waits for the account screen to
 * learn of an enrolment before tapping.
 */
package com.lorlatec.cirro.screens.account.averageBilling

import android.view.View
import android.widget.CheckBox
import android.widget.TextView
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.lorlatec.cirro.AppHarness
import com.lorlatec.cirro.R
import com.lorlatec.cirro.screens.account.details.AccountDetailsFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith

/** Average Monthly Billing sign-up. */
@RunWith(AndroidJUnit4::class)
class AverageBillingTest {

    @get:Rule
    val app = AppHarness()

    /**
     * False at the start of each test; after the first login the dashboard is reached again
     * without logging in.
     */
    private var launched = false

    /** Logs in (first time) and opens "Average billing" from the account options. */
    private fun openAverageBilling(screen: Int) {
        // On the second call the app is already back on the dashboard after the sign-up, so it
        // only waits for it.
        if (!launched) app.openDashboard("alex@example.com").also { launched = true } else app.waitForScreen(R.id.dashboardFragment)
        // The account screen learns of an enrolment only after it is up; a tap before that opens the overview.
        app.openAccountOption(R.string.account_average_billing_button) {
            // Reads the private averageBillEnrolled flag of the account screen by reflection; it
            // is needed only when the enrolled screen is expected, and true is returned for any
            // other screen.
            screen != R.id.averageBillingFragment || AccountDetailsFragment::class.java.getDeclaredField("averageBillEnrolled")
                .apply { isAccessible = true }.getBoolean(app.screen)
        }
        app.waitForScreen(screen)
        // The spinner is the progressBar inside the included progressBarAverageBilling layout.
        app.waitFor { app.view<View>(R.id.progressBarAverageBilling).findViewById<View>(R.id.progressBar).visibility != View.VISIBLE }
    }

    @Test
    fun signUpNeedsTheTermsAndLeadsToTheEnrolledView() {
        val bills = app.backend.state.account("000310000011")!!.bills.take(12)
        // Average of the first 12 bills, to two decimals; for example, 12 bills summing to 1200.0
        // give "100.00".
        val average = "%.2f".format(bills.sumOf { it.amount } / bills.size)
        openAverageBilling(R.id.averageBillingOverviewFragment)
        app.waitFor { app.view<View>(R.id.continueWithAverageBilling).isEnabled }
        assertTrue(app.view<TextView>(R.id.averageBillingOverviewText).text.toString(), average in app.view<TextView>(R.id.averageBillingOverviewText).text)
        app.click(R.id.continueWithAverageBilling)
        app.waitForScreen(R.id.averageBillingSignUpFragment)
        val agree = app.view<CheckBox>(R.id.agreeTermsCheckBox)
        // The sign-up button follows the terms box both ways: it turns on when the box is checked
        // and off when it is unchecked.
        assertFalse(app.view<View>(R.id.signUpAverageBilling).isEnabled)
        agree.isChecked = true
        app.waitFor { app.view<View>(R.id.signUpAverageBilling).isEnabled }
        agree.isChecked = false
        app.waitFor { !app.view<View>(R.id.signUpAverageBilling).isEnabled }
        agree.isChecked = true
        app.click(R.id.signUpAverageBilling)
        app.waitForScreen(R.id.dashboardFragment)
        // The amount saved on the back end matches the figure shown in the overview.
        assertEquals(average, "%.2f".format(app.backend.state.account("000310000011")!!.ambAmount))

        openAverageBilling(R.id.averageBillingFragment)
        app.waitFor { "Alex Rivera" in app.texts() }
        // Right after enrolling, the deferred balance is "$0.00".
        assertEquals("$0.00", app.view<TextView>(R.id.deferredBalanceAmount).text.toString())
    }
}
