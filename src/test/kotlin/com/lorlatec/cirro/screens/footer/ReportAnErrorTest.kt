/*
 * Checks the error report form from two entry points: support while logged in and the login
 * screen's footer while logged out. Tests fill the form, watch whether the submit button is
 * enabled, and read the report the backend stored as a map of field names to values. Logged in,
 * the account number and e-mail come from the session; logged out, the e-mail field is shown and
 * validated before submit is allowed.
 */
package com.lorlatec.cirro.screens.footer

import android.view.View
import android.widget.AutoCompleteTextView
import android.widget.EditText
import android.widget.ListView
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.lorlatec.cirro.AppHarness
import com.lorlatec.cirro.R
import com.lorlatec.cirro.custom.ValidationTextInputLayout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith

/** Report an app error, from support and from the login footer. */
@RunWith(AndroidJUnit4::class)
class ReportAnErrorTest {

    @get:Rule
    val app = AppHarness()

    /** Picks the kind of error at [position] as a tap on the drop-down list does. */
    private fun chooseErrorType(position: Int): String {
        val box = app.view<AutoCompleteTextView>(R.id.reportAnErrorQuestionSpinner)
        // The item listener is called directly, as the drop-down would on a tap; a throwaway
        // ListView wraps the box's adapter so the listener can read the item at position, with
        // position also used as the id.
        box.onItemClickListener.onItemClick(ListView(app.activity).apply { adapter = box.adapter }, null, position, position.toLong())
        // Returns the shown text so the test can compare it with what the backend stored.
        return box.adapter.getItem(position).toString()
    }

    private fun submitEnabled() = app.view<View>(R.id.reportAnErrorButton).isEnabled

    @Test
    fun fullReportFromSupportShowsThankYouAndReachesTheStandIn() {
        app.openDashboard("alex@example.com")
        app.click(R.id.supportScreenButton)
        app.waitForScreen(R.id.supportFragment)
        app.click(R.id.supportReportErrorCard)
        app.waitForScreen(R.id.reportAnErrorFragment)
        // Logged in, the account and e-mail come from the session.
        assertFalse(app.view<View>(R.id.reportAnErrorEmailContainer).isShown)
        assertFalse(submitEnabled())
        val errorType = chooseErrorType(1)
        app.view<EditText>(R.id.reportAnErrorDetailsForm).setText("The pay button spins forever.")
        app.waitFor { submitEnabled() }
        app.click(R.id.reportAnErrorButton)
        app.waitForScreen(R.id.reportAnErrorThankYouFragment)
        // single() fails the test unless exactly one report was sent.
        val report = app.backend.state.errorReports.single()
        assertEquals(errorType, report["errorType"])
        assertEquals("The pay button spins forever.", report["errorDetails"])
        assertEquals("000310000011", report["contractAccountNumber"])
        assertEquals("alex@example.com", report["emailAddress"])
        assertEquals("Android", report["platform"])
        // Done leaves the thank-you screen for support, not for the sent form.
        app.click(R.id.reportAnErrorThankYouButton)
        app.waitForScreen(R.id.supportFragment)
    }

    @Test
    fun outsideLoginAnInvalidEmailBlocksTheReportAndAnEmptyDescriptionIsRefused() {
        app.openLogin()
        app.click(R.id.reportAnErrorButton)
        app.waitForScreen(R.id.reportAnErrorFragment)
        val email = app.view<ValidationTextInputLayout>(R.id.reportAnErrorEmailForm)
        chooseErrorType(0)
        // An address with no top-level domain makes the form show its error and keep submit
        // disabled.
        email.inputView.setText("pat@example")
        app.waitFor { "Please enter a valid email." in app.texts() }
        assertFalse(submitEnabled())
        email.inputView.setText("pat@example.com")
        app.waitFor { submitEnabled() }
        // Without a description the stand-in refuses the report and the form stays.
        app.click(R.id.reportAnErrorButton)
        // Submit is enabled again once the refused request returns; the destination check shows
        // the form stayed open.
        app.waitFor { submitEnabled() }
        assertEquals("reportAnErrorFragment", app.destinationName())
        assertTrue(app.backend.state.errorReports.isEmpty())
        app.view<EditText>(R.id.reportAnErrorDetailsForm).setText("Login fails.")
        app.click(R.id.reportAnErrorButton)
        app.waitForScreen(R.id.reportAnErrorThankYouFragment)
        // The typed address, not a session one, is sent when logged out.
        assertEquals("pat@example.com", app.backend.state.errorReports.single()["emailAddress"])
    }
}
