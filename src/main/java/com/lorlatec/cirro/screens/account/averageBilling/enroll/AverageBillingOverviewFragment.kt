/*
 * Shows the average billing enrollment overview and collects the data the sign-up screen needs. On
 * view creation it fills in the static content (toolbar label, bulleted "how it works" items and
 * the FAQ list), wires the click listeners, and only then requests average billing details for
 * accountNumber from the presenter. When the details arrive through setAverageBillingDetails, it
 * picks the overview text, shows or hides Continue and fills the shared updateAverageBillingForm.
 * Continue passes that form as a navigation argument, so a click before the details arrive sends
 * the default-constructed form.
 */
package com.lorlatec.cirro.screens.account.averageBilling.enroll

import analytics.events.AnalyticsPageNames
import analytics.framework.models.PageDescriptor

import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.style.BulletSpan
import android.view.View

import androidx.core.content.ContextCompat
import androidx.navigation.fragment.findNavController

import com.melroria.core.base.PresenterConfiguration
import com.melroria.core.models.account.details.AccountDetails
import com.melroria.core.models.payment.AverageBillingResponse
import com.melroria.core.models.payment.UpdateAverageBillingForm
import com.melroria.core.screens.account.averageBilling.BaseAverageBillingPresenter
import com.melroria.core.screens.account.averageBilling.BaseAverageBillingScreen
import com.melroria.core.utils.DialogUtils
import com.melroria.core.utils.SystemUtils
import com.melroria.core.utils.isTruthy
import com.lorlatec.cirro.R
import com.lorlatec.cirro.base.BaseMvpFragment
import com.lorlatec.cirro.databinding.FragmentAverageBillingOverviewBinding
import com.lorlatec.cirro.listViews.adapter.ExpandableListAdapter
import com.lorlatec.cirro.utils.viewBindingWithBinder

class AverageBillingOverviewFragment :
    BaseMvpFragment<BaseAverageBillingScreen, BaseAverageBillingPresenter>(R.layout.fragment_average_billing_overview),
    BaseAverageBillingScreen {
    private val binding by viewBindingWithBinder(FragmentAverageBillingOverviewBinding::bind)
    /**
     * Starts default-constructed and is changed in place by updateAverageBillingForm; Continue
     * hands over whatever state it holds at click time.
     */
    private var updateAverageBillingForm: UpdateAverageBillingForm = UpdateAverageBillingForm()

    override fun createPresenter(configuration: PresenterConfiguration): BaseAverageBillingPresenter =
        BaseAverageBillingPresenter(this, configuration)

    /**
     * The details request comes last, so the views and listeners it updates are already set up
     * when results come back.
     */
    override fun onViewCreated(savedInstanceState: Bundle?) {
        super.onViewCreated(savedInstanceState)
        initMenu()
        initHowItWorks()
        initFrequentAskQuestionsList()
        configureUIListeners()
        presenter.getAverageBillingDetails(accountNumber)
    }

    /**
     * Returning null supplies no page descriptor here; the sign-up page is tracked by hand in
     * setAverageBillingDetails, and only on the eligible, non-retro branch.
     */
    override fun getAnalyticsPage(): PageDescriptor? = null

    private fun onContinueWithAverageBillingClick() {
        navigate(
            AverageBillingOverviewFragmentDirections.actionAverageBillingOverviewFragmentToAverageBillingSignUpFragment()
                .setAverageBillingForm(updateAverageBillingForm)
        )
    }

    private fun configureUIListeners() {
        binding?.run {
            toolbarLayout.closeButton.setOnClickListener { findNavController().navigateUp() }
            averageBillingHowIsCalculatedLayout.visualExampleButtonContainer.setOnClickListener {
                showAverageInfoDialog()
            }
            continueWithAverageBilling.setOnClickListener { onContinueWithAverageBillingClick() }
        }
    }

    private fun initMenu() {
        binding?.run {
            toolbarLayout.screenLabel?.run {
                setText(getString(R.string.average_billing_label))
                context?.let { it -> setTextColor(ContextCompat.getColor(it, R.color.darkBlueMedium)) }
            }
        }
    }

    override fun setAverageBillingDetails(
        accountDetails: AccountDetails,
        averageBillingDetails: AverageBillingResponse
    ) {
        // A null or non-numeric amount becomes 0.0, so "abc" keeps the button disabled and shows
        // the dash placeholder. The button is only ever enabled here, never disabled, so a later
        // call with 0 keeps its earlier state.
        val estimatedBillAmountDouble = averageBillingDetails.estimatedBillAmount?.toDoubleOrNull() ?: 0.0
        // Enable Continue button if Billing Amount > 0$
        if (estimatedBillAmountDouble > 0) {
            binding?.continueWithAverageBilling?.enableButton(true)
        }

        val estimatedBillAmount =
            if (estimatedBillAmountDouble > 0) {
                // The raw string is formatted, not the parsed double; the parsed value only
                // chooses the branch.
                averageBillingDetails.estimatedBillAmount?.let { SystemUtils.formatNumber(it, 2) }
                    ?: "– –"
            } else {
                "– –"
            }

        val selectContract = getSelectedContract(accountDetails)

        // Prevent AB Enrolment if Simple Flat Fees plan is detected
        val isSimpleFlatFeesPlanDetected = selectContract?.isSimpleFlat == true

        binding?.run {
            // Eligibility needs both a truthy flag and no simple-flat contract. Continue can then
            // be visible yet still disabled when the amount is 0 or less, because visibility and
            // enabling are decided separately.
            if (isTruthy(averageBillingDetails.averageBillingStatus?.eligiblePlanFlag) && !isSimpleFlatFeesPlanDetected) {
                // Among eligible accounts, retroAmbEligibleFlag picks the retro wording over the
                // standard one. Only the standard one tracks the sign-up page.
                if (accountDetails.retroAmbEligibleFlag) {
                    averageBillingOverviewText.text = getString(R.string.retro_average_billing_overview, estimatedBillAmount)
                } else {
                    trackAnalyticsPage(AnalyticsPageNames.averageBillingSignUpScreen)
                    averageBillingOverviewText.text = getString(R.string.average_billing_overview, estimatedBillAmount)
                }
                continueWithAverageBilling.visibility = View.VISIBLE
            } else {
                averageBillingOverviewText.text = getString(R.string.average_billing_ineligible)
                continueWithAverageBilling.visibility = View.GONE
            }
        }
        // The form is filled on every branch, eligible or not.
        updateAverageBillingForm(accountDetails, averageBillingDetails)
    }

    private fun initFrequentAskQuestionsList() {
        // LinkedHashMap keeps insertion order, so the keys list handed to the adapter follows
        // questions 1 to 8. Two identical question strings would overwrite each other and shorten
        // the list.
        val faqList: LinkedHashMap<String, String> = LinkedHashMap()
        faqList[getString(R.string.average_billing_question_1)] = getString(R.string.average_billing_answer_1)
        faqList[getString(R.string.average_billing_question_2)] = getString(R.string.average_billing_answer_2)
        faqList[getString(R.string.average_billing_question_3)] = getString(R.string.average_billing_answer_3)
        faqList[getString(R.string.average_billing_question_4)] = getString(R.string.average_billing_answer_4)
        faqList[getString(R.string.average_billing_question_5)] = getString(R.string.average_billing_answer_5)
        faqList[getString(R.string.average_billing_question_6)] = getString(R.string.average_billing_answer_6)
        // Answer 7 is formatted with the support phone taken from remoteConfig.
        faqList[getString(R.string.average_billing_question_7)] =
            getString(R.string.average_billing_answer_7, remoteConfig.supportPhone)
        faqList[getString(R.string.average_billing_question_8)] = getString(R.string.average_billing_answer_8)
        binding?.run {
            averageBillingQuestionsLayout.frequentAskedQuestionsExpandableList.apply {
                setAdapter(ExpandableListAdapter(ArrayList(faqList.keys), faqList))
                // Scroll nested scroll view when list group item is expanding
                setOnGroupClickListener { _, _, groupPosition, _ ->
                    handleNestedScroll(groupPosition, faqList.keys.size)
                    // Returning false lets the list still run its default expand or collapse after
                    // the scroll is requested.
                    false
                }
            }
        }
    }

    private fun initHowItWorks() {
        // Make bullet points in the list items of "How it works?" section.
        binding?.run {
            val context = requireContext()
            val color1 = ContextCompat.getColor(context, R.color.blue)
            // By the BulletSpan(gapWidth, color, bulletRadius) constructor, the 8dp value is the
            // gap width and the 4dp value the bullet radius, both converted to pixels.
            val stripeWidth = SystemUtils.dpToPx(8, context)
            val stripeGap = SystemUtils.dpToPx(4, context)
            // A single span instance is attached to all three strings.
            val bulletSpan = BulletSpan(stripeWidth, color1, stripeGap)

            val firstHowItWorksItem = SpannableString(getString(R.string.average_billing_overview_first_text))
            firstHowItWorksItem.setSpan(bulletSpan, 0, 0, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)

            val secondHowItWorksItem = SpannableString(getString(R.string.average_billing_overview_second_text))
            secondHowItWorksItem.setSpan(bulletSpan, 0, 0, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)

            val thirdHowItWorksItem = SpannableString(getString(R.string.average_billing_overview_third_text))
            thirdHowItWorksItem.setSpan(bulletSpan, 0, 0, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)

            averageBillingHowIsCalculatedLayout.howItWorksItem1.text = firstHowItWorksItem
            averageBillingHowIsCalculatedLayout.howItWorksItem2.text = secondHowItWorksItem
            averageBillingHowIsCalculatedLayout.howItWorksItem3.text = thirdHowItWorksItem
        }
    }

    /*
        Scrolls to the selected group, or to the bottom when the last group is selected.
     */
    private fun handleNestedScroll(selectedGroupPosition: Int, listSize: Int) {
        binding?.run {
            // Offset of the selected group within the scroll content
            val selectedItemOffset =
                (
                    averageBillingQuestionsLayout.frequentAskedQuestionsExpandableList.getChildAt(selectedGroupPosition).y +
                        averageBillingOverviewText.height + averageBillingHowIsCalculatedLayout.root.height
                    )
            // With 8 questions, position 7 is the last. Posting fullScroll lets it run after the
            // expansion has been laid out, so the answer that just opened is included.
            if (selectedGroupPosition == listSize - 1) {
                nestedScroll.post {
                    nestedScroll.fullScroll(View.FOCUS_DOWN)
                }
            } else {
                nestedScroll.smoothScrollTo(0, selectedItemOffset.toInt())
            }
        }
    }

    private fun showAverageInfoDialog() {
        context?.let {
            // Builds a dialog from the custom image layout, places the average billing image in
            // its image view and hooks up its close button id, then shows it. Nothing happens if
            // the fragment has no context.
            DialogUtils.createDialogCustomImageView(
                it,
                layoutInflater,
                R.layout.custom_image_view_dialog,
                R.id.customDialogImage,
                R.drawable.average_billing_modal,
                R.id.closeButton
            ).show()
        }
    }

    private fun updateAverageBillingForm(
        accountDetails: AccountDetails,
        averageBillingDetails: AverageBillingResponse
    ) {
        with(updateAverageBillingForm) {
            businessPartnerNumber = accountDetails.businessPartnerNumber
            // Falls back to an empty contract id when no contract is selected.
            contractId = getSelectedContract(accountDetails)?.contractId.orEmpty()
            // Only the first monthly entry is used. If the list is null or empty, every field from
            // adjustmentAmount to estimatedBillAmount keeps its earlier value.
            val detail = averageBillingDetails.averageMonthlyBillAmountList?.firstOrNull()
            detail?.let { monthlyBillAmount ->
                adjustmentAmount = monthlyBillAmount.adjustmentAmount
                finalAmount = monthlyBillAmount.finalAmount
                bbpBasis = monthlyBillAmount.bbpBasis
                invoice = monthlyBillAmount.invoice
                billAllocationDate = monthlyBillAmount.billAllocationDate
                estimatedSign = monthlyBillAmount.estimatedSign
                reservationStatus = monthlyBillAmount.reservationStatus
                // A null estimate is stored as the dash placeholder rather than as null.
                estimatedBillAmount = averageBillingDetails.estimatedBillAmount ?: "– –"
            }
        }
    }

    override fun showProgressBar(show: Boolean) {
        // GONE rather than INVISIBLE, so the hidden progress bar takes up no layout space.
        binding?.progressBarAverageBilling?.progressBar?.visibility = if (show) View.VISIBLE else View.GONE
    }

    override fun displayErrorMessage(error: String) {
        // Errors from the presenter go to the base fragment's error dialog.
        displayDialogError(error)
    }
}
