package com.melroria.core.screens.paymentPrograms

import com.melroria.core.base.BasePresenter
import com.melroria.core.base.PresenterConfiguration

class PaymentProgramsPresenter(
    view: PaymentProgramsScreen,
    configuration: PresenterConfiguration
) : BasePresenter<PaymentProgramsScreen>(view, configuration) {
    /**
     * Offers both programs; each section then shows or hides itself from the eligibility its view
     * model loads for the account.
     */
    fun viewCreated() {
        screen?.showPaymentExtension()
        screen?.showDpp()
    }
}
