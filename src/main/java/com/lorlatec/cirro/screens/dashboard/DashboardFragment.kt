/*
 * Runs the home dashboard screen, with a vertical snapping pager of usage metric cards and a
 * horizontal promo carousel, and rebuilds both whenever refreshContent runs, on view creation and
 * on swipe-to-refresh. The DashboardScreen callbacks then fill the backing lists:
 * setMetricsViewPager writes usage into the metricCards entries, and showPromoCards replaces the
 * promoCards contents. Each of these steps ends by notifying the matching adapter. refreshContent
 * resets both lists before that data arrives, and it also asks the menu and billing drawer child
 * fragments to reload. A back press sends the user to the launcher instead of popping navigation.
 */
package com.lorlatec.cirro.screens.dashboard

import analytics.events.AnalyticsPageNames
import analytics.framework.models.PageDescriptor
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import androidx.core.view.ViewCompat
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.PagerSnapHelper
import com.melroria.core.base.BaseViewModel
import com.melroria.core.base.PresenterConfiguration
import com.melroria.core.models.account.details.AccountDetails
import com.melroria.core.models.account.details.Contract
import com.melroria.core.models.payment.AverageBillingResponse
import com.melroria.core.models.payment.balance.Balance
import com.melroria.core.models.usage.MonthlyUsage
import com.melroria.core.screens.dashboard.DashboardPresenter
import com.melroria.core.screens.dashboard.DashboardScreen
import com.melroria.core.screens.dashboard.billing.BillingDrawerPresenter
import com.melroria.core.services.usage.UsageService
import com.melroria.core.settings.UserSettings
import com.melroria.core.utils.atStartOfDay
import com.melroria.core.utils.parseDate
import com.melroria.core.utils.relativeDate
import com.melroria.core.utils.SystemUtils
import com.lorlatec.cirro.R
import com.lorlatec.cirro.base.BaseMvpFragment
import com.lorlatec.cirro.databinding.FragmentDashboardBinding
import com.lorlatec.cirro.listViews.adapter.CirroAdapter
import com.lorlatec.cirro.listViews.adapter.GMEAdapter
import com.lorlatec.cirro.listViews.adapter.ViewTypesFactory
import com.lorlatec.cirro.listViews.adapter.ViewTypesFactoryImpl
import com.lorlatec.cirro.listViews.decorator.HorizontalSpaceItemDecoration
import com.lorlatec.cirro.listViews.viewTypes.DashboardPromoViewType
import com.lorlatec.cirro.listViews.viewTypes.HeatMapViewType
import com.lorlatec.cirro.listViews.viewTypes.NewCustomerUsageMessageViewType
import com.lorlatec.cirro.listViews.viewTypes.UsageChartViewType
import com.lorlatec.cirro.notifications.SalesforceSdk
import com.lorlatec.cirro.screens.OnBackPressedListener
import com.lorlatec.cirro.screens.dashboard.billing.BillingDrawerFragment
import com.lorlatec.cirro.screens.dashboard.menu.MenuFragment
import com.lorlatec.cirro.utils.DashboardPromoUtils
import com.lorlatec.cirro.utils.RemoteConfigsPromoParser
import com.lorlatec.cirro.utils.viewBindingWithBinder
import dagger.hilt.android.AndroidEntryPoint
import features.ev.models.EvInfo
import java.util.Date
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

@AndroidEntryPoint(BaseMvpFragment::class)
class DashboardFragment :
    Hilt_DashboardFragment<DashboardScreen, DashboardPresenter>(R.layout.fragment_dashboard), DashboardScreen,
    OnBackPressedListener {
    /**
     * Used only in createPresenter, so it has to be injected before the presenter is created.
     */
    @Inject
    lateinit var usageService: UsageService

    /**
     * Shared by the metric pager and the promo carousel adapters; setDashboardList builds its own
     * ViewTypesFactoryImpl instead.
     */
    @Inject
    lateinit var viewTypesFactory: ViewTypesFactory

    /**
     * Passes this fragment as the screen, plus the configuration and the injected usage service.
     */
    override fun createPresenter(configuration: PresenterConfiguration): DashboardPresenter {
        return DashboardPresenter(this, configuration, usageService)
    }

    /**
     * True if the payment form reports the drawer open, or if the deep link contains "push/bill"
     * anywhere. The pattern is wrapped in ".*" because matches must cover the whole string.
     */
    override val isBillingDrawerOpen: Boolean
        get() = BillingDrawerPresenter.paymentForm.drawerOpen || deepLinkUri().matches(Regex("(.*push/bill.*)"))

    /**
     * Normally holds the chart card first and the heat map card last; setMetricsViewPager finds
     * them by that position, and addNewCustomerCard may swap both for a single message card.
     */
    private val metricCards = arrayListOf<BaseViewModel>()
    /**
     * Read through lambdas by the carousel analytics, so they always see the current contents
     * rather than a snapshot.
     */
    private val promoCards = arrayListOf<DashboardPromoViewType>()

    override fun getMonthlyData(contract: Contract) {
        // The request waits until the fragment is resumed; the qualified this picks the fragment's
        // account number inside the coroutine.
        lifecycleScope.launchWhenResumed {
            presenter.getMonthlyData(
                contract = contract,
                accountNumber = this@DashboardFragment.accountNumber
            )
        }
    }

    override fun openInvoicePDF() {
        SystemUtils.navigateSafe(findNavController(), R.id.action_dashboardFragment_to_invoicePdfFragment)
        // The PDF page view is tracked right after the navigation request.
        trackAnalyticsPage(
            AnalyticsPageNames.viewBillPDF
        )
    }

    override fun openAccountHistory() {
        // The flag tells the destination that it was opened from the billing drawer.
        navigate(
            DashboardFragmentDirections.actionDashboardFragmentToPaymentHistoryFragment()
                .setNavigatingFromBillingDrawer(true)
        )
    }

    override fun openEnrollInAutoPay() {
        val direction = DashboardFragmentDirections.actionDashboardFragmentToAutoPayFragment()
            .setNavigatingFromBillingDrawer(true)
        navigate(direction)
    }

    /**
     * Nullable, and every use goes through a safe call, so work that finishes after the view is
     * gone touches nothing.
     */
    private val binding: FragmentDashboardBinding? by viewBindingWithBinder(FragmentDashboardBinding::bind)

    override fun onViewCreated(savedInstanceState: Bundle?) {
        super.onViewCreated(savedInstanceState)

        presenter.getAmbStatus(
            accountNumber = accountNumber
        )

        val user = presenter.userSettings.user
        // Users on a temporary password are sent to change it, but the rest of setup still runs.
        if (user != null && user.usingTempPassword) {
            navigate(DashboardFragmentDirections.actionDashboardFragmentToEditPasswordFragment())
        }

        val scale = requireContext().resources.displayMetrics.density
        binding?.swipeRefreshLayout?.run {
            setProgressViewOffset(
                false,
                SystemUtils.dpToPx(0, scale),
                SystemUtils.dpToPx(60, scale)
            )
            setOnRefreshListener { // This method performs the actual data-refresh operation.
                // The refresh is posted to the main looper. The spinner is hidden as soon as
                // refreshContent returns, which is before the work it launches has finished.
                Handler(Looper.getMainLooper()).postDelayed({
                    refreshContent()
                    this.isRefreshing = false
                }, 0)
            }
        }

        // Initial load of both lists and the child fragments.
        refreshContent()
    }

    override fun onResume() {
        super.onResume()

        // The payment page wins while the drawer is open. The home page is tracked here only after
        // recordAnalytics has set the tracked flag; before that, recordAnalytics tracks the home
        // page itself.
        if (isBillingDrawerOpen) {
            trackAnalyticsPage(
                AnalyticsPageNames.payment
            )
        } else if (userSettings.accountDetailsAnalyticsTracked) {
            trackAnalyticsPage(
                AnalyticsPageNames.dashboardHomePage
            )
        }
        // Repeated on every resume, not only the first.
        presenter.getSalesforceAccountDetails(accountNumber)
    }

    override fun onBackPressed() {
        // Go to the home screen instead of navigating back
        Intent().apply {
            action = Intent.ACTION_MAIN
            addCategory(Intent.CATEGORY_HOME)
        }.also { activity ->
            startActivity(activity)
        }
    }

    /**
     * Re-initializes the dashboard lists and refreshes the
     * menu and billing drawer child fragments.
     */
    override fun refreshContent() {
        super.refreshContent()
        // The lists are reset in this order so that the contract coroutine below can replace the
        // fresh metric cards afterwards.
        setDashboardList()
        initMetricsCards()
        initPromosList()
        // Both the renewal check and the new-customer card need a selected contract; if there is
        // none, neither runs.
        lifecycleScope.launchWhenResumed {
            val contract = getSelectedContract()
            if (contract != null) {
                presenter.showRenewalCard(accountNumber, contract)
                addNewCustomerCard(contract)
            }
        }

        // The menu reloads its contracts only if it is a MenuFragment.
        val menuFragment = childFragmentManager.findFragmentById(R.id.dashboardMenu)
        if (menuFragment is MenuFragment) {
            menuFragment.getContracts()
        }

        (childFragmentManager.findFragmentById(R.id.billingDrawerFragment) as? BillingDrawerFragment)?.refreshBillingDrawer()
    }

    private fun setDashboardList() {
        binding?.run {
            promoList?.run {
                // Starts the promo list with an empty adapter and a fresh factory, laid out
                // horizontally.
                adapter = GMEAdapter(
                    itemList = arrayListOf<BaseViewModel>(),
                    viewTypesFactory = ViewTypesFactoryImpl(
                        analyticsTracker = analyticsTrackingManager,
                        userSettings = userSettings
                    )
                )
                layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
                ViewCompat.setNestedScrollingEnabled(this, false)
            }
        }
    }

    private fun initMetricsCards() {
        // Without a view there are no RecyclerViews to set up.
        if (view == null) return

        // The chart card goes in at index 0 and the heat map at the last index, matching the
        // lookups in setMetricsViewPager.
        metricCards.clear()
        metricCards.add(element = UsageChartViewType())
        metricCards.add(element = HeatMapViewType())

        binding?.recyclerViewPager?.run {
            setHasFixedSize(true)
            // A cache of two keeps both metric cards built while they are off screen.
            setItemViewCacheSize(2)

            layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
//			set adapter
            if (activity != null) {
                // The adapter gets the screen metrics and a medium spacing margin, then refreshes
                // its metrics before it is attached.
                val displayMetrics = SystemUtils.getDisplayMetrics(activity)
                val gmeAdapter = GMEAdapter(metricCards, viewTypesFactory, displayMetrics)
                gmeAdapter.setItemMargin(resources.getDimension(R.dimen.spacing_md).toInt())
                gmeAdapter.updateDisplayMetrics()
                adapter = gmeAdapter
                try {
                    // Snaps to one card per fling. On a later refresh the RecyclerView already has
                    // a fling listener, so attaching throws IllegalStateException; that is caught
                    // and the first helper stays in place.
                    PagerSnapHelper().attachToRecyclerView(this)
                } catch (e: java.lang.Exception) {
                }
            }
        }
    }

    private fun initPromosList() {
        // The list is emptied until showPromoCards refills it.
        promoCards.clear()
        binding?.run {
            promoList?.run {
                adapter = CirroAdapter(promoCards, viewTypesFactory)
                layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
                // Old listeners are removed first, so each refresh leaves exactly one analytics
                // scroll listener.
                clearOnScrollListeners()
                addOnScrollListener(
                    DashboardPromoUtils.getPromosAnalyticsScrollListener(
                        layoutManager as LinearLayoutManager,
                        analyticsTrackingManager,
                        { promoCards }
                    )
                )

                // The decoration is added only once, so repeated refreshes keep the same spacing.
                if (itemDecorationCount == 0) addItemDecoration(
                    HorizontalSpaceItemDecoration(
                        R.dimen.dimen12dp
                    )
                )
                ViewCompat.setNestedScrollingEnabled(this, false)
            }
        }
    }

    override fun setMetricsViewPager(usageMonthDate: Date, usage: List<MonthlyUsage>) {
        // All months' usage is summed and passed to formatNumber with 1, then shown in the menu.
        val totalUsage = SystemUtils.formatNumber(usage.map { it.usage }.sum().toString(), 1)
        (childFragmentManager.findFragmentById(R.id.dashboardMenu) as? MenuFragment)?.setUsage(
            totalUsage
        )

        (metricCards?.firstOrNull() as? UsageChartViewType)?.let { it ->
            it.dataLoaded = true
            // The cards are updated in place. If a new-customer message has replaced them, both
            // casts fail and the cards are left alone.
            it.barData = usage
            it.monthDate = usageMonthDate
        }

        (metricCards?.lastOrNull() as? HeatMapViewType)?.let { it ->
            it.dataLoaded = true
            it.barData = usage
            it.monthDate = usageMonthDate
        }
        lifecycleScope.launchWhenResumed {
            // Waits until resumed, then redraws the pager 150 ms later.
            delay(150)
            binding?.recyclerViewPager?.adapter?.notifyDataSetChanged()
        }
    }

    override fun showPromoCards(hasRenewalOffers: Boolean, isMonthToMonth: Boolean) {
        lifecycleScope.launch(Dispatchers.IO) {
            // The promos are built in a local list on an IO thread; the shared list the adapter
            // reads is only changed on Main.
            val newCards = arrayListOf<DashboardPromoViewType>()

            if (hasRenewalOffers) {
                val promoOption =
                    DashboardPromoUtils.promoOptionFromRenewalInfo(
                        requireContext(),
                        isMonthToMonth
                    )
                // Index 0 keeps the renewal promo ahead of the remote-config promos added next.
                newCards.add(0, DashboardPromoViewType(promoOption))
            }

            newCards.addAll(RemoteConfigsPromoParser.parse(remoteConfig = remoteConfig, userSettings = userSettings))

            // Adapter changes must happen on the main thread, so the shared list is replaced and
            // the adapter notified only after switching back to Main.
            withContext(Dispatchers.Main) {
                promoCards.clear()
                promoCards.addAll(newCards)
                binding?.promoList?.run { adapter?.notifyDataSetChanged() }
            }

            // Runs back on the IO dispatcher after the swap, so it reads the updated list.
            DashboardPromoUtils.promoCarouselAllAnalyticsFirstTime(
                analyticsTrackingManager,
                { promoCards }
            )
        }
    }

    private suspend fun addNewCustomerCard(selectedContract: Contract) {
        // Both dates are cut to the start of the day, so the time of day never affects the
        // comparison; an unparseable start date gives null and no card.
        val customerStart =
            parseDate(selectedContract.contractStartDate, "yyyyMMdd")?.atStartOfDay()
        val customerStartLimit = relativeDate(
            remoteConfig.messageNewCustomerDaysFromStart
        ).atStartOfDay()

        // The card is shown when the contract began on the limit day or later.
        if (
            customerStart != null &&
            (customerStart == customerStartLimit || customerStart.after(customerStartLimit))
        ) {
            // This suspends for the fetch, and a null result leaves the chart and heat map in
            // place. Otherwise the pager shows only a greeting with the account's first name and
            // the remote-config message.
            presenter.accountService.getAccountDetailsAsync(accountNumber)?.let {
                metricCards.clear()
                metricCards.add(
                    element = NewCustomerUsageMessageViewType(
                        it.firstName,
                        remoteConfig.messageNewCustomer
                    )
                )
                binding?.recyclerViewPager?.adapter?.notifyDataSetChanged()
            }
        }
    }

    override fun recordAnalytics(
        userSettings: UserSettings,
        accountDetails: AccountDetails,
        evInfo: EvInfo,
        isEligibleToSwap: Boolean,
        averageBillingResponse: AverageBillingResponse,
        balance: Balance
    ) {
        // The activity is passed along with the account, billing, balance and EV data.
        analyticsTrackingManager.trackAccountDetails(
            userSettings,
            accountDetails,
            evInfo,
            isEligibleToSwap,
            averageBillingResponse,
            balance,
            activity
        )
        // Setting this flag lets onResume track the home page on later resumes.
        userSettings.accountDetailsAnalyticsTracked = true
        trackAnalyticsPage(AnalyticsPageNames.dashboardHomePage)
    }

    override fun callAccountDetailsforSalesforce(
        accountDetailsAsync: AccountDetails?,
        accountNumber: String
    ) {
        // Hands the account details, which may be null, and the account number to the Salesforce
        // helper.
        SalesforceSdk.initRegisterValues(accountDetailsAsync, accountNumber)
    }

    override fun getAnalyticsPage(): PageDescriptor? {
        // No page descriptor comes from here; page views in this fragment are sent through the
        // explicit trackAnalyticsPage calls.
        return null
    }
}
