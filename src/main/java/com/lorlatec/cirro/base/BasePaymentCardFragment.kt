package com.lorlatec.cirro.base

import androidx.core.view.isVisible
import com.melroria.core.base.BasePresenter
import com.melroria.core.base.BaseScreen
import com.lorlatec.cirro.R
import com.lorlatec.cirro.databinding.BaseFragmentPaymentCardBinding
import com.lorlatec.cirro.utils.viewBindingWithBinder

/**
 * Base of the payment screens that share one card layout; subclasses fill the card and choose
 * which of its buttons show.
 */
abstract class BasePaymentCardFragment<S : BaseScreen, P : BasePresenter<S>> :
    BaseMvpFragment<S, P>(R.layout.base_fragment_payment_card) {

    protected val binding: BaseFragmentPaymentCardBinding? by viewBindingWithBinder(BaseFragmentPaymentCardBinding::bind)

    fun showDoneButton(show: Boolean) {
        binding?.doneLayout?.isVisible = show
    }

    fun showSaveButton(show: Boolean) {
        binding?.layoutPaymentCard?.saveButton?.isVisible = show
    }

    fun showCancelPaymentButton(show: Boolean) {
        binding?.layoutPaymentCard?.cancelPaymentButton?.isVisible = show
    }

    fun showPaperlessEnrollButton(show: Boolean) {
        binding?.paperlessEnrollButton?.isVisible = show
    }

    fun showAutoPayEnrollButton(show: Boolean) {
        binding?.autoPayEnrollButton?.isVisible = show
    }

    /**
     * Shows the progress on the done button.
     */
    open fun showProgressBar(show: Boolean) {
        binding?.doneButtonInBaseFragment?.toggleProgressBar(show)
    }
}
