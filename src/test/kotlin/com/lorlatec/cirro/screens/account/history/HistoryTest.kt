/*
 * Checks the account history list and a past bill shown as a PDF. The expected rows are rebuilt
 * from the fake backend's bills and payments for the default date range, then compared in order.
 * `rows` binds every adapter position into fresh holders, so rows off-screen are read too. `pick`
 * drives the month pickers to change the range. The PDF test relies on ShadowPdfProcessor and
 * native graphics to draw real pixels into the page bitmap.
 */
package com.lorlatec.cirro.screens.account.history

import android.app.DatePickerDialog
import android.content.DialogInterface
import android.graphics.Color
import android.graphics.drawable.BitmapDrawable
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.lorlatec.cirro.AppHarness
import com.lorlatec.cirro.R
import com.lorlatec.cirro.screens.ShadowPdfProcessor
import java.time.LocalDate
import java.time.YearMonth
import java.time.format.DateTimeFormatter
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog

/** Payment and bill history; a past bill as PDF. */
@RunWith(AndroidJUnit4::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(shadows = [ShadowPdfProcessor::class])
class HistoryTest {

    @get:Rule
    val app = AppHarness()

    /**
     * `ymd` is only for sorting, since yyyyMMdd strings sort like dates. `shown` is the list's
     * display format, which would not sort across years.
     */
    private val ymd = DateTimeFormatter.ofPattern("yyyyMMdd")
    private val shown = DateTimeFormatter.ofPattern("MM/dd/yy")

    /** Logs in and opens "Account history" from the account options. */
    private fun openHistory(email: String) {
        app.openDashboard(email)
        app.openAccountOption(R.string.account_account_history_button)
        app.waitForScreen(R.id.paymentHistoryFragment)
        app.waitFor { app.view<View>(R.id.progressBarBillingHistory).visibility != View.VISIBLE }
    }

    /** Date and status texts of every row, each row bound as the list binds it. */
    private fun rows(): List<Pair<String, String>> {
        val list = app.view<RecyclerView>(R.id.paymentList)
        val adapter = list.adapter!!
        return (0 until adapter.itemCount).map { i ->
            val holder = adapter.createViewHolder(list, adapter.getItemViewType(i))
            adapter.bindViewHolder(holder, i)
            holder.itemView.findViewById<TextView>(R.id.dateText).text.toString() to
                holder.itemView.findViewById<TextView>(R.id.statusText).text.toString()
        }
    }

    /** Picks [month] in the month picker that [button] opens. */
    private fun pick(button: Int, month: YearMonth) {
        app.click(button)
        app.waitFor { ShadowDialog.getLatestDialog() is DatePickerDialog && ShadowDialog.getLatestDialog().isShowing }
        val dialog = ShadowDialog.getLatestDialog() as DatePickerDialog
        // The picker's month is zero-based, hence `monthValue - 1`. Day 15 exists in every month.
        dialog.updateDate(month.year, month.monthValue - 1, 15)
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        // Waits for the dialog to close and the reload triggered by the new range to finish.
        app.waitFor { !dialog.isShowing && app.view<View>(R.id.progressBarBillingHistory).visibility != View.VISIBLE }
    }

    @Test
    fun historyShowsBillsAndPaymentsOfTheRangeNewestFirst() {
        openHistory("alex@example.com")
        // The default range runs from six months back through 30 days ahead, in whole months.
        val today = LocalDate.now()
        // Example: on the 10th of month M, `first` is day 1 of M−6. Ten plus thirty days lands in
        // M+1, so `last` is the last day of M+1.
        val first = YearMonth.from(today.minusMonths(6)).atDay(1)
        val last = YearMonth.from(today.plusDays(30)).atEndOfMonth()
        val account = app.backend.state.account("000310000011")!!
        // Bills on `first` are included. Payments must fall after it, so a payment dated exactly
        // `first` is not expected.
        val bills = account.bills.map { LocalDate.parse(it.date) }.filter { !it.isBefore(first) && !it.isAfter(last) }
        val payments = account.payments.map { LocalDate.parse(it.date) }.filter { it.isAfter(first) && !it.isAfter(last) }
        val expected = (bills.map { it to app.app.getString(R.string.billing_history_view_pdf_bill) } +
            payments.map { it to app.app.getString(R.string.billing_history_paid) })
            .sortedByDescending { it.first.format(ymd) }
            .map { it.first.format(shown) to it.second }
        app.waitFor { rows().isNotEmpty() }
        assertEquals(expected, rows())
    }

    @Test
    fun rangeWithoutRecordsShowsTheEmptyTimeFrame() {
        openHistory("alex@example.com")
        val now = YearMonth.now()
        // Five months lying 34 to 30 months back. The test expects no records there.
        pick(R.id.startDateButton, now.minusMonths(34))
        pick(R.id.endDateButton, now.minusMonths(30))
        assertTrue(app.view<View>(R.id.emptyTimeFrameText).isShown)
        assertFalse(app.view<View>(R.id.paymentList).isShown)
        // The range stays changeable.
        assertTrue(app.view<View>(R.id.dateButtonsContainer).isShown)
    }

    @Test
    fun billRowOpensItsPdfAndPagesThroughIt() {
        openHistory("alex@example.com")
        val list = app.view<RecyclerView>(R.id.paymentList)
        app.waitFor { list.childCount > 0 }
        // The newest record is the latest bill.
        list.getChildAt(0).performClick()
        app.waitForScreen(R.id.viewBillPdfFragment)
        val page = app.view<ImageView>(R.id.imageView)
        app.waitFor { page.drawable != null }
        val first = (page.drawable as BitmapDrawable).bitmap
        // The shadow scales each page to the bitmap's width, so this checks the width the app
        // asked for.
        assertEquals(612, first.width)
        // The page carries printed text, not only white paper.
        assertTrue((0 until first.height step 4).any { y -> (0 until first.width step 4).any { x -> first.getPixel(x, y) != Color.WHITE } })
        assertFalse(app.view<View>(R.id.previousButton).isEnabled)
        assertTrue(app.view<View>(R.id.nextButton).isEnabled)
        app.click(R.id.nextButton)
        // Each page gets a new bitmap, so an identity change shows the second page has been drawn.
        app.waitFor { (page.drawable as BitmapDrawable).bitmap !== first }
        assertTrue(app.view<View>(R.id.previousButton).isEnabled)
        // Next disabled right after the second page means the bill has exactly two pages.
        assertFalse(app.view<View>(R.id.nextButton).isEnabled)
    }
}
