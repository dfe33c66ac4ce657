/*
 * Billing and payment history list filtered by a start and end month. The chosen range lives in
 * three places: the startDate/endDate fields, PaymentHistoryViewModel (so it outlives the view)
 * and the two date buttons. The setStartDate_/setEndDate_ helpers update all three together. The
 * initial setup and each range change call presenter.getBillingHistoryList, and the results arrive
 * through onBillingHistorySuccess, showEmptyState or showEmptyTimeFrameState. A date picked in the
 * month dialog goes to presenter.setStartDate/setEndDate, while the overrides
 * setStartDate/setEndDate store a date and refetch.
 */
package com.lorlatec.cirro.screens.account.history

import analytics.events.AnalyticsPageNames
import analytics.framework.models.PageDescriptor
import android.os.Bundle
import androidx.core.view.ViewCompat
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.common.primitives.Longs
import com.melroria.core.models.payment.BillingHistoryRecord
import com.melroria.core.models.payment.PaymentHistoryRecord
import com.melroria.core.base.PresenterConfiguration
import com.melroria.core.screens.account.history.PaymentHistoryPresenter
import com.melroria.core.screens.account.history.PaymentHistoryScreen
import com.melroria.core.screens.account.history.PickerType
import com.melroria.core.screens.dashboard.billing.BillingDrawerPresenter
import com.melroria.core.utils.DialogUtils
import com.melroria.core.utils.add
import com.melroria.core.utils.format
import com.melroria.core.utils.subtract
import com.lorlatec.cirro.R
import com.lorlatec.cirro.base.BaseMvpFragment
import com.lorlatec.cirro.custom.MonthPickerDialog
import com.lorlatec.cirro.databinding.FragmentBillingHistoryBinding
import com.lorlatec.cirro.listViews.adapter.GMEAdapter
import com.lorlatec.cirro.listViews.adapter.ViewTypesFactory
import com.lorlatec.cirro.listViews.viewTypes.PaymentHistoryViewType
import com.lorlatec.cirro.utils.viewBindingWithBinder
import dagger.hilt.android.AndroidEntryPoint
import java.util.Calendar
import java.util.Date
import javax.inject.Inject

private const val datePickerButtonTextPattern = "MMM. yyyy"

/**
 * The default end date lies this many days after today, and the same offset caps the latest date
 * the picker allows.
 */
private const val DEFAULT_MAXIMUM_DAYS_IN_FUTURE = 30

/**
 * The default start date lies this many months before today.
 */
private const val DEFAULT_MINIMUM_MONTHS_IN_SPINNER = 6

/**
 * The picker's earliest selectable date lies this many months, plus one second, before now.
 */
private const val MINIMUM_MONTHS_AVAILABLE_IN_SPINNER = 36

@AndroidEntryPoint(BaseMvpFragment::class)
class PaymentHistoryFragment : Hilt_PaymentHistoryFragment<PaymentHistoryScreen, PaymentHistoryPresenter>(R.layout.fragment_billing_history), PaymentHistoryScreen {

    private val binding: FragmentBillingHistoryBinding? by viewBindingWithBinder(FragmentBillingHistoryBinding::bind)

    private val args: PaymentHistoryFragmentArgs by navArgs()
    /**
     * Both start as now but are overwritten by setDateButtons before the first fetch.
     */
    private var startDate: Date = Date()
    private var endDate: Date = Date()

    @Inject
    lateinit var viewTypesFactory: ViewTypesFactory

    private val vm by viewModels<PaymentHistoryViewModel>()

    override fun createPresenter(configuration: PresenterConfiguration): PaymentHistoryPresenter {
        return PaymentHistoryPresenter(this, configuration)
    }

    /**
     * Keeps the field, the view model state and the button label in step; the trailing underscore
     * separates it from the screen override setStartDate, which also refetches.
     */
    private fun setStartDate_(value: Date){
        startDate = value
        vm.updateState { it.copy(startDate = startDate) }
        binding?.startDateButton?.text = value.format(datePickerButtonTextPattern)
    }

    private fun setEndDate_(value: Date){
        endDate = value
        vm.updateState { it.copy(endDate = endDate) }
        binding?.endDateButton?.text = value.format(datePickerButtonTextPattern)
    }

    /**
     * When the screen was opened from the billing drawer, this sets the static drawerOpen flag on
     * BillingDrawerPresenter.paymentForm and then jumps to the dashboard; otherwise it pops the
     * back stack.
     */
    private fun onIconTopNavBackClick() {
        if (args.navigatingFromBillingDrawer) {
            BillingDrawerPresenter.paymentForm.drawerOpen = true
            val directions = PaymentHistoryFragmentDirections.actionPaymentHistoryFragmentToDashboardFragment()
            directions.navigate()
        } else findNavController().navigateUp()
    }

    override fun onViewCreated(savedInstanceState: Bundle?) {
        super.onViewCreated(savedInstanceState)
        binding?.toolbar?.screenLabel?.text = getString(R.string.billing_history)
        // The list gets an empty adapter and the dates are settled before the first fetch, so the
        // request uses the restored or default range rather than two "now" dates.
        setPaymentList()
        setDateButtons()
        presenter.getBillingHistoryList(startDate, endDate, accountNumber)
        configureUIListeners()
    }

    override fun onResume() {
        super.onResume()
        // Page tracking happens here on each resume, since getAnalyticsPage returns null.
        trackAnalyticsPage(AnalyticsPageNames.accountHistoryScreen)
    }

    private fun configureUIListeners() {
        binding?.apply {
            endDateButton.setOnClickListener {
                presenter.onEndDateButtonClick(endDate)
            }
            startDateButton.setOnClickListener {
                presenter.onStartDateButtonClick(startDate)
            }
            toolbar.backArrowInToolbar.setOnClickListener {
                onIconTopNavBackClick()
            }
        }
    }

    override fun showProgressBar(show: Boolean) {
        binding?.apply {
            // The list and the empty view both take !show, so after loading, the result callbacks
            // decide which one stays visible.
            paymentList.isVisible = !show
            emptyStateView.isVisible = !show
            progressBarBillingHistory.root.isVisible = show
        }
    }

    private fun setDateButtons(){
        val today = Date()
        // No state means a fresh screen: the start is six months back and the end is thirty days
        // ahead. Otherwise the range restored from the view model is reapplied to the fields and
        // buttons.
        if (vm.state.value == null) {
            setStartDate_(today.subtract(DEFAULT_MINIMUM_MONTHS_IN_SPINNER, Calendar.MONTH))
            setEndDate_(today.add(DEFAULT_MAXIMUM_DAYS_IN_FUTURE, Calendar.DAY_OF_YEAR))
        } else {
            vm.state.value?.let {
                setStartDate_(it.startDate)
                setEndDate_(it.endDate)
            }
        }
    }

    private fun setPaymentList() {
        binding?.paymentList?.apply {
            // The adapter is replaced on every successful load, so an empty one is enough here.
            adapter = GMEAdapter(arrayListOf(), viewTypesFactory)
            layoutManager = LinearLayoutManager(context)
            ViewCompat.setNestedScrollingEnabled(this, false)
            addItemDecoration(DividerItemDecoration(context, DividerItemDecoration.VERTICAL))
        }
    }

    override fun setEndDate(date: Date) {
        setEndDate_(date)
        presenter.getBillingHistoryList(startDate, endDate, accountNumber)
    }

    override fun setStartDate(date: Date) {
        setStartDate_(date)
        presenter.getBillingHistoryList(startDate, endDate, accountNumber)
    }

    override fun showDatePicker(date: Date, pickerType: PickerType){
        val cal = Calendar.getInstance()
        cal.setTime(date)
        val dialog= MonthPickerDialog(requireContext(), cal[Calendar.YEAR], cal[Calendar.MONTH], cal[Calendar.DAY_OF_MONTH], {_,
                year, month, dayOfMonth ->
            val newDate = Calendar.getInstance()
            // newDate keeps the current time of day; only the year, month and day come from the
            // picker.
            newDate[Calendar.YEAR] = year
            newDate[Calendar.MONTH] = month
            newDate[Calendar.DAY_OF_MONTH] = dayOfMonth
            // The result goes to the presenter, not straight to setStartDate_/setEndDate_.
            if (pickerType == PickerType.START){
                presenter.setStartDate(newDate.time)
            }else{
                presenter.setEndDate(newDate.time)
            }
        })
        dialog.datePicker.apply {
            val today = Date()
            // Earliest is one second earlier than 36 months before now; latest is 30 days after
            // now.
            val earliestDate = today.subtract(MINIMUM_MONTHS_AVAILABLE_IN_SPINNER, Calendar.MONTH).subtract(1, Calendar.SECOND)
            val latestDate = today.add(DEFAULT_MAXIMUM_DAYS_IN_FUTURE, Calendar.DAY_OF_YEAR)
            // Keep a 10 second gap so the range never collapses when the other bound lies outside it
            if (pickerType == PickerType.START) {
                // The start must be at least one month before the end date. Example: with the
                // default end thirty days ahead, max is roughly today. If endDate minus a month
                // fell before earliest, max becomes earliest plus 10 seconds.
                val max = Longs.max(endDate.subtract(1, Calendar.MONTH).time, earliestDate.time + 10000)
                minDate = earliestDate.time
                maxDate = max
            } else {
                // The end must be at least one month after the start date, with min capped at
                // latest minus 10 seconds. Example: with the default start six months back, min is
                // five months back.
                minDate = Math.min(startDate.add(1, Calendar.MONTH).time, latestDate.time - 10000)
                maxDate = latestDate.time
            }
        }
        // Registering the dialog in DialogUtils' bag lets DialogUtils.dismissDialogBag close it
        // along with the other tracked dialogs.
        DialogUtils.addToBag(dialog)
        dialog.show()
    }

    override fun onBillingHistorySuccess(list: List<Any>) {
        // Results can arrive after the view is destroyed, and are then dropped.
        if (view != null) {
            // Records of any other type are dropped by mapNotNull, and the rest are shown newest
            // first.
            val items = list.mapNotNull { item ->
                when (item){
                    is BillingHistoryRecord ->{
                        PaymentHistoryViewType.from(item)
                    }
                    is PaymentHistoryRecord ->{
                        PaymentHistoryViewType.from(item)
                    }
                    else -> {
                        null
                    }
                }
            }.sortedByDescending { it.date }
            binding?.paymentList?.apply {
                isVisible = true
                // A fresh adapter replaces the old one instead of updating it.
                adapter = GMEAdapter(items.toMutableList(), viewTypesFactory)
            }
            binding?.apply {
                dateButtonsContainer.isVisible = true
                emptyTimeFrameText.isVisible = false
                emptyStateView.isVisible = false
            }
        }
    }

    override fun showEmptyState(){
        binding?.apply {
            // With no history at all, the date buttons are hidden too. This differs from
            // showEmptyTimeFrameState, which keeps them so that another range can be picked.
            dateButtonsContainer.isVisible = false
            emptyTimeFrameText.isVisible = false
            paymentList.isVisible = false
            emptyStateView.isVisible = true
        }
    }

    override fun showEmptyTimeFrameState(){
        binding?.apply {
            dateButtonsContainer.isVisible = true
            emptyTimeFrameText.isVisible = true
            paymentList.isVisible = false
            emptyStateView.isVisible = false
        }
    }

    override fun getAnalyticsPage(): PageDescriptor? = null
}
