/*
 * Shows an account's average billing details and a fixed FAQ list. The fragment creates a
 * presenter, gives it itself as the screen, and asks it for the current account's details. The
 * presenter then reports back through setAverageBillingDetails, showProgressBar and
 * displayErrorMessage. Opening a FAQ group scrolls the outer nested scroll view toward it. The
 * cancel button opens a dialog whose positive action dials a support number taken from remote
 * config. The binding is nullable, so every view access uses safe calls and is skipped when the
 * binding is null.
 */
package com.lorlatec.cirro.screens.account.averageBilling

import analytics.events.AnalyticsPageNames
import analytics.framework.models.PageDescriptor
import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.navigation.fragment.findNavController
import com.google.firebase.ktx.Firebase
import com.google.firebase.remoteconfig.ktx.remoteConfig
import com.melroria.core.base.PresenterConfiguration
import com.melroria.core.models.account.details.AccountDetails
import com.melroria.core.models.payment.AverageBillingResponse
import com.melroria.core.screens.account.averageBilling.BaseAverageBillingPresenter
import com.melroria.core.screens.account.averageBilling.BaseAverageBillingScreen
import com.melroria.core.utils.DialogUtils
import com.melroria.core.utils.SystemUtils
import com.melroria.core.utils.isTruthy
import com.lorlatec.cirro.R
import com.lorlatec.cirro.base.BaseMvpFragment
import com.lorlatec.cirro.databinding.FragmentAverageBillingBinding
import com.lorlatec.cirro.listViews.adapter.ExpandableListAdapter
import com.lorlatec.cirro.utils.AppUtils
import com.lorlatec.cirro.utils.viewBindingWithBinder

class AverageBillingFragment : BaseMvpFragment<BaseAverageBillingScreen, BaseAverageBillingPresenter>(
    R.layout.fragment_average_billing
), BaseAverageBillingScreen {

    /*****************************************************************************************
     * Views
     ****************************************************************************************/
    private val binding: FragmentAverageBillingBinding? by viewBindingWithBinder {
        // Binds the layout's generated views to the fragment's root view.
        FragmentAverageBillingBinding.bind(it)
    }

    /*****************************************************************************************
     * Overridden Methods
     ****************************************************************************************/
    override fun createPresenter(configuration: PresenterConfiguration): BaseAverageBillingPresenter {
        // Passing this makes the fragment the screen that receives the presenter's callbacks.
        return BaseAverageBillingPresenter(this, configuration)
    }

    /*****************************************************************************************
     * LifeCycle
     ****************************************************************************************/
    override fun onViewCreated(savedInstanceState: Bundle?) {
        super.onViewCreated(savedInstanceState)

        initMenu()
        // Results come back through the screen callbacks below, not as a return value, so the FAQ
        // list and listeners are set up independently of the fetch.
        presenter.getAverageBillingDetails(accountNumber)
        initFrequentAskQuestionsList()
        configureUIListeners()
    }

    /*****************************************************************************************
     * UI related methods
     ****************************************************************************************/
    private fun configureUIListeners() {
        binding?.toolbarLayout?.backArrowInToolbar?.setOnClickListener {
            findNavController().navigateUp()
        }

        binding?.cancelAverageBilling?.setOnClickListener {
            onCancelAverageBillingClick()
        }
    }

    private fun initMenu() {
        binding?.toolbarLayout?.screenLabel?.run {
            text = getString(R.string.average_billing_label)
            // The title colour is set only while a context is available; the text is set either
            // way.
            context?.let {
                (setTextColor(ContextCompat.getColor(it, R.color.darkBlueMedium)))
            }
        }
    }

    override fun setAverageBillingDetails(
        accountDetails: AccountDetails,
        averageBillingDetails: AverageBillingResponse
    ) {
        binding?.averageBillingInfoLayout?.let {
            // Holder name, account number, address and the enrolled analytics page are set only
            // when the plan is flagged active; otherwise these views keep their layout defaults.
            if (averageBillingDetails.averageBillingStatus?.activePlanFlag.isTruthy()) {
                it.accountHolder.text = accountDetails.fullName
                // Leading zeros are stripped before formatting, so an account number of 000123456
                // is shown as 123456 together with the check digit.
                it.accountNumber.text = getString(R.string.account_number, accountNumber.trimStart('0'), accountCheckDigit)
                it.userServiceAddress.text  = accountDetails.billingAddressString
                trackAnalyticsPage(AnalyticsPageNames.averageBillingScreenEnrolled)
            }

            if (averageBillingDetails.averageBillingStatus?.activePlanFlag.isTruthy()) {
                // The deferred balance is formatted to two decimals, and a dash placeholder is
                // shown when the response has no balance.
                it.deferredBalanceAmount.text = getString(R.string.payment_amount_balance,
                    averageBillingDetails.deferredBalance?.let { balance ->
                        SystemUtils.formatNumber(balance, 2)
                    } ?: "– –")
            }
        }
    }

    private fun initFrequentAskQuestionsList() {
        val listItems: MutableList<String> = ArrayList()
        // linkedMapOf keeps insertion order, so groups appear as questions 1 to 8, each with
        // exactly one answer. Question strings are the keys, so two identical questions would
        // merge into one group.
        val childItems = linkedMapOf(
            Pair(getString(R.string.average_billing_question_1), getString(R.string.average_billing_answer_1)),
            Pair(getString(R.string.average_billing_question_2), getString(R.string.average_billing_answer_2)),
            Pair(getString(R.string.average_billing_question_3), getString(R.string.average_billing_answer_3)),
            Pair(getString(R.string.average_billing_question_4), getString(R.string.average_billing_answer_4)),
            Pair(getString(R.string.average_billing_question_5), getString(R.string.average_billing_answer_5)),
            Pair(getString(R.string.average_billing_question_6), getString(R.string.average_billing_answer_6)),
            Pair(getString(R.string.average_billing_question_7), getString(R.string.average_billing_answer_7, remoteConfig.supportPhone)),
            Pair(getString(R.string.average_billing_question_8), getString(R.string.average_billing_answer_8))
        )

        listItems.addAll(childItems.keys)

        val adapter = ExpandableListAdapter(listItems, childItems)

        binding?.averageBillingQuestionsLayout?.frequentAskedQuestionsExpandableList?.run {
            setAdapter(adapter)
            setOnGroupClickListener { parent, v, groupPosition, id ->
                handleNestedScroll(groupPosition, childItems.keys.size)
                // Returning false lets the list run its default expand or collapse for the group.
                return@setOnGroupClickListener false
            }
        }
    }

    private fun handleNestedScroll(selectedGroupPosition: Int, listSize: Int) {
        binding?.run {
            // The target is the bottom edge of the clicked group: the list's y plus the child's y
            // and height. For example, 400 + 120 + 60 scrolls to 580.
            val position = averageBillingQuestionsLayout.frequentAskedQuestionsExpandableList.run {
                y + getChildAt(selectedGroupPosition).y + getChildAt(
                    selectedGroupPosition
                ).height.toFloat()
            }

            // For the last group, the scroll is posted so it runs after the current click
            // handling, then scrolls fully to the bottom so the answer below the group can come
            // into view.
            if (selectedGroupPosition == listSize - 1) {
                nestedScroll.post {
                    this.nestedScroll.fullScroll(View.FOCUS_DOWN)
                }
            } else {
                nestedScroll.smoothScrollTo(0, position.toInt())
            }
        }
    }

    private fun onCancelAverageBillingClick() {
        // The dialog message and the action that follows both use the support phone number; "Not
        // now" runs an empty handler.
        DialogUtils.createDialog(
            context = context,
            title = getString(R.string.cancel_average_billing_title),
            message = getString(
                R.string.cancel_average_billing_dialog_message,
                remoteConfig.supportPhone
            ),
            onPositive = { onCallUsButtonClicked() },
            onNegative = {},
            positiveButtonText = R.string.average_billing_call,
            negativeButtonText = R.string.average_billing_not_now
        ).show()
    }

    private fun onCallUsButtonClicked() {
        // This reads the phone number by its remote config key, a separate lookup from the
        // remoteConfig.supportPhone used in the dialog text.
        AppUtils.dialNumber(context, Firebase.remoteConfig.getString("config_supportPhone"))
    }

    /*****************************************************************************************
     * Screen callbacks
     ****************************************************************************************/
    override fun getAnalyticsPage(): PageDescriptor? {
        // No page descriptor is given here; the enrolled page is tracked explicitly in
        // setAverageBillingDetails.
        return null
    }

    override fun displayErrorMessage(error: String) {
        displayDialogError(error)
    }

    override fun showProgressBar(show: Boolean) {
        // isVisible switches the progress bar between VISIBLE and GONE.
        binding?.progressBarAverageBilling?.progressBar?.isVisible = show
    }
}
