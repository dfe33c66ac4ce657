/*
 * Lets the user pick a payment date on a month calendar that runs from today to
 * relativeDate(NUM_DAYS_PAST_TODAY), with the due date and the current pick marked. The fragment
 * takes the stored date from BillingDrawerPresenter.paymentForm and asks the presenter for the
 * balance. It builds the calendar only in setDueDate, and setHasBalance records whether a balance
 * exists. Styles and a CaldroidListener are attached before the calendar is committed; the
 * listener then repaints cells as days are picked or months change. Confirming writes the date
 * back to paymentForm, after a late-fee dialog when needed.
 */
@file:JvmName("PaymentDateFragmentKt")

package com.lorlatec.cirro.screens.payment.date

import analytics.events.AnalyticsPageNames
import analytics.framework.models.PageDescriptor

import android.os.Bundle
import android.view.View

import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat
import androidx.navigation.fragment.findNavController

import clog.Clog

import com.melroria.core.base.PresenterConfiguration
import com.melroria.core.screens.dashboard.billing.BillingDrawerPresenter
import com.melroria.core.screens.payment.date.PaymentDatePresenter
import com.melroria.core.screens.payment.date.PaymentDateScreen
import com.melroria.core.utils.DialogUtils
import com.melroria.core.utils.format
import com.melroria.core.utils.relativeDate
import com.lorlatec.cirro.R
import com.lorlatec.cirro.base.BaseMvpFragment
import com.lorlatec.cirro.databinding.FragmentPaymentDateBinding
import com.lorlatec.cirro.utils.viewBindingWithBinder
import com.roomorama.caldroid.CaldroidFragment
import com.roomorama.caldroid.CaldroidListener
import com.roomorama.caldroid.CalendarHelper

import java.util.Date

/**
 * Day offset passed to relativeDate for the latest selectable date and for maxMonth.
 */
const val NUM_DAYS_PAST_TODAY = 30

/**
 * Width of each greyed block in getArrayOfDisabledDates: offsets -31 to -1 and 31 to 61, so 62
 * dates in all, with the upper block starting just past the max offset of 30.
 */
const val DISABLE_DATES_INTERVAL = 31

class PaymentDateFragment :
    BaseMvpFragment<PaymentDateScreen, PaymentDatePresenter>(R.layout.fragment_payment_date),
    PaymentDateScreen {

    private var hasBalance = false
    /**
     * Current pick, replaced by paymentForm's date in onViewCreated and by each tap in
     * onSelectDate.
     */
    private var selectedDate = Date()
    /**
     * Set only by setDueDate; until then it holds the creation time.
     */
    private var dueDate = Date()
    /**
     * Month numbers of the last and first selectable dates, parsed from "MM" once at construction.
     * For example, a window from March into April gives minMonth 3 and maxMonth 4.
     */
    private var maxMonth = format(relativeDate(NUM_DAYS_PAST_TODAY), "MM").toInt()
    private var minMonth = format(Date(), "MM").toInt()

    /**
     * Nullable, so every use below goes through ?. or let and does nothing while there is no view.
     */
    val binding: FragmentPaymentDateBinding? by viewBindingWithBinder(FragmentPaymentDateBinding::bind)

    override fun getAnalyticsPage(): PageDescriptor = AnalyticsPageNames.paymentDateScreen

    override fun createPresenter(configuration: PresenterConfiguration): PaymentDatePresenter =
        PaymentDatePresenter(this, configuration)

    override fun onViewCreated(savedInstanceState: Bundle?) {
        super.onViewCreated(savedInstanceState)
        // Read before the calendar exists, since initCalendar and onSelectDate paint whatever
        // selectedDate holds.
        selectedDate = BillingDrawerPresenter.paymentForm.paymentDate
        presenter.getBalance(accountNumber)
        initMenuBar()
        configureUIListeners()
    }

    private fun configureUIListeners() {
        binding?.let { binding ->
            binding.toolbarLayout.closeButton.setOnClickListener {
                findNavController().navigateUp()
            }

            binding.confirmDateButton.setOnClickListener {
                onConfirmDateButtonClicked()
            }
        }
    }

    private fun onConfirmDateButtonClicked() {
        // Compares full timestamps, not calendar days, and warns only when a balance exists; any
        // other case confirms directly.
        if (selectedDate > dueDate && hasBalance) {
            showLateFeesDialog()
        } else {
            navigateToDashboard()
        }
    }

    override fun setDueDate(dueDate: Date) {
        this.dueDate = dueDate

        // A new calendar on each call, with Sunday-first weeks and swiping off, so months change
        // only through the month-bar arrows.
        val fragment = CustomGridFragment()
        val args = Bundle()
        args.apply {
            putInt(CaldroidFragment.START_DAY_OF_WEEK, CaldroidFragment.SUNDAY)
            putBoolean(CaldroidFragment.ENABLE_SWIPE, false)
        }
        fragment.arguments = args

        binding?.toolbarLayout?.screenLabelSubtitle?.let { subtitle ->
            subtitle.text = getString(
                R.string.payment_amount_due_label,
                format(dueDate, "MM/dd/yy")
            )

            subtitle.context?.let { context ->
                subtitle.setTextColor(ContextCompat.getColor(context, R.color.blue))
            }

            subtitle.visibility = View.VISIBLE
        }

        // Styles and the listener are set before the commit below, so they are in place when the
        // calendar's view is created and onCaldroidViewCreated runs.
        initCalendar(fragment, dueDate)

        binding?.let { binding ->
            val calendarContainer = binding.calendarContainer

            calendarContainer.let { calContainer ->
                try {
                    // Uses childFragmentManager so the calendar is tied to this fragment's
                    // lifecycle.
                    childFragmentManager.beginTransaction().replace(calContainer.id, fragment).commit()
                } catch (e: Exception) {
                    // A failed commit, such as one made after the state was saved, is only logged,
                    // and no calendar is shown.
                    Clog.e(e)
                }
            }
        }
    }

    override fun setHasBalance(hasBalance: Boolean) {
        this.hasBalance = hasBalance
    }

    private fun initCalendar(calendar: CaldroidFragment, dueDate: Date) {
        setViewForDate(
            calendar,
            R.color.white,
            R.drawable.calendar_selected_date_background,
            selectedDate
        )

        // Painted after the selection, so when both fall on the same day the due-date style is the
        // last one applied.
        setViewForDate(
            calendar,
            R.color.white,
            R.drawable.calendar_due_date_background,
            dueDate
        )

        setCalendarListener(calendar)
    }

    private fun setViewForDate(
        calendar: CaldroidFragment,
        @ColorRes textColor: Int,
        @DrawableRes background: Int,
        date: Date
    ) {
        // Skipped when the fragment has no context, because the drawable cannot be loaded; the
        // cell keeps its previous look.
        context?.let {
            calendar.setTextColorForDate(textColor, date)
            calendar.setBackgroundDrawableForDate(
                ContextCompat.getDrawable(
                    it,
                    background
                ),
                date
            )
        }
    }

    private fun setCalendarListener(calendar: CaldroidFragment) {
        calendar.caldroidListener = object : CaldroidListener() {
            override fun onSelectDate(
                date: Date,
                view: View
            ) {
                // Restores the look of the previous pick before it is overwritten. The comparison
                // works at day precision through yyyyMMdd, so an old pick on the due date gets the
                // due-date style back instead of the plain dark-blue one.
                if (format(selectedDate, "yyyyMMdd") == format(dueDate, "yyyyMMdd")) {
                    setViewForDate(
                        calendar,
                        R.color.white,
                        R.drawable.calendar_due_date_background,
                        dueDate
                    )
                } else {
                    setViewForDate(
                        calendar,
                        R.color.darkBlue,
                        R.drawable.calendar_date_background,
                        selectedDate
                    )
                }

                setViewForDate(
                    calendar,
                    R.color.white,
                    R.drawable.calendar_selected_date_background,
                    date
                )

                // Assigned only after the old date was repainted, because that repaint needs the
                // old value; refreshView then redraws the cells.
                selectedDate = date
                calendar.refreshView()
            }

            override fun onChangeMonth(
                month: Int,
                year: Int
            ) {
                // Arrow state depends on which month is now shown, so it is recomputed on every
                // page change.
                manageNavigationArrows(calendar)

                // Every visible page greys its dates outside that adapter's min..max range, such
                // as the trailing days of neighbouring months shown in the grid.
                calendar.datePagerAdapters.forEach { adapter ->
                    adapter?.datetimeList?.forEach { date ->
                        // grey out dates outside the min and max date allowed to select in calendar
                        if (!(adapter.minDateTime..adapter.maxDateTime).contains(date)) {
                            setViewForDate(
                                calendar,
                                R.color.greyButtonBackground,
                                R.drawable.calendar_disabled_date_background,
                                CalendarHelper.convertDateTimeToDate(date)
                            )
                        }
                    }
                }
            }

            override fun onLongClickDate(
                date: Date,
                view: View
            ) {
            }

            override fun onCaldroidViewCreated() {
                manageNavigationArrows(calendar)

                calendar.apply {
                    // Limits picks to today through relativeDate(NUM_DAYS_PAST_TODAY), the same
                    // bounds that maxMonth and minMonth were derived from.
                    setMinDate(Date())
                    setMaxDate(relativeDate(NUM_DAYS_PAST_TODAY))
                    // The library's arrows and title are hidden. The title still receives text,
                    // and MonthTitleTextWatcher copies that text into the month bar.
                    setShowNavigationArrows(false)
                    monthTitleTextView.visibility = View.GONE
                    monthTitleTextView.addTextChangedListener(
                        MonthTitleTextWatcher(
                            this@PaymentDateFragment
                        )
                    )
                }

                getArrayOfDisabledDates().forEach { date ->
                    setViewForDate(
                        calendar,
                        R.color.greyButtonBackground,
                        R.drawable.calendar_disabled_date_background,
                        date
                    )
                }

                // Repainted after the greyed dates, so a due date that falls in the disabled list
                // keeps its due-date style.
                setViewForDate(
                    calendar,
                    R.color.white,
                    R.drawable.calendar_due_date_background,
                    dueDate
                )

                calendar.refreshView()

                // The visible arrows forward taps to the hidden library buttons, so paging still
                // goes through Caldroid and reaches onChangeMonth.
                binding?.dateMonthBar?.leftArrowActive?.setOnClickListener {
                    calendar.leftArrowButton.callOnClick()
                }

                binding?.dateMonthBar?.rightArrowActive?.setOnClickListener {
                    calendar.rightArrowButton.callOnClick()
                }
            }
        }
    }

    private fun getArrayOfDisabledDates(): ArrayList<Date> {
        // The days before today and the days after the selectable range,
        // so the rollover dates of the neighbouring months show as disabled
        val array = arrayListOf<Date>()

        // Yields offsets -31 through -1, which is 31 dates ending at offset -1.
        for (i in -DISABLE_DATES_INTERVAL until 0) {
            array.add(relativeDate(i))
        }

        // Yields offsets 31 through 61, starting one past the last selectable offset of 30.
        for (i in DISABLE_DATES_INTERVAL until DISABLE_DATES_INTERVAL * 2) {
            array.add(relativeDate(i))
        }

        return array
    }

    private fun initMenuBar() {
        binding?.let { binding ->
            binding.toolbarLayout.let { toolbarLayout ->
                toolbarLayout.screenLabel.text = getString(R.string.payment_date_toolbar_title)
                toolbarLayout.screenLabel.setTextColor(ContextCompat.getColor(requireContext(),
                    R.color.darkBlueMedium
                ))
                toolbarLayout.screenLabelSubtitle.setTextColor(resources.getColor(R.color.blue, null))

            }
        }
    }

    private fun navigateToDashboard() {
        // Writes back to the shared form that onViewCreated read from, with drawerOpen set before
        // navigating away.
        BillingDrawerPresenter.paymentForm.paymentDate = selectedDate
        BillingDrawerPresenter.paymentForm.drawerOpen = true
        navigate(PaymentDateFragmentDirections.paymentDateFragmentToDashboardFragment())
    }

    private fun showLateFeesDialog() {
        // The positive button confirms the date anyway. The negative handler is empty, so the user
        // stays on this screen.
        DialogUtils.createDialog(
            context = context,
            title = getString(R.string.payment_date_modal_title),
            message = getString(R.string.payment_date_modal_body),
            positiveButtonText = R.string.payment_date_modal_positive_text,
            negativeButtonText = R.string.payment_date_modal_negative_text,
            onPositive = { navigateToDashboard() },
            onNegative = { },
        ).show()
    }

    private fun manageNavigationArrows(calendar: CaldroidFragment) {
        // Cases are tried in order. If minMonth equals maxMonth, the window fits in one month and
        // both arrows are off. If the calendar shows minMonth, only right is on. Any other month
        // turns on only left. For example, with minMonth 3 and maxMonth 4, month 3 gives right
        // only and month 4 gives left only.
        when (minMonth) {
            maxMonth -> {
                leftArrowEnable(false)
                rightArrowEnable(false)
            }
            calendar.month -> {
                leftArrowEnable(false)
                rightArrowEnable(true)
            }
            else -> {
                leftArrowEnable(true)
                rightArrowEnable(false)
            }
        }
    }

    private fun leftArrowEnable(enable: Boolean) {
        // Swaps the active and inactive left-arrow views; only the active one carries the click
        // listener set in onCaldroidViewCreated.
        binding?.dateMonthBar?.let { dateMonthBar ->
            if (enable) {
                dateMonthBar.leftArrowActive.visibility = View.VISIBLE
                dateMonthBar.leftArrowInactive.visibility = View.GONE
            } else {
                dateMonthBar.leftArrowActive.visibility = View.GONE
                dateMonthBar.leftArrowInactive.visibility = View.VISIBLE
            }
        }
    }

    private fun rightArrowEnable(enable: Boolean) {
        // Same swap for the right arrow; the inactive view has no listener, so taps on it do
        // nothing.
        binding?.dateMonthBar?.let { dateMonthBar ->
            if (enable) {
                dateMonthBar.rightArrowActive.visibility = View.VISIBLE
                dateMonthBar.rightArrowInactive.visibility = View.GONE
            } else {
                dateMonthBar.rightArrowActive.visibility = View.GONE
                dateMonthBar.rightArrowInactive.visibility = View.VISIBLE
            }
        }
    }
}
