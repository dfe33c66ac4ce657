/*
 * Drives the dashboard screen by fetching account, usage, plan and billing data through the
 * presenter's services and handing each result to the screen. Reactive streams go through
 * subscribeInPresenter with success and error callbacks, while getAmbStatus and
 * getAnalyticsDetails use coroutines in viewModelScope. getAmbStatus gathers data and passes it to
 * getAnalyticsDetails, but only while userSettings.accountDetailsAnalyticsTracked is false. When a
 * fetch fails, default-constructed models are used instead. The renewal promo depends on
 * userSettings.renewalPromoDismissed and on MONTH_TO_MONTH_STRING.
 */
package com.melroria.core.screens.dashboard

import androidx.lifecycle.viewModelScope
import clog.Clog
import com.melroria.core.base.BasePresenter
import com.melroria.core.base.PresenterConfiguration
import com.melroria.core.models.account.details.AccountDetails
import com.melroria.core.models.account.details.Contract
import com.melroria.core.models.payment.AverageBillingResponse
import com.melroria.core.models.payment.AverageBillingStatus
import com.melroria.core.models.payment.balance.Balance
import com.melroria.core.services.usage.UsageService
import com.melroria.core.utils.toDate
import features.ev.models.EvInfo
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.rx2.awaitFirst

// Contract end date used for month-to-month contracts
const val MONTH_TO_MONTH_STRING = "99991231"

class DashboardPresenter(
    view: DashboardScreen,
    configuration: PresenterConfiguration,
    private val usageService: UsageService
) : BasePresenter<DashboardScreen>(view, configuration) {

    suspend fun getMonthlyData(contract: Contract, accountNumber: String) {
        val accountDetails = accountService.getAccountDetailsAsync(accountNumber)
        // If the account details or their currentDateTime are null, no usage is requested and the
        // metrics pager is never set.
        accountDetails?.currentDateTime?.let { currentDateTime ->
            val lastMonth = usageService.getLatestMonth(currentDateTime)
            subscribeInPresenter(usageService.getMonthlyUsage(
                lastMonth.toDate(),
                contract.electricServiceId,
                contract.contractId,
                accountNumber
            ), { data ->
                screen?.setMetricsViewPager(data.first, data.second)
            }, {
                // On a usage error the pager still gets the latest month's date, paired with an
                // empty list, so it can render without data.
                screen?.setMetricsViewPager(lastMonth.toDate(), emptyList())
            })
        }
    }

    fun showRenewalCard(accountNumber: String, selectedContract: Contract) {
        // Once the promo has been dismissed, no eligibility request is made at all.
        if (userSettings.renewalPromoDismissed) {
            return
        }
        val contractId = selectedContract.contractId
        val electricServiceId = selectedContract.electricServiceId
        // A missing user or bpNumber falls back to an empty string, and the eligibility request is
        // still sent.
        val bpNumber = userSettings.user?.bpNumber ?: ""
        subscribeInPresenter(
            planService.checkSwapEligibility(
                accountNumber,
                bpNumber,
                contractId,
                electricServiceId
            ),
            { accountPlansPortfolio ->
                val accountPlansPortfolioList = accountPlansPortfolio.renewalOffers
                // The switch button shows only when the end date equals the month-to-month
                // sentinel exactly. Any other end date hides it.
                val showSwitchButton = selectedContract.contractEndDate == MONTH_TO_MONTH_STRING
                screen?.showPromoCards(accountPlansPortfolioList, showSwitchButton)
            },
            { error ->
                Clog.e(error)
            }
        )
    }

    fun getAmbStatus(accountNumber: String) =
        viewModelScope.launch(ioDispatcher) {
            try {
                val accountDetails = accountService.getAccountDetails(accountNumber).awaitFirst()
                val selectedContract = getSelectedContract(accountDetails)
                val balance = billingService.getBalance(accountNumber)
                // With no selected contract, an empty contract id is sent.
                val averageBillingDetails = billingService.getAverageBillingDetails(
                    accountNumber,
                    accountDetails.businessPartnerNumber,
                    selectedContract?.contractId ?: ""
                ).awaitFirst()
                if (!userSettings.accountDetailsAnalyticsTracked) {
                    // EvInfo() is always passed from here, so this path records a default EV
                    // model.
                    getAnalyticsDetails(accountDetails, averageBillingDetails, balance, EvInfo())
                }
            } catch (e: Exception) {
                Clog.e(e)
                // A failure in any of the four fetches above still records analytics with
                // default-constructed models, so tracking is not skipped.
                if (!userSettings.accountDetailsAnalyticsTracked) {
                    getAnalyticsDetails(
                        AccountDetails(), AverageBillingResponse(
                            averageBillingStatus = AverageBillingStatus()
                        ),
                        Balance(), EvInfo()
                    )
                }
            }
        }

    /**
     * Only the swap-eligibility check is moved to ioDispatcher. recordAnalytics runs in
     * viewModelScope's own context.
     */
    private fun getAnalyticsDetails(
        accountDetails: AccountDetails,
        averageBillingResponse: AverageBillingResponse,
        balance: Balance,
        combinedEvInfo: EvInfo
    ) =
        viewModelScope.launch {
            try {
                val isEligibleToSwap = withContext(ioDispatcher) {
                    planService.isEligibleToSwap()
                }
                screen?.recordAnalytics(
                    userSettings,
                    accountDetails,
                    combinedEvInfo,
                    isEligibleToSwap,
                    averageBillingResponse,
                    balance
                )
            } catch (exception: Exception) {
                // If the eligibility check throws, analytics are recorded with false and an empty
                // EvInfo, while the other data is kept.
                Clog.e(exception)
                screen?.recordAnalytics(
                    userSettings,
                    accountDetails,
                    EvInfo(),
                    false,
                    averageBillingResponse,
                    balance
                )
            }
        }

    fun getSalesforceAccountDetails(accountNumber: String) {
        // Only a success callback is passed, so failures never reach the screen from this method.
        subscribeInPresenter(
            accountService.getAccountDetails(accountNumber),
            { accountDetails ->
                screen?.callAccountDetailsforSalesforce(accountDetails, accountNumber)
            })
    }
}
