package com.melroria.core.screens.paymentPrograms

import com.melroria.core.base.BasePresenter
import com.melroria.core.base.PresenterConfiguration

class PaymentProgramsPresenter(
    view: PaymentProgramsScreen,
    configuration: PresenterConfiguration
) : BasePresenter<PaymentProgramsScreen>(view, configuration) {
    /**
     * Has no body, so calling it when the view is created does nothing.
     */
    fun viewCreated() {
    }
}
