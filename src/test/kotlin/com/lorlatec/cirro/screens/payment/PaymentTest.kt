/*
 * Drives payments from the dashboard's billing drawer and checks the payment records the backend
 * keeps for one account. The helpers chain the usual path: choose a saved method by its last
 * digits, optionally set an amount or a date, then submit and confirm on the next screen. The
 * account getter rereads backend state on every use, so it sees changes made by the app and by the
 * test itself. Dialogs are found through Robolectric's latest-dialog record, so each step that
 * expects one first waits for it to be showing.
 */
package com.lorlatec.cirro.screens.payment

import android.app.AlertDialog
import android.content.ComponentName
import android.content.Intent
import android.content.IntentFilter
import android.net.Uri
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.lorlatec.cirro.AppHarness
import com.lorlatec.cirro.R
import com.lorlatec.cirro.custom.ValidationTextInputLayout
import com.lorlatec.cirro.screens.dashboard.DashboardFragment
import com.lorlatec.cirro.screens.payment.date.CustomGridFragment
import com.melroria.core.utils.SystemUtils
import java.time.LocalDate
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog

/** Pay now or schedule, share the receipt, cancel a scheduled payment. */
@RunWith(AndroidJUnit4::class)
class PaymentTest {

    @get:Rule
    val app = AppHarness()

    /**
     * A getter, not a stored value: each read fetches the account again, and !! fails the test if
     * it is missing.
     */
    private val alex get() = app.backend.state.account("000310000011")!!

    private fun drawer(): View = (app.screen as DashboardFragment).childFragmentManager
        .findFragmentById(R.id.billingDrawerFragment)!!.requireView()

    /**
     * check() fails the test if performClick reports that no click listener handled the tap.
     */
    private fun drawerClick(id: Int) = check(drawer().findViewById<View>(id).performClick())

    private fun dialog(): AlertDialog {
        app.waitFor { ShadowAlertDialog.getLatestAlertDialog()?.isShowing == true }
        return ShadowAlertDialog.getLatestAlertDialog()
    }

    private fun dialogText(): String = shadowOf(dialog()).message.toString()

    /** Submits the drawer's form and confirms it; returns on the submitted screen. */
    private fun submitAndConfirm() {
        app.waitFor { drawer().findViewById<View>(R.id.submitPaymentButton).isEnabled }
        drawerClick(R.id.submitPaymentButton)
        app.waitForScreen(R.id.confirmPaymentFragment)
        app.click(R.id.doneButtonInBaseFragment)
        app.waitForScreen(R.id.paymentSubmittedFragment)
    }

    /** Picks the saved method whose number ends in [lastDigits] on the payment methods screen. */
    private fun choosePaymentMethod(lastDigits: String) {
        drawerClick(R.id.payFromButton)
        app.waitForScreen(R.id.paymentMethodsFragment)
        val methods = app.view<RecyclerView>(R.id.cardsList)
        // Waits until the adapter has items and every one has a bound holder, so the search below
        // sees all rows; an adapter not yet set counts as zero items.
        app.waitFor { (0 until (methods.adapter?.itemCount ?: 0)).all { methods.findViewHolderForAdapterPosition(it) != null } && methods.adapter!!.itemCount > 0 }
        val row = (0 until methods.adapter!!.itemCount).map { methods.findViewHolderForAdapterPosition(it)!!.itemView }
            .first { it.findViewById<TextView>(R.id.paymentMethodNumber).text.endsWith(lastDigits) }
        row.performClick()
        // Confirming returns to the dashboard with the chosen method set in the drawer.
        app.click(R.id.confirmPaymentMethod)
        app.waitForScreen(R.id.dashboardFragment)
    }

    private fun enterOtherAmount(amount: String) {
        drawerClick(R.id.chooseAmountButton)
        app.waitForScreen(R.id.paymentAmountFragment)
        // Seeing the account's balance shows the amount screen has loaded before another amount is
        // chosen.
        app.waitFor { SystemUtils.toCurrencyString(alex.balance) in app.texts() }
        app.click(R.id.otherAmountButton)
        app.view<ValidationTextInputLayout>(R.id.otherAmountInput).inputView.setText(amount)
        app.click(R.id.confirmPaymentAmount)
    }

    @Test
    fun payTheFullBalanceByCardTodayAndShareTheReceipt() {
        app.openDashboard("alex@example.com")
        val balance = alex.balance
        choosePaymentMethod("1111")
        submitAndConfirm()
        // The first payment on the account is taken to be the one just made.
        val payment = alex.payments.first()
        assertEquals("Paid", payment.status)
        assertEquals(balance, payment.amount, 0.001)
        // The payment carries the stored token of the card chosen by its last digits.
        assertEquals("8004417710211111", payment.token)
        app.waitFor { "Confirmation #${payment.id}" in app.texts() }
        assertTrue(app.texts().toString(), SystemUtils.toCurrencyString(balance) in app.texts())

        // An app that takes shared images is installed.
        val share = ComponentName("com.example.share", "com.example.share.ShareActivity")
        shadowOf(app.app.packageManager).apply {
            addActivityIfNotPresent(share)
            addIntentFilterForActivity(share, IntentFilter(Intent.ACTION_SEND).apply { addCategory(Intent.CATEGORY_DEFAULT); addDataType("image/*") })
        }
        app.click(R.id.saveButton)
        var sent: Intent? = null
        // nextStartedActivity is removed from Robolectric's queue when read, so the intent is kept
        // the moment it appears.
        app.waitFor { shadowOf(app.activity).nextStartedActivity?.also { sent = it } != null }
        assertEquals(Intent.ACTION_SEND, sent!!.action)
        assertEquals("image/png", sent!!.type)
        // The receipt arrives as a content URI in EXTRA_STREAM; decoding it shows a real image was
        // written.
        val image = sent!!.getParcelableExtra<Uri>(Intent.EXTRA_STREAM)!!
        // The stream is left open: closing a provider's stream needs java.io opened to Robolectric.
        assertNotNull(android.graphics.BitmapFactory.decodeStream(app.app.contentResolver.openInputStream(image)))

        app.click(R.id.doneButtonInBaseFragment)
        app.waitForScreen(R.id.dashboardFragment)
        // After paying the whole balance the drawer shows zero.
        app.waitFor { drawer().findViewById<TextView>(R.id.balance).text.toString() == SystemUtils.toCurrencyString(0.0) }
    }

    @Test
    fun payAnotherAmountByBank() {
        app.openDashboard("alex@example.com")
        val balance = alex.balance
        choosePaymentMethod("789")
        enterOtherAmount("25.50")
        // Accepts the dialog confirming the typed amount against the balance.
        dialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        app.waitForScreen(R.id.dashboardFragment)
        submitAndConfirm()
        val payment = alex.payments.first()
        assertEquals(25.5, payment.amount, 0.001)
        assertEquals("7006600123456789", payment.token)
        // The balance drops by exactly the amount paid: balance minus 25.5.
        assertEquals(balance - 25.5, alex.balance, 0.001)
        app.waitFor { "Confirmation #${payment.id}" in app.texts() }
    }

    @Test
    fun anAmountWithADecimalCommaIsAccepted() {
        app.openDashboard("alex@example.com")
        enterOtherAmount("25,50")
        // A comma is read as the decimal point, so "25,50" appears as $25.50 in the confirm
        // dialog.
        val confirm = app.app.getString(R.string.payment_amount_confirm_dialog_text, "$25.50", SystemUtils.toCurrencyString(alex.balance))
        assertEquals(confirm, dialogText())
    }

    @Test
    fun amountBelowTheMinimumIsRefusedAndNothingIsSent() {
        app.openDashboard("alex@example.com")
        val payments = alex.payments.size
        enterOtherAmount("1.00")
        // 1.00 is below the minimum, so the too-low dialog appears instead of the confirm one.
        assertEquals(app.app.getString(R.string.payment_amount_too_low_dialog_text), dialogText())
        dialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        app.waitFor { ShadowAlertDialog.getLatestAlertDialog()?.isShowing != true }
        assertEquals("paymentAmountFragment", app.destinationName())
        // Closing the dialog leaves the amount screen open and adds no payment.
        assertEquals(payments, alex.payments.size)
    }

    @Test
    fun scheduleACardPaymentForALaterDateThenCancelIt() {
        app.openDashboard("alex@example.com")
        choosePaymentMethod("1111")
        drawerClick(R.id.chooseDate)
        app.waitForScreen(R.id.paymentDateFragment)
        // Five days ahead may fall in the next month, so the calendar is advanced once when its
        // month differs.
        val day = LocalDate.now().plusDays(5)
        lateinit var calendar: CustomGridFragment
        app.waitFor {
            // The calendar fragment is ready only once it holds its month page fragments.
            app.screen?.childFragmentManager?.fragments?.filterIsInstance<CustomGridFragment>()
                ?.firstOrNull { it.fragments?.isNotEmpty() == true }?.also { calendar = it } != null
        }
        if (calendar.month != day.monthValue) app.click(R.id.rightArrowActive)
        app.waitFor { calendar.month == day.monthValue }
        // Taps the day's cell on the month page shown.
        val page = calendar.fragments[calendar.dateViewPager.currentItem % calendar.fragments.size]
        val grid = page.gridView
        // The cell is searched by full date, since the grid's index is not the day of the month.
        val cell = page.gridAdapter.datetimeList.indexOfFirst { it.year == day.year && it.month == day.monthValue && it.day == day.dayOfMonth }
        // getChildAt takes an index among the visible children, so the cell's position is offset
        // by the first visible one.
        grid.performItemClick(grid.getChildAt(cell - grid.firstVisiblePosition), cell, cell.toLong())
        app.click(R.id.confirmDateButton)
        app.waitForScreen(R.id.dashboardFragment)
        submitAndConfirm()
        val scheduled = alex.payments.first()
        // A future date is stored as Pending, with the ISO form of the chosen day.
        assertEquals("Pending", scheduled.status)
        assertEquals(day.toString(), scheduled.date)
        app.waitFor { app.view<View>(R.id.cancelPaymentButton).visibility == View.VISIBLE }
        app.click(R.id.cancelPaymentButton)
        dialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        // The next dialog shows the cancelled message once the request returns, and the payment is
        // gone from the account.
        app.waitFor { dialogText() == app.app.getString(R.string.payment_submitted_payment_cancelled) }
        assertTrue(alex.payments.none { it.id == scheduled.id })
        // Up from the cancelled payment leads to the dashboard, not back to the confirm screen.
        dialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        app.waitForScreen(R.id.dashboardFragment)
    }

    @Test
    fun cardExpiringBeforeThePaymentMonthIsStoppedBeforeSending() {
        // The first method's expiry year is changed before the app loads the account.
        alex.methods.first().expYear = "2020"
        app.openDashboard("alex@example.com")
        choosePaymentMethod("1111")
        val payments = alex.payments.size
        app.waitFor { drawer().findViewById<View>(R.id.submitPaymentButton).isEnabled }
        drawerClick(R.id.submitPaymentButton)
        // A dialog stops the payment: the screen stays on the dashboard and no payment is
        // recorded.
        dialog()
        assertEquals("dashboardFragment", app.destinationName())
        assertEquals(payments, alex.payments.size)
    }

    @Test
    fun serverRefusalShowsItsTextOnTheConfirmScreen() {
        app.openDashboard("alex@example.com")
        app.waitFor { drawer().findViewById<View>(R.id.submitPaymentButton).isEnabled }
        // The method the app holds is no longer on file at the server.
        alex.methods.clear()
        drawerClick(R.id.submitPaymentButton)
        app.waitForScreen(R.id.confirmPaymentFragment)
        app.click(R.id.doneButtonInBaseFragment)
        app.waitFor { ShadowAlertDialog.getLatestAlertDialog()?.isShowing == true }
        // The server's own refusal text is shown, and the confirm screen stays open.
        assertEquals("This payment method is not on file. Please choose another one.", dialogText())
        assertEquals("confirmPaymentFragment", app.destinationName())
    }
}
