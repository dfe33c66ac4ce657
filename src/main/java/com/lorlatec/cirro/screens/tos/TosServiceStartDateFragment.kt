/*
 * Shows a calendar for picking the service start date at a new address, with the flow's shared
 * state held in the view model vm. onCreate builds the header text from vm's new address.
 * onViewCreated wires the calendar callbacks and asks vm for dates. onStart collects vm's event
 * flow, which delivers the dates and the loading signals. The dates arrive as one string and are
 * parsed into splitTdspDates, after which initializeCalendarUI redraws the highlighted date and
 * the disabled dates. Picking a date posts it to vm.serviceStartDate and calls goBack.
 */
package com.lorlatec.cirro.screens.tos

import analytics.events.AnalyticsPageNames
import analytics.framework.models.PageDescriptor
import android.os.Bundle
import android.view.View
import androidx.core.view.isVisible
import androidx.lifecycle.lifecycleScope
import com.melroria.core.models.tos.TosEvent
import com.melroria.core.rest.rawModels.tos.TdspCalendarAvlDatesResponse
import com.melroria.core.utils.parseDate
import com.lorlatec.cirro.R
import com.lorlatec.cirro.databinding.FragmentTosServiceStartDateBinding
import com.lorlatec.cirro.utils.viewBindingWithBinder
import com.roomorama.caldroid.CaldroidFragment
import com.roomorama.caldroid.CaldroidListener
import java.util.Date
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

class TosServiceStartDateFragment :
    BaseTosServiceDateFragment(R.layout.fragment_tos_service_start_date) {

    override val headerTitle: Int? = R.string.start_service_date_title_text
    override var headerStep = 5
    override var headerDescription: String? = null

    private val binding: FragmentTosServiceStartDateBinding by viewBindingWithBinder { view ->
        FragmentTosServiceStartDateBinding.bind(view)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The unit text is empty when the apartment number is null or empty, so the header then
        // shows no unit part.
        val unitIndicator =
            if (vm.newServiceAddress.value?.apartmentNumber.isNullOrEmpty()) ""
            else {
                val unitNumber = vm.newServiceAddress.value?.apartmentNumber
                String.format(getString(R.string.unit_indicator), unitNumber)
            }

        // streetNumber is passed as is, even when null, while streetName falls back to an empty
        // string and is uppercased.
        headerDescription = String.format(
            getString(R.string.start_service_date_header_description),
            vm.newServiceAddress.value?.streetNumber,
            vm.newServiceAddress.value?.streetName?.uppercase() ?: "",
            unitIndicator
        )
    }

    override fun getAnalyticsPage(): PageDescriptor = AnalyticsPageNames.tosSelectStartDate

    override fun onStart() {
        super.onStart()

        // Only the three listed events are handled and all others are ignored. The collection runs
        // in the view lifecycle scope, and its Job is kept in job.
        vm.eventsFlow.onEach {
            when (it) {
                is TosEvent.SetCalendarDates -> setAvailableDates(it.tdspCalendarAvlDatesResponse)
                is TosEvent.ShowLoadingScreen -> toggleProgressBar(true)
                is TosEvent.HideLoadingScreen -> toggleProgressBar(false)
                else -> return@onEach
            }
        }.launchIn(viewLifecycleOwner.lifecycleScope).also {
            job = it
        }
    }

    override fun onViewCreated(savedInstanceState: Bundle?) {
        super.onViewCreated(savedInstanceState)
        calendar.caldroidListener = object : CaldroidListener() {
            override fun onSelectDate(date: Date, view: View) {
                // On the first pick, when vm already holds a default date, that date's cell is
                // reset to dark blue on the normal background so only the new pick stays
                // highlighted.
                if (selectedDate == null && vm.serviceStartDate.value != null) {
                    val defaultDate = vm.serviceStartDate.value
                    setViewForDate(
                        calendar as CaldroidFragment,
                        R.color.darkBlue,
                        R.drawable.calendar_date_background,
                        defaultDate!!
                    )
                }
                selectedDate = date
                // postValue hands the value to the LiveData asynchronously rather than setting it
                // at once.
                vm.serviceStartDate.postValue(date)
                initializeCalendarUI()
                goBack()
            }

            override fun onChangeMonth(month: Int, year: Int) {
                initializeCalendarUI()
            }

            override fun onCaldroidViewCreated() {
                initializeCalendarUI()
            }
        }
        setCalendar()
        // The answer comes back as a SetCalendarDates event, which the collector started in
        // onStart handles.
        vm.getAvailableDates()
    }

    private fun setAvailableDates(availableDatesResponse: TdspCalendarAvlDatesResponse) {
        val defaultDate = vm.serviceStartDate.value
        // The stored default is highlighted only while the user has made no pick, so a fresh pick
        // is not overridden.
        if (defaultDate != null && selectedDate == null) {
            setViewForDate(
                calendar as CaldroidFragment,
                R.color.white,
                R.drawable.calendar_selected_date_background,
                defaultDate
            )
        }

        // Semicolon-separated list of dates; unparseable entries are skipped
        availableDatesResponse.mviAvailableDates?.split(";")?.mapNotNull {
            // Entries that fail to parse are dropped, so a string with three entries where one is
            // malformed yields two dates. A null field leaves splitTdspDates unchanged.
            parseDate(it, "MMddyyyy")
        }?.let { dates ->
            splitTdspDates = dates
        }

        initializeCalendarUI()
    }

    private fun initializeCalendarUI() {
        // The selection is repainted on every redraw because month changes and view creation
        // rebuild the cells.
        if (selectedDate != null) {
            setViewForDate(
                calendar as CaldroidFragment,
                R.color.white,
                R.drawable.calendar_selected_date_background,
                selectedDate!!
            )
        }
        calendarSetup(getArrayOfDisabledDates(), calendar)
    }

    private fun toggleProgressBar(visible: Boolean) {
        // The progress bar and the calendar container are always shown one at a time.
        binding?.let {
            it.progressBar.isVisible = visible
            it.calendarContainer.isVisible = !visible
        }
    }
}
