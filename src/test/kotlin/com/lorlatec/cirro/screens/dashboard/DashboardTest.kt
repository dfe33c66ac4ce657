/*
 * Checks the dashboard's billing drawer, its promotion list and the service-address switch against
 * the records in the backend. The drawer is a child fragment of DashboardFragment, so its views
 * are reached through the child fragment manager and not through the activity's view tree.
 * Expected strings are built from the same resources and currency formatter the app uses, so the
 * tests compare values, not wording.
 */
package com.lorlatec.cirro.screens.dashboard

import android.app.AlertDialog
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.lorlatec.cirro.AppHarness
import com.lorlatec.cirro.R
import com.melroria.core.utils.SystemUtils
import java.time.LocalDate
import java.time.format.DateTimeFormatter
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.shadows.ShadowAlertDialog

/** The dashboard (balance drawer, promotions) and picking a service address. */
@RunWith(AndroidJUnit4::class)
class DashboardTest {

    @get:Rule
    val app = AppHarness()

    /**
     * The cast throws unless the dashboard is the current screen, and the !! throws if the drawer
     * fragment is not attached yet.
     */
    private fun drawer(): View = (app.screen as DashboardFragment).childFragmentManager
        .findFragmentById(R.id.billingDrawerFragment)!!.requireView()

    private fun drawerText(id: Int) = drawer().findViewById<TextView>(id).text.toString()

    /**
     * Backend due dates are ISO; the drawer shows them with two-digit month, day and year.
     */
    private fun dueDate(account: String) =
        LocalDate.parse(app.backend.state.account(account)!!.dueDate).format(DateTimeFormatter.ofPattern("MM/dd/yy"))

    @Test
    fun drawerShowsTheBalanceAndDueDateTheAccountHolds() {
        app.openDashboard("alex@example.com")
        val balance = app.backend.state.account("000310000011")!!.balance
        // Waits because the balance is filled in only after the account loads.
        app.waitFor { drawerText(R.id.balance) == SystemUtils.toCurrencyString(balance) }
        assertEquals(app.app.getString(R.string.balance_normal_date, dueDate("000310000011")), drawerText(R.id.date))
    }

    @Test
    fun pastDueAccountShowsThePastDueStateAndKeepsThePaymentDate() {
        app.openDashboard("jordan@example.com")
        val pastDue = app.app.getString(R.string.balance_past_due, dueDate("000310000051"))
        app.waitFor { drawerText(R.id.date) == pastDue }
        // A past-due balance is drawn in the red color resource.
        assertEquals(ContextCompat.getColor(app.app, R.color.red), drawer().findViewById<TextView>(R.id.balance).currentTextColor)
        // A past-due balance is paid today: choosing another date only explains why.
        drawer().findViewById<View>(R.id.chooseDate).performClick()
        app.waitFor { ShadowAlertDialog.getLatestAlertDialog()?.isShowing == true }
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        // Still on the dashboard after the dialog is closed: no date picker was opened.
        assertEquals("dashboardFragment", app.destinationName())
    }

    @Test
    fun promotionFromRemoteConfigShowsAsACardThatCanBeClosed() {
        app.openDashboard("sam@example.com")
        val promos = app.view<RecyclerView>(R.id.promoList)
        // Waits until the first card is bound; this user is expected to see exactly one promotion.
        app.waitFor { promos.findViewHolderForAdapterPosition(0) != null }
        val card = promos.findViewHolderForAdapterPosition(0)!!.itemView
        assertEquals(1, promos.adapter!!.itemCount)
        assertEquals("Set it and save", card.findViewById<TextView>(R.id.title).text.toString())
        card.findViewById<View>(R.id.closeButton).performClick()
        app.waitFor { promos.adapter!!.itemCount == 0 }
        // The dismissal is stored in user settings, so the card stays hidden afterwards.
        assertTrue(app.userSettings.drSetAndSavePromoCardDismissed)
    }

    @Test
    fun customerWithTwoAddressesSwitchesAddressAndTheDashboardReloadsForIt() {
        app.openDashboard("sam@example.com")
        val address = { app.view<TextView>(R.id.contractsServiceAddress).text.toString() }
        // Compared ignoring case, since the screen's casing of the street may differ from the
        // stored one.
        app.waitFor { address().startsWith(app.backend.state.premise("10443720000500005")!!.address.street(), ignoreCase = true) }
        app.click(R.id.contractsServiceAddress)
        app.waitForScreen(R.id.accountSelectionFragment)
        val rows = app.view<RecyclerView>(R.id.recyclerView)
        // Both rows must exist and the second must be bound before it can be tapped.
        app.waitFor { rows.adapter!!.itemCount == 2 && rows.findViewHolderForAdapterPosition(1) != null }
        rows.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        app.click(R.id.saveButton)
        app.waitForScreen(R.id.dashboardFragment)
        val second = app.backend.state.premise("10032789000500006")!!.address.street()
        app.waitFor { address().startsWith(second, ignoreCase = true) }
        // The chosen contract is saved in user settings as the selected one.
        assertEquals("0040000042", app.userSettings.selectedCO)
    }
}
