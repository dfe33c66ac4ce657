/*
 * Holds the card binding, fills the card once the view exists, and offers show methods that
 * subclasses call to switch parts on and off. All data comes from the payment form held on
 * BillingDrawerPresenter, not from this fragment's own presenter, so the form must be filled
 * before a subclass's view is created, or the card shows empty values.
 */
package com.lorlatec.cirro.base

import android.os.Bundle
import androidx.core.view.isVisible
import com.melroria.core.base.BasePresenter
import com.melroria.core.base.BaseScreen
import com.melroria.core.models.payment.methods.PaymentMethodType
import com.melroria.core.screens.dashboard.billing.BillingDrawerPresenter
import com.melroria.core.utils.SystemUtils
import com.lorlatec.cirro.R
import com.lorlatec.cirro.databinding.BaseFragmentPaymentCardBinding
import com.lorlatec.cirro.utils.AppUtils
import com.lorlatec.cirro.utils.viewBindingWithBinder

/**
 * Base of the payment screens that share one card layout; subclasses fill the card and choose
 * which of its buttons show.
 */
abstract class BasePaymentCardFragment<S : BaseScreen, P : BasePresenter<S>> :
    BaseMvpFragment<S, P>(R.layout.base_fragment_payment_card) {

    /**
     * Nullable, and every use below goes through ?., so a call made while the binding is null
     * changes nothing.
     */
    protected val binding: BaseFragmentPaymentCardBinding? by viewBindingWithBinder(BaseFragmentPaymentCardBinding::bind)

    /**
     * Fills the card from the shared payment form: amount and method, the bank charge notice for a
     * bank payment and, once the payment went through, its confirmation number.
     */
    override fun onViewCreated(savedInstanceState: Bundle?) {
        // The base class's setup runs first, before the card is filled.
        super.onViewCreated(savedInstanceState)
        // Read from BillingDrawerPresenter itself rather than from this screen's presenter, so
        // every subclass shows the same payment.
        val form = BillingDrawerPresenter.paymentForm
        binding?.layoutPaymentCard?.apply {
            // The amount is formatted as currency by SystemUtils.
            amountText.text = SystemUtils.toCurrencyString(form.paymentAmount)
            // With no payment method, the method text and icon keep what the layout set.
            form.paymentMethod?.let {
                // The masked digits come from the method's type and token; the view's own context
                // supplies resources.
                paymentMethodText.text = AppUtils.getPaymentMethodMaskedDigits(root.context, it.type, it.token)
                // The icon depends on the method type and, for cards, the card type.
                SystemUtils.positionDrawable(paymentMethodText, AppUtils.getPaymentMethodIcon(it.type, it.creditCardType))
            }
            // A null method compares unequal to BANK, so the notice is hidden when no method is
            // set.
            bankChargeDisclaimer.isVisible = form.paymentMethod?.type == PaymentMethodType.BANK
            // Hidden for both null and empty numbers, so an empty string also hides it.
            confirmationNumberText.isVisible = !form.confirmationNumber.isNullOrEmpty()
            // An empty number still enters this block and sets the text, but the view stays hidden
            // by the line above.
            form.confirmationNumber?.let {
                // The number is shown after removeLeadingZeroes, not as stored, inside the
                // confirmation string resource.
                confirmationNumberText.text = getString(R.string.payment_submitted_confirmation_number, SystemUtils.removeLeadingZeroes(it))
            }
        }
    }

    /**
     * Toggles the whole done layout, not just the button, so everything inside it shows or hides
     * together.
     */
    fun showDoneButton(show: Boolean) {
        binding?.doneLayout?.isVisible = show
    }

    /**
     * Save and cancel sit inside the card layout, while the enrollment buttons sit on the outer
     * binding.
     */
    fun showSaveButton(show: Boolean) {
        binding?.layoutPaymentCard?.saveButton?.isVisible = show
    }

    fun showCancelPaymentButton(show: Boolean) {
        binding?.layoutPaymentCard?.cancelPaymentButton?.isVisible = show
    }

    /**
     * Sits on the outer binding, outside the card.
     */
    fun showPaperlessEnrollButton(show: Boolean) {
        binding?.paperlessEnrollButton?.isVisible = show
    }

    /**
     * Sits on the outer binding, outside the card.
     */
    fun showAutoPayEnrollButton(show: Boolean) {
        binding?.autoPayEnrollButton?.isVisible = show
    }

    /**
     * Shows the progress on the done button.
     */
    open fun showProgressBar(show: Boolean) {
        // Acts on the done button itself and leaves the visibility set by showDoneButton
        // unchanged.
        binding?.doneButtonInBaseFragment?.toggleProgressBar(show)
    }
}
