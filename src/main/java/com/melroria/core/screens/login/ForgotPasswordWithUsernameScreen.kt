/*
 * Callbacks that the password-recovery presenter drives for navigation, button state, submission,
 * errors and completion.
 */
package com.melroria.core.screens.login

import com.melroria.core.base.BaseScreen

interface ForgotPasswordWithUsernameScreen : BaseScreen {
    fun enableContinueButton(enable : Boolean)
    fun goBack()
    fun useAccountNumber()
    fun submitRequest()
    fun setFormError(error: String)
    fun completeFlow()
}
