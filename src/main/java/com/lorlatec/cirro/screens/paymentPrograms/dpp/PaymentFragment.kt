/*
 * Shows the DPP enrolment result screen, filling account details and payment amounts from the base
 * fragment's vm and reporting the flow as finished to analytics. Data flows one way: dppInfo
 * emissions set the due-date and amount texts and append one inflated row per breakdown entry. The
 * presenter adds no behaviour of its own. Pay now writes two flags on the shared
 * BillingDrawerPresenter.paymentForm and then navigates to the dashboard.
 */
package com.lorlatec.cirro.screens.paymentPrograms.dpp

import analytics.events.AnalyticsFlowNames
import analytics.events.CommonAnalyticsEvents
import analytics.framework.models.PageDescriptor

import android.os.Bundle

import com.melroria.core.base.BasePresenter
import com.melroria.core.base.BaseScreen
import com.melroria.core.base.PresenterConfiguration
import com.melroria.core.screens.dashboard.billing.BillingDrawerPresenter
import com.melroria.core.utils.format
import com.lorlatec.cirro.MainGraphDirections
import com.lorlatec.cirro.R
import com.lorlatec.cirro.databinding.FragmentDppPaymentBinding
import com.lorlatec.cirro.utils.viewBindingWithBinder

class PaymentFragment : BaseDppFragment<BaseScreen, BasePresenter<BaseScreen>>(
    R.layout.fragment_dpp_payment
), BaseScreen {

    override fun showProgressBar(show: Boolean) {
        // Calls the BaseScreen version explicitly; the qualified super picks that supertype's
        // implementation of showProgressBar.
        super<BaseScreen>.showProgressBar(show)
    }

    private val binding by viewBindingWithBinder(FragmentDppPaymentBinding::bind)

    override fun createPresenter(configuration: PresenterConfiguration): BasePresenter<BaseScreen> {
        // An anonymous subclass with an empty body, so the presenter keeps only BasePresenter's
        // default behaviour.
        return object : BasePresenter<BaseScreen>(this, configuration) {}
    }

    override val headerTitle: Int = R.string.you_are_enrolled
    override var backEnabled: Boolean = false

    // Showing this page completes the DPP flow, so getAnalyticsPage also reports it
    override fun getAnalyticsPage(): PageDescriptor? {
            // Both events fire on every call of getAnalyticsPage, not once per visit; returning null
            // means no page view is reported for this screen.
            analyticsTrackingManager.trackEvent(CommonAnalyticsEvents.dppConfirm)
            analyticsTrackingManager.trackFlowCompleted(AnalyticsFlowNames.DPP)
            return null
        }

    override fun onViewCreated(savedInstanceState: Bundle?) {
        super.onViewCreated(savedInstanceState)
        binding?.payNowButton?.setOnClickListener {
            navigateToPayment()
        }
        // The binding is captured once here, and the dppInfo observer below writes into that same
        // captured binding.
        binding?.let { fragmentDppPaymentBinding ->
            vm.accountNumber.bindTo(fragmentDppPaymentBinding.incAccountInfoView.tvAccountNumber)
            vm.address.bindTo(fragmentDppPaymentBinding.incAccountInfoView.tvServiceAddress)
            vm.dppInfo.observe {
                fragmentDppPaymentBinding.currentBalanceDate.text = resources.getString(
                    R.string.due_by_date,
                    it.initialAmountDate?.format("MM/dd/yy") ?: ""
                )
                fragmentDppPaymentBinding.currentBalanceAmount.text = resources.getString(
                    R.string.payment_placeholder,
                    it.initialAmount
                )
                fragmentDppPaymentBinding.initialAmountDueDate.text = resources.getString(
                    R.string.due_date,
                    it.initialAmountDate?.format("MM/dd/yy") ?: ""
                )
                fragmentDppPaymentBinding.initialAmountDue.text = resources.getString(
                    R.string.payment_placeholder,
                    it.initialAmount
                )
                // Rows are appended with addView in breakdown order; nothing here removes earlier
                // rows first.
                it.paymentBreakdown.forEach { pair ->
                    fragmentDppPaymentBinding.paymentBreakdownList.addView(
                        inflatePaymentBreakdownItem(pair)
                    )
                }
            }
        }
    }

    private fun navigateToPayment() {
        // Both flags are written on the shared paymentForm before navigate, so they are already
        // set when the dashboard destination is reached.
        BillingDrawerPresenter.paymentForm.drawerOpen = true
        BillingDrawerPresenter.paymentForm.resetBillingDrawer = true
        navigate(MainGraphDirections.actionGlobalDashboardFragment())
    }
}
