/*
 * Builds a month calendar for picking a service date on top of a Caldroid grid, which is placed in
 * calendarContainer with its own arrows and month title hidden. onViewCreated finds the fragment's
 * arrow and title views and routes their clicks to the grid's hidden arrow buttons. setCalendar
 * then attaches the grid, and calendarSetup disables and greys dates, toggles the arrows, bounds
 * the range and mirrors the month title. getArrayOfDisabledDates derives the disabled list from
 * splitTdspDates, and the selection listener repaints selectedDate.
 */
package com.lorlatec.cirro.screens.tos

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView

import androidx.core.content.ContextCompat

import clog.Clog

import com.melroria.core.base.BaseScreen
import com.melroria.core.base.EmptyPresenter
import com.melroria.core.base.PresenterConfiguration
import com.melroria.core.utils.atStartOfDay
import com.melroria.core.utils.format
import com.melroria.core.utils.relativeDate
import com.lorlatec.cirro.R
import com.lorlatec.cirro.screens.payment.date.CustomGridFragment
import com.roomorama.caldroid.CaldroidFragment
import com.roomorama.caldroid.CaldroidListener

import java.util.ArrayList
import java.util.Date

abstract class BaseTosServiceDateFragment(contentLayoutId: Int) :
    BaseTosFragment<BaseScreen, EmptyPresenter>(contentLayoutId), BaseScreen {
    private var leftArrowActive: ImageView? = null
    private var leftArrowInactive: ImageView? = null
    private var rightArrowInactive: ImageView? = null
    private var rightArrowActive: ImageView? = null
    private var monthTitle: TextView? = null
    private var calendarContainer: FrameLayout? = null
    /**
     * One grid per fragment; setMinMaxCalendarDays and the title watcher always act on this field,
     * while calendarSetup also takes a grid parameter, so the two agree only when callers pass
     * this instance.
     */
    protected val calendar = CustomGridFragment()
    protected var selectedDate: Date? = null
    protected var splitTdspDates: List<Date> = listOf()

    /**
     * Months as numbers 1 to 12 parsed from the "MM" pattern, for example "03" becomes 3; both are
     * fixed when the fragment is constructed.
     */
    private var maxMonth = format(relativeDate(60), "MM").toInt()
    private var minMonth = format(Date(), "MM").toInt()

    override fun createPresenter(configuration: PresenterConfiguration): EmptyPresenter =
        EmptyPresenter(this, configuration)

    override fun onViewCreated(savedInstanceState: Bundle?) {
        super.onViewCreated(savedInstanceState)

        leftArrowActive = requireView().findViewById(R.id.leftArrowActive)
        leftArrowInactive = requireView().findViewById(R.id.leftArrowInactive)
        rightArrowActive = requireView().findViewById(R.id.rightArrowActive)
        rightArrowInactive = requireView().findViewById(R.id.rightArrowInactive)

        monthTitle = requireView().findViewById(R.id.monthTitle)
        calendarContainer = requireView().findViewById(R.id.calendarContainer)

        // These visible arrows only forward clicks to the grid's own arrow buttons, which
        // setMinMaxCalendarDays hides.
        leftArrowActive?.setOnClickListener {
            calendar.getLeftArrowButton().callOnClick()
        }

        rightArrowActive?.setOnClickListener {
            calendar.getRightArrowButton().callOnClick()
        }

        calendar.setCaldroidListener(object : CaldroidListener() {
            override fun onSelectDate(date: Date, view: View) {
                // Only the stored selectedDate is repainted with the normal colours; this listener
                // never assigns selectedDate itself.
                if (selectedDate != null) {
                    setViewForDate(
                        calendar,
                        R.color.darkBlue,
                        R.drawable.calendar_date_background,
                        selectedDate!!
                    )
                }
            }
        })
    }

    protected fun calendarSetup(
        allDisabledDates: List<Date>,
        calendar: CustomGridFragment
    ) {
        // The disabling comes from this call; the loop below only changes colours.
        calendar.setDisableDates(ArrayList(allDisabledDates))

        for (date in allDisabledDates) {
            setViewForDate(
                calendar,
                R.color.greyButtonBackground,
                R.drawable.calendar_disabled_date_background,
                date
            )
        }

        manageNavigationArrows(calendar)
        setMinMaxCalendarDays()
        createCaldroidTextChangedListener()
        // The refresh runs last so the colours, range and hidden title set above show in one
        // redraw.
        calendar.refreshView()
    }

    protected fun setViewForDate(calendar: CaldroidFragment, color: Int, drawable: Int, date: Date) {
        context?.let {
            calendar.setTextColorForDate(color, date)
            calendar.setBackgroundDrawableForDate(ContextCompat.getDrawable(it, drawable), date)
        }
    }

    protected fun setCalendar() {
        val args = Bundle()
        args.putInt(CaldroidFragment.START_DAY_OF_WEEK, CaldroidFragment.SUNDAY)
        args.putBoolean(CaldroidFragment.ENABLE_SWIPE, false)
        calendar.arguments = args
        // Does nothing if calendarContainer was not found in onViewCreated; a failing commit is
        // logged through Clog, not thrown.
        calendarContainer?.also { calendarContainer ->
            try {
                childFragmentManager.beginTransaction()
                    .replace(calendarContainer.id, calendar)
                    .commit()
            } catch (e: Exception) {
                Clog.e(e)
            }
        }
    }

    private fun setMinMaxCalendarDays() {
        calendar.setMinDate(Date())
        calendar.setMaxDate(relativeDate(60))
        calendar.setShowNavigationArrows(false)
        calendar.getMonthTitleTextView().visibility = View.GONE
    }

    private fun createCaldroidTextChangedListener() {
        // Copies every change of the grid's hidden title into monthTitle; each calendarSetup call
        // adds one more watcher.
        calendar.getMonthTitleTextView().addTextChangedListener(object : TextWatcher {
            override fun onTextChanged(
                calendarDate: CharSequence?,
                start: Int,
                before: Int,
                count: Int
            ) {
                monthTitle?.also {
                    it.text = calendarDate
                }
            }

            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) = Unit

            override fun afterTextChanged(s: Editable?) = Unit
        })
    }

    // Disables every date outside the next 60 days and, when split TDSP dates are known, every day that isn't one of them.
    protected fun getArrayOfDisabledDates(): List<Date> {
        // Example: with splitTdspDates empty the third loop breaks at once, so the list holds 120
        // dates for offsets -60 to -1 and 60 to 119.
        val arrayOfDates: MutableList<Date> = mutableListOf()

        // Disable previous 60 days
        for (i in -60 until 0) {
            arrayOfDates.add(relativeDate(i))
        }

        // Disable remaining days past 60
        for (i in 60 until 120) {
            arrayOfDates.add(relativeDate(i))
        }

        // Disable days that aren't split TDSP dates
        for (i in 0..60) {
            if (splitTdspDates.isNotEmpty()) {
                val day = relativeDate(i)
                // contains compares Dates to the millisecond, so splitTdspDates entries match only
                // when they are also at start of day.
                if (!splitTdspDates.contains(day.atStartOfDay())) {
                    arrayOfDates.add(day)
                }
            } else {
                break
            }
        }

        return arrayOfDates
    }

    private fun manageNavigationArrows(calendar: CaldroidFragment) {
        // Branch order matters: equal months win first and hide both arrows; with minMonth 3 and
        // maxMonth 5, month 3 shows only right, month 5 only left, month 4 both.
        when {
            minMonth == maxMonth -> {
                leftArrowEnable(false)
                rightArrowEnable(false)
            }
            minMonth == calendar.month -> {
                leftArrowEnable(false)
                rightArrowEnable(true)
            }
            calendar.month == maxMonth -> {
                leftArrowEnable(true)
                rightArrowEnable(false)
            }
            else -> {
                leftArrowEnable(true)
                rightArrowEnable(true)
            }
        }
    }

    private fun leftArrowEnable(enable: Boolean) {
        leftArrowActive?.visibility = if (enable) View.VISIBLE else View.GONE
        leftArrowInactive?.visibility = if (enable) View.GONE else View.VISIBLE
    }

    private fun rightArrowEnable(enable: Boolean) {
        rightArrowActive?.visibility = if (enable) View.VISIBLE else View.GONE
        rightArrowInactive?.visibility = if (enable) View.GONE else View.VISIBLE
    }
}
