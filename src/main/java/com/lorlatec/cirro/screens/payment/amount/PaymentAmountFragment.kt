/*
 * Shows a payment amount screen with three rows (total balance, past due balance and a typed other
 * amount), each made of a radio button, a title and an amount view. The presenter fills the
 * balances through setBalance and gets the other-amount text changes, calling back
 * onOtherAmountInput. Three fields remember the selected row's views; initRadioButtons restores
 * the old row's colours and highlights the new row in blue. On confirm the selected row's text is
 * parsed, stored in BillingDrawerPresenter.paymentForm, and checked against MIN_AMOUNT_TO_PAY
 * before a confirm dialog or a too-low dialog is shown.
 */
package com.lorlatec.cirro.screens.payment.amount

import analytics.events.AnalyticsPageNames
import analytics.framework.models.PageDescriptor

import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.widget.RadioButton
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.navigation.fragment.findNavController

import com.jakewharton.rxbinding2.widget.RxTextView
import com.melroria.core.base.PresenterConfiguration
import com.melroria.core.models.payment.balance.Balance
import com.melroria.core.screens.dashboard.billing.BillingDrawerPresenter
import com.melroria.core.screens.payment.amount.PaymentAmountPresenter
import com.melroria.core.screens.payment.amount.PaymentAmountScreen
import com.melroria.core.utils.DialogUtils
import com.melroria.core.utils.SystemUtils
import com.melroria.core.utils.format
import com.lorlatec.cirro.R
import com.lorlatec.cirro.base.BaseMvpFragment
import com.lorlatec.cirro.databinding.FragmentPaymentAmountBinding
import com.lorlatec.cirro.utils.viewBindingWithBinder

import java.text.NumberFormat
import java.util.Currency

import kotlin.math.roundToInt

/**
 * Inclusive lower bound checked on confirm: 1.00 gets the too-low dialog, 1.01 gets the confirm
 * dialog.
 */
const val MIN_AMOUNT_TO_PAY = 1.01

class PaymentAmountFragment : BaseMvpFragment<PaymentAmountScreen, PaymentAmountPresenter>(
    R.layout.fragment_payment_amount
), PaymentAmountScreen {

    override fun getAnalyticsPage(): PageDescriptor = AnalyticsPageNames.chooseAmountScreen

    /**
     * Nullable, so every use goes through binding? and silently does nothing when the binding is
     * null.
     */
    private val binding: FragmentPaymentAmountBinding? by viewBindingWithBinder(FragmentPaymentAmountBinding::bind)
    /**
     * Views of the currently selected row, null until the first selection; initRadioButtons reads
     * them to restore the old row, then replaces them.
     */
    private var selectedPaymentAmountRadioButton: RadioButton? = null
    private var selectedPaymentAmountRowTitle: TextView? = null
    private var selectedPaymentAmountText: TextView? = null
    /**
     * Set to true in setBalance when a past due amount exists, so deselecting the past due row
     * restores red instead of grey.
     */
    private var hasPastDueAmount: Boolean = false

    override fun showProgressBar(show: Boolean) {
        // super<PaymentAmountScreen> runs the screen interface's implementation rather than the
        // one from BaseMvpFragment.
        super<PaymentAmountScreen>.showProgressBar(show)
    }

    private fun onConfirmPaymentAmountClick() {
        // Only "$" is stripped and a comma is read as the decimal point; the balance rows come from
        // toCurrencyString, which writes no grouping separator.
        val amount = selectedPaymentAmountText?.text.toString().replace("$","").replace(",",".")
        // Input that cannot be parsed, such as an empty other-amount field, becomes 0.0 and takes
        // the too-low branch. For example, "$12,50" becomes "12.50", which parses to 12.5.
        val selectedAmount = amount.toDoubleOrNull() ?: 0.0
        // The form is written before the minimum check, so even a too-low amount is stored with
        // drawerOpen set to true.
        BillingDrawerPresenter.paymentForm.apply {
            this.paymentAmount = selectedAmount
            this.drawerOpen = true
        }
        if (selectedAmount >= MIN_AMOUNT_TO_PAY) {
            // Fills the confirm message's placeholders in order: the formatted chosen amount, then
            // the total balance row's text.
            val args = arrayOf(
                selectedAmountFormatted(amount),
                binding?.totalBalanceButton?.totalBalance?.text
            )
            DialogUtils.createDialog(
                context,
                title = getString(R.string.payment_amount_confirm_dialog_title),
                message = getString(R.string.payment_amount_confirm_dialog_text, *args),
                onPositive = { navigate(PaymentAmountFragmentDirections.actionPaymentAmountFragmentToDashboardFragment()) },
                onNegative = { },
                cancelable = true
            ).show()
        } else {
            DialogUtils.createDialog(
                context,
                title = getString(R.string.payment_amount_screen_label),
                message = getString(R.string.payment_amount_too_low_dialog_text),
                onPositive = { }
            ).show()
        }
    }

    private fun selectedAmountFormatted(amount: String): String {
        val amountAfterReplacement = amount.replace("$","")
        val formatter = NumberFormat.getCurrencyInstance().apply {
            maximumFractionDigits = 2
            currency = Currency.getInstance("USD")
        }
        return formatter.format(amountAfterReplacement.toDouble())
    }

    override fun createPresenter(configuration: PresenterConfiguration): PaymentAmountPresenter =
        PaymentAmountPresenter(this, configuration)

    /**
     * The total balance row is preselected before the balance arrives, and its amount text is
     * filled in later by setBalance.
     */
    override fun onViewCreated(savedInstanceState: Bundle?) {
        super.onViewCreated(savedInstanceState)
        initToolbarText()
        binding?.apply {
            // The presenter receives every text change of the other-amount input field.
            presenter.onInputFieldPopulated(RxTextView.textChanges(otherAmountButton.otherAmountInput.inputView))
            totalBalanceButton.apply {
                initRadioButtons(
                    totalBalanceRadioButton,
                    totalBalanceText,
                    totalBalance,
                    true
                )
            }
        }
        presenter.getBalance(accountNumber)
        configureUIListeners()
        initUI()
    }

    /**
     * Sizes the other-amount input: a maximum width from a dimension resource, 24sp text, and
     * right-aligned so it sits like the other rows' amounts.
     */
    private fun initUI() {
        binding?.apply {
            otherAmountButton?.apply {
                otherAmountInput.inputView.apply {
                    maxWidth =
                        resources.getDimension(R.dimen.dimen140dp).roundToInt()
                    textSize = 24f
                    gravity = Gravity.END or Gravity.CENTER_VERTICAL
                }
            }
        }
    }

    private fun configureUIListeners() {
        binding?.apply {
            toolbarLayout.closeButton.setOnClickListener { findNavController().navigateUp() }

            // Each row passes its own layout id, which selectedPaymentAmount matches to that row's
            // views.
            totalBalanceButton.root.setOnClickListener { selectedPaymentAmount(R.id.totalBalanceButton) }

            pastDueBalanceButton.root.setOnClickListener { selectedPaymentAmount(R.id.pastDueBalanceButton) }

            otherAmountButton.root.setOnClickListener { selectedPaymentAmount(R.id.otherAmountButton) }

            confirmPaymentAmount.setOnClickListener { onConfirmPaymentAmountClick() }
        }
    }

    override fun setBalance(balanceDetails: Balance) {
        // A missing due date leaves the subtitle with an empty date value.
        setToolbarSubtitle(balanceDetails.dueDate?.format("MM/dd/yy") ?: "")
        binding?.apply {
            // A balance of zero or a credit shows a string resource instead of an amount. If that
            // text does not parse as a number, confirming it always leads to the too-low dialog.
            if (balanceDetails.balanceWithCredit <= 0.0) {
                //total balance is zero or in credit
                totalBalanceButton.totalBalance.text = getString(R.string.payment_amount_zero_balance)
            } else {
                totalBalanceButton.totalBalance.text =
                    SystemUtils.toCurrencyString(balanceDetails.balanceWithCredit)
            }
            // The past due amount is always written, even when it is zero; only a positive value
            // turns the row red.
            pastDueBalanceButton.pastDueBalance.text =
                SystemUtils.toCurrencyString(balanceDetails.pastDueAmount)
            if (balanceDetails.pastDueAmount > 0.0) {
                hasPastDueAmount = true
                context?.apply {
                    pastDueBalanceButton.pastDueBalanceLabel.setTextColor(
                        ContextCompat.getColor(
                            this,
                            R.color.red
                        )
                    )
                    pastDueBalanceButton.pastDueBalance.setTextColor(
                        ContextCompat.getColor(
                            this,
                            R.color.red
                        )
                    )
                }
            }
        }
        // The confirm button can be enabled even if no balance row holds a usable amount; the
        // amount is checked only when confirm is tapped.
        enableConfirmAmountButton()
    }

    /**
     * we're reselecting amount
     * @param selectedViewId: id of the selected amount row
     */
    private fun selectedPaymentAmount(selectedViewId: Int) {
        // Maps a row id to that row's radio button, title and amount view. An id not listed here
        // changes nothing.
        binding?.apply {
            when (selectedViewId) {
                R.id.totalBalanceButton -> {
                    totalBalanceButton.apply {
                        initRadioButtons(
                            totalBalanceRadioButton,
                            totalBalanceText,
                            totalBalance,
                            true
                        )
                    }
                }
                R.id.pastDueBalanceButton -> {
                    pastDueBalanceButton.apply {
                        initRadioButtons(
                            pastDueBalanceRadioButton,
                            pastDueBalanceLabel,
                            pastDueBalance,
                            true
                        )
                    }
                }
                R.id.otherAmountButton -> {
                    otherAmountButton.apply {
                        initRadioButtons(
                            otherAmountRadioButton,
                            otherAmountText,
                            otherAmountInput.inputView as TextView,
                            true
                        )
                    }
                }
            }

        }

    }

    private fun initRadioButtons(
        radioButton: RadioButton,
        label: TextView,
        text: TextView,
        isSelected: Boolean
    ) {
        // If the fragment has no view, the selection fields stay unchanged, but the confirm button
        // is still enabled below.
        view?.apply {
            //first deselect old selection if it existed and was correctly set
            selectedPaymentAmountRadioButton?.isChecked = false
            // The old row's title and amount share one colour: red only when the old amount view
            // is the past due one and there is a past due amount.
            val color =
                if (selectedPaymentAmountText == binding?.pastDueBalanceButton?.pastDueBalance && hasPastDueAmount) {
                    R.color.red
                } else {
                    R.color.greyGothamBook
                }
            selectedPaymentAmountRowTitle?.setTextColor(ContextCompat.getColor(context, color))
            selectedPaymentAmountText?.setTextColor(ContextCompat.getColor(context, color))
            //then select designated radioButton
            radioButton.isChecked = true
            selectedPaymentAmountRadioButton = radioButton
            label.setTextColor(ContextCompat.getColor(label.context, R.color.blue))
            selectedPaymentAmountRowTitle = label
            // Every caller passes true, so the amount view always turns blue with the title.
            if (isSelected) {
                text.setTextColor(ContextCompat.getColor(text.context, R.color.blue))
            }
            // This is the view that onConfirmPaymentAmountClick reads the amount from.
            selectedPaymentAmountText = text
        }
        enableConfirmAmountButton()
    }

    private fun initToolbarText() {
        binding?.apply {
            toolbarLayout.apply {
                screenLabel.apply {
                    screenLabel.text = getString(R.string.payment_amount_screen_label)
                    setTextColor(ContextCompat.getColor(requireContext(), R.color.darkBlue))
                }
                // INVISIBLE keeps the subtitle's layout space, so the toolbar does not shift when
                // setToolbarSubtitle shows it.
                screenLabelSubtitle.visibility = View.INVISIBLE
            }
        }
    }

    private fun setToolbarSubtitle(dueDate: String) {
        binding?.toolbarLayout?.apply {
            screenLabelSubtitle.apply {
                text = getString(R.string.payment_amount_due_label, dueDate)
                context?.let {
                    setTextColor(
                        ContextCompat.getColor(
                            it,
                            R.color.blue
                        )
                    )
                }
                visibility = View.VISIBLE
            }
        }

    }

    /**
     * Only ever enables the button; it is called after balances load, after each selection and
     * after other-amount input.
     */
    private fun enableConfirmAmountButton() {
        binding?.confirmPaymentAmount?.apply {
            isEnabled = true
        }
    }

    override fun onOtherAmountInput() {
        // select the other amount row unless it is already selected
        if (selectedPaymentAmountRadioButton == binding?.otherAmountButton?.otherAmountRadioButton) {
            // The row is already selected, so only the confirm button needs enabling;
            // selectedPaymentAmount also enables it through initRadioButtons.
            enableConfirmAmountButton()
        } else {
            selectedPaymentAmount(R.id.otherAmountButton)
        }
    }
}
