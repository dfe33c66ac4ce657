/*
 * Navigation callbacks the terms presenter calls after an enrollment submission finishes.
 */
package com.melroria.core.screens.payment.dpp

import com.melroria.core.base.BaseScreen

interface DppTermsAndConditionsScreen : BaseScreen {
    fun goToConfirmation()
    fun goToError(message: String)
}
