package com.melroria.core.screens.dashboard

import com.melroria.core.base.BaseScreen
import com.melroria.core.models.account.details.AccountDetails
import com.melroria.core.models.account.details.Contract
import com.melroria.core.models.payment.AverageBillingResponse
import com.melroria.core.models.payment.balance.Balance
import com.melroria.core.models.usage.MonthlyUsage
import com.melroria.core.settings.UserSettings
import features.ev.models.EvInfo
import java.util.Date

/**
 * View contract for the dashboard. Presenters call these methods to push loaded account, usage and
 * billing data and to trigger navigation; the implementation owns how each is shown.
 */
interface DashboardScreen : BaseScreen {

    /**
     * Set ViewPager for metrics
     */
    fun setMetricsViewPager(usageMonthDate: Date, usage: List<MonthlyUsage>)

    /**
     * For Analytic purpose
     */
    fun recordAnalytics(
        userSettings: UserSettings,
        accountDetails: AccountDetails,
        evInfo: EvInfo,
        isEligibleToSwap: Boolean,
        averageBillingResponse: AverageBillingResponse,
        balance: Balance
    )

    /**
     * get monthly usage for the metrics card
     */
    fun getMonthlyData(contract: Contract)

    /**
     * show promo cards based on user data
     */
    fun showPromoCards(hasRenewalOffers: Boolean, isMonthToMonth: Boolean)

    /**
     * pass account details loaded async on for Salesforce
     */
    fun callAccountDetailsforSalesforce(accountDetailsAsync: AccountDetails?, accountNumber: String)

    /**
     * open the account history section of the billing drawer
     */
    fun openAccountHistory()

    /**
     * open enroll in auto pay when auto pay is off
     */
    fun openEnrollInAutoPay()

    /**
     * check if billing drawer is open
     */
    val isBillingDrawerOpen: Boolean

    /**
     * Open invoice PDF
     */
    fun openInvoicePDF()
}
