/*
 * Shows a calendar for picking the date service stops at the existing address and stores the pick
 * in the shared view model. onCreate builds the header text from that address. onViewCreated wires
 * the calendar callbacks and asks the view model for available dates. onStart collects view-model
 * events that deliver those dates or toggle loading. Every calendar refresh re-highlights
 * selectedDate and passes getArrayOfDisabledDates() to calendarSetup.
 */
package com.lorlatec.cirro.screens.tos

import analytics.events.AnalyticsPageNames
import analytics.framework.models.PageDescriptor

import android.os.Bundle
import android.view.View

import androidx.lifecycle.lifecycleScope

import com.melroria.core.models.tos.TosEvent
import com.melroria.core.rest.rawModels.tos.TdspCalendarAvlDatesResponse
import com.melroria.core.utils.parseDate
import com.lorlatec.cirro.R
import com.lorlatec.cirro.databinding.FragmentTosServiceEndDateBinding
import com.lorlatec.cirro.utils.viewBindingWithBinder
import com.roomorama.caldroid.CaldroidListener

import java.util.Date

import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

class TosServiceEndDateFragment : BaseTosServiceDateFragment(
    contentLayoutId = R.layout.fragment_tos_service_end_date
) {
    private val binding by viewBindingWithBinder(FragmentTosServiceEndDateBinding::bind)

    override val headerTitle = R.string.stop_service_date_title_text

    override var headerStep = 5

    override fun getAnalyticsPage(): PageDescriptor = AnalyticsPageNames.tosSelectStopServiceDate

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The unit indicator is only formatted when the address has a non-empty apartment number;
        // a null or empty one gives an empty string.
        val unitIndicator =
            if (vm.existingServiceAddress.value?.apartmentNumber?.isNotEmpty() == true) {
                String.format(getString(R.string.unit_indicator), vm.existingServiceAddress.value?.apartmentNumber)
            } else {
                ""
            }

        headerDescription = String.format(
            getString(R.string.end_service_date_header_description),
            vm.existingServiceAddress.value?.streetNumber,
            vm.existingServiceAddress.value?.streetName.orEmpty().uppercase(),
            unitIndicator
        )
    }

    override fun onStart() {
        super.onStart()
        // Collection runs in the view lifecycle scope, so it stops with the view; events other
        // than the three below are ignored.
        job = vm.eventsFlow.onEach { event ->
            when(event) {
                is TosEvent.SetCalendarDates -> setAvailableDates(event.tdspCalendarAvlDatesResponse)
                is TosEvent.ShowLoadingScreen -> toggleProgressBar(true)
                is TosEvent.HideLoadingScreen -> toggleProgressBar(false)
                else -> {}
            }
        }.launchIn(viewLifecycleOwner.lifecycleScope)
    }

    //region Calendar set up
    override fun onViewCreated(savedInstanceState: Bundle?) {
        super.onViewCreated(savedInstanceState)
        calendar.caldroidListener = object: CaldroidListener() {
            // On the first tap, selectedDate is still null, so a stop date taken from the view
            // model, which setAvailableDates highlighted, is redrawn in default colors. Once
            // selectedDate is set, later taps skip this reset.
            override fun onSelectDate(date: Date, view: View) {
                // set back the color of the date that no longer is selected
                if (selectedDate == null && vm.serviceStopDate.value != null) {
                    setViewForDate(
                        calendar, 
                        R.color.darkBlue, 
                        R.drawable.calendar_date_background, 
                        vm.serviceStopDate.value!!
                    )
                }

                // get new selected date
                selectedDate = date
                // update viewmodel stop date
                vm.serviceStopDate.postValue(date)
                // update Calendar
                initializeCalendarUI()
                // go back to previous view
                goBack()
            }

            override fun onChangeMonth(month: Int, year: Int) {
                initializeCalendarUI()
            }

            override fun onCaldroidViewCreated() {
                initializeCalendarUI()
            }
        }
        // The calendar is set up before requesting dates, so it exists when the SetCalendarDates
        // event arrives.
        setCalendar()

        // request the available dates
        vm.getAvailableDates()
    }

    /**
     * mvoAvailableDates is a semicolon-separated list of MMddyyyy strings. Entries that fail to
     * parse are dropped, so two entries with one bad one give a one-element list. A null field
     * leaves splitTdspDates unchanged.
     */
    private fun setAvailableDates(availableDatesResponse: TdspCalendarAvlDatesResponse) {
        // update view of selected date if the date is coming in from the viewmodel
        if (vm.serviceStopDate.value != null && selectedDate == null) {
            // Highlights a stop date already held by the view model while nothing has been picked
            // in this fragment.
            setViewForDate(
                calendar, 
                R.color.white, 
                R.drawable.calendar_selected_date_background, 
                vm.serviceStopDate.value!!
            )
        }
        // set split days from raw string dates
        availableDatesResponse.mvoAvailableDates?.split(";")?.let { dateStrings ->
            splitTdspDates = dateStrings.mapNotNull { parseDate(it, "MMddyyyy") }
        }
        // update UI
        initializeCalendarUI()
    }
    
    /**
     * Runs after view creation, month changes, selections and date loads, so the highlight and
     * disabled dates are reapplied each time.
     */
    private fun initializeCalendarUI() {
        if (selectedDate != null) {
            this.setViewForDate(calendar, R.color.white, R.drawable.calendar_selected_date_background, selectedDate!!)
        }

        calendarSetup(getArrayOfDisabledDates(), calendar)
    }
    //endregion

    private fun toggleProgressBar(enabled: Boolean) {
        // A null binding, such as when no view exists, makes this a no-op.
        binding?.run {
            // The spinner and the calendar are never visible at the same time.
            progressBar.visibility = if (enabled) View.VISIBLE else View.GONE
            calendarContainer.visibility = if (enabled) View.GONE else View.VISIBLE
        }
    }
}
