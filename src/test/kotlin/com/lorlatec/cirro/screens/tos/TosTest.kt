/*
 * Walks the move-service flow from the account options. It searches an address in a Compose
 * type-ahead and confirms it, then goes through utility match, plan, dates, balance option and
 * terms to a confirmation; other tests cover the paths that stop early. Compose screens are driven
 * through their semantics tree, where the text field takes SetText and rows take OnClick, and
 * classic screens through their views. The calendar helper asks the backend for serviceable days
 * and taps the first one in the shown month, paging ahead once if needed. Assertions then read the
 * recorded move, its meter id, offer and order number from the backend state.
 */
package com.lorlatec.cirro.screens.tos

import android.view.View
import android.widget.CheckBox
import android.widget.TextView
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import androidx.recyclerview.widget.RecyclerView
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.lorlatec.cirro.AppHarness
import com.lorlatec.cirro.R
import com.lorlatec.cirro.custom.ValidationAutoCompleteTextBox
import com.roomorama.caldroid.CaldroidFragment
import java.time.LocalDate
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith

/** Moving service to a new address, from the account options, against the stand-in. */
@RunWith(AndroidJUnit4::class)
class TosTest {

    @get:Rule
    val app = AppHarness()

    /** Logs in, opens the account screen and taps its "moving" option. */
    private fun startMove(email: String) {
        app.openDashboard(email)
        app.openAccountOption(R.string.account_tos_button)
    }

    /**
     * getAllSemanticsNodes(true) flattens the merged tree under the Compose root into a list, so
     * the helpers filter it instead of walking it.
     */
    private fun composeNodes(): List<SemanticsNode> =
        (app.view<ComposeView>(R.id.composeView).getChildAt(0) as ViewRootForTest).semanticsOwner.getAllSemanticsNodes(true)

    /**
     * Joins all Text values of a node with spaces, giving an empty string when the node has none.
     * A suggestion row thus reads as its street line, a space, then its city line.
     */
    private fun SemanticsNode.text() = config.getOrNull(SemanticsProperties.Text).orEmpty().joinToString(" ") { it.text }

    /** Types [text] into the screen's Compose text field. */
    private fun typeInCompose(text: String) {
        // The helper first waits for a node with SetText, then sets the whole text in one call
        // through that action.
        app.waitFor { composeNodes().any { SemanticsActions.SetText in it.config } }
        composeNodes().first { SemanticsActions.SetText in it.config }.config[SemanticsActions.SetText].action!!(AnnotatedString(text))
    }

    /** The type-ahead rows shown: street line and city line of each clickable suggestion. */
    private fun suggestions() = composeNodes().filter { SemanticsActions.OnClick in it.config && it.text().isNotBlank() }

    /** From the intro, searches [prefix] and picks the suggestion containing [street]. */
    private fun pickAddress(prefix: String, street: String) {
        app.waitForScreen(R.id.fragment_tos_intro)
        typeInCompose(prefix)
        // Typing on the intro screen is what moves the flow on to the search screen.
        app.waitForScreen(R.id.fragment_tos_smarty_search)
        app.waitFor { suggestions().any { street in it.text() } }
        // The type-ahead lists every served address that starts with the prefix, street and city lines.
        val rows = suggestions().map { it.text() }
        // Exactly two rows must be listed, and one of them must be a fixed unit together with its
        // city line. The rows' text is the failure message.
        assertTrue(rows.toString(), rows.size == 2 && rows.any { "4412 MONTROSE BLVD APT-5" in it && "HOUSTON, TX 77006" in it })
        // The first row containing [street] is clicked through its OnClick action; the wait above
        // guarantees such a row exists.
        suggestions().first { street in it.text() }.config[SemanticsActions.OnClick].action!!()
        app.waitForScreen(R.id.tos_enter_address_fragment)
    }

    private fun submitAddress() {
        // Every address entry in these tests ticks this box and then continues.
        app.view<CheckBox>(R.id.billingAddressChecbox).isChecked = true
        app.click(R.id.continueButton)
    }

    /** Picks, on the calendar screen shown, the first day the stand-in's utility [tdsp] serves. */
    private fun pickFirstOpenDay(tdsp: String) {
        // Both checks are needed: the container must be visible, and the calendar fragment must
        // have a view, before its pager and grids can be read.
        app.waitFor { app.view<View>(R.id.calendarContainer).visibility == View.VISIBLE && calendar()?.view != null }
        // Open days come from the backend for the utility with that code, over 60 days from the
        // backend's own today. first throws if no utility has the code.
        val open = app.backend.state.let { s -> s.availableDays(s.tdsps.first { it.code == tdsp }, s.today(), s.today().plusDays(60)) }
        // Tries the month shown, then the next one after one press of the right arrow. If neither
        // has an open day, error is raised.
        repeat(2) {
            val cal = calendar()!!
            // The pager's current item is reduced modulo the number of page fragments to pick the
            // grid shown.
            val grid = cal.fragments[cal.dateViewPager.currentItem % cal.fragments.size].gridView
            val days = (grid.adapter as com.roomorama.caldroid.CaldroidGridAdapter).datetimeList
            // The grid also holds days from neighbouring months, so only days in the calendar's
            // current month count; a trailing day of the previous month is skipped even if it is
            // open.
            val index = days.indexOfFirst { d -> d.month == cal.month && LocalDate.of(d.year, d.month, d.day) in open }
            if (index >= 0) {
                // The child index is offset by the first visible position, because the grid's
                // children cover only the visible cells.
                grid.performItemClick(grid.getChildAt(index - grid.firstVisiblePosition), index, index.toLong())
                return
            }
            app.click(R.id.rightArrowActive)
            app.waitFor { true }
        }
        error("No open day shown")
    }

    /**
     * The last Caldroid fragment among the current screen's child fragments. It is null when there
     * is no screen or none is attached yet.
     */
    private fun calendar() = app.screen?.childFragmentManager?.fragments?.filterIsInstance<CaldroidFragment>()?.lastOrNull()

    @Test
    fun moveToAnotherUtilityWithAverageBillingEndsOnConfirmationWithOrderNumber() {
        // Puts the account on average billing since six months before the backend's today, before
        // the flow starts, so the balance-option step appears later.
        app.backend.state.accounts.getValue("000310000011").apply { ambAmount = 90.0; ambSince = app.backend.state.today().minusMonths(6).toString() }
        startMove("alex@example.com")
        pickAddress("montrose", "4410 MONTROSE BLVD")
        submitAddress()

        // CenterPoint serves the new address, Oncor the old one: the user has to choose a plan.
        app.waitForScreen(R.id.tos_address_match_fragment)
        // The body text for an address outside the current utility must be shown before
        // continuing.
        app.waitFor { app.app.getString(R.string.tos_address_match_body_outside_tdsp) in app.texts() }
        app.click(R.id.continueButton)
        app.waitForScreen(R.id.tos_plan_options_fragment)
        val plans = app.view<RecyclerView>(R.id.planOffersList)
        app.waitFor { plans.childCount > 0 }
        // The first plan's name is kept for two later checks: that the details screen shows it,
        // and to find the same plan in the backend.
        val planName = plans.getChildAt(0).findViewById<TextView>(R.id.planName).text.toString()
        plans.getChildAt(0).findViewById<View>(R.id.choosePlanButton).performClick()
        app.waitForScreen(R.id.tos_plan_details_fragment)
        app.waitFor { planName in app.texts() }
        app.click(R.id.continueButton)

        app.waitForScreen(R.id.tos_transfer_dates_fragment)
        app.click(R.id.powerOnDateField)
        app.waitForScreen(R.id.tos_service_start_date_fragment)
        // The start date is picked from the new address's utility days and the end date from the
        // old one's. Each pick returns to the dates screen.
        pickFirstOpenDay("CENTERPOINT")
        app.waitForScreen(R.id.tos_transfer_dates_fragment)
        app.click(R.id.powerOffDateField)
        app.waitForScreen(R.id.tos_service_end_date_fragment)
        pickFirstOpenDay("ONCOR")
        app.waitForScreen(R.id.tos_transfer_dates_fragment)
        // Both fields must show a date before continuing, so neither pick is still being applied.
        app.waitFor { app.view<TextView>(R.id.powerOnDateField).text.isNotBlank() && app.view<TextView>(R.id.powerOffDateField).text.isNotBlank() }
        app.click(R.id.continueButton)

        // Enrolled in AverageBilling: the user chooses what happens to the deferred balance.
        app.waitForScreen(R.id.tos_amb_fragment)
        // The progress bar must be gone and the deferred-balance text present before an option is
        // chosen.
        app.waitFor { app.view<View>(R.id.progressBar).visibility != View.VISIBLE && app.texts().any { it.startsWith("Your deferred") } }
        app.click(R.id.ambOption2)
        app.click(R.id.continueButton)

        app.waitForScreen(R.id.tos_verify_details_fragment)
        // Continue starts disabled on the verify screen and is only clicked after the terms box is
        // ticked.
        assertFalse(app.view<View>(R.id.continueButton).isEnabled)
        app.view<CheckBox>(R.id.agreeTermsCheckBox).isChecked = true
        app.click(R.id.continueButton)

        app.waitForScreen(R.id.tos_confirmation_fragment)
        // single() fails unless exactly one move was recorded.
        val move = app.backend.state.moves.single()
        // The number on screen must contain the order the backend gave the move.
        app.waitFor { app.view<TextView>(R.id.confirmationNumber).text.contains(move.order) }
        assertEquals("1008901001000012", move.esid)
        val chosen = app.backend.state.plans.first { it.name == planName }
        // The plan picked by name must carry the same offer as the recorded move.
        assertEquals(chosen.offer, move.offer)
        assertTrue(app.texts().toString(), app.texts().any { it.startsWith("4410 MONTROSE BLVD APT 3") })
    }

    @Test
    fun addressCheckRefusesUnknownAndBusinessAddressesAndNamesOneOutsideTheServiceArea() {
        startMove("alex@example.com")
        app.waitForScreen(R.id.fragment_tos_intro)
        // Any text opens the search screen; the test only needs it to reach the manual-entry link.
        typeInCompose("9")
        app.waitForScreen(R.id.fragment_tos_smarty_search)
        app.click(R.id.manual_enter_link)
        app.waitForScreen(R.id.tos_enter_address_fragment)
        val error = app.view<TextView>(R.id.addressError)
        // Fills the manual form's three fields and submits. Later calls overwrite the earlier
        // values on the same screen.
        fun enter(street: String, city: String, zip: String) {
            app.view<ValidationAutoCompleteTextBox>(R.id.serviceStreetAddressField).input = street
            app.view<ValidationAutoCompleteTextBox>(R.id.serviceCityField).input = city
            app.view<ValidationAutoCompleteTextBox>(R.id.serviceZipField).input = zip
            submitAddress()
        }

        enter("12 Nowhere Ln", "Houston", "77002")
        // An unknown address keeps the user on the form with the error visible.
        app.waitFor { error.visibility == View.VISIBLE && error.text.startsWith("We could not find this address") }
        // A residential account cannot move to a non-residential premise.
        enter("909 Fannin St", "Houston", "77002")
        // The same error view is read again after the second entry, this time for a different
        // message.
        app.waitFor { error.text.startsWith("We could not verify this address") }

        // An address that passes the checks but lies outside every served area moves on to the
        // match screen.
        enter("600 Congress Ave", "Austin", "78701")
        app.waitForScreen(R.id.tos_address_match_fragment)
        app.waitFor { app.app.getString(R.string.tos_address_match_body_no_plan_available) in app.texts() }
        // With no plan available, the continue button is gone, so the flow ends here and no move
        // is recorded.
        assertEquals(View.GONE, app.view<View>(R.id.continueButton).visibility)
        assertTrue(app.backend.state.moves.isEmpty())
    }

    @Test
    fun pendingMoveOutShowsThePendingScreenWithItsDate() {
        // This customer's contract already has a move-out on file, and the flow is expected to
        // open the pending screen rather than the intro.
        startMove("riley@example.com")
        app.waitForScreen(R.id.tos_pending_fragment)
        val moveOut = app.backend.state.accounts.getValue("000310000061").contracts.single().moveOut
        // The move-out date is shown as a two-digit month and day and a four-digit year, separated
        // by slashes.
        val expected = LocalDate.parse(moveOut).let { "%02d/%02d/%d".format(it.monthValue, it.dayOfMonth, it.year) }
        app.waitFor { expected in app.texts() }
        assertTrue(app.texts().toString(), app.texts().any { it.startsWith("2708 HEMPHILL ST") })
    }
}
