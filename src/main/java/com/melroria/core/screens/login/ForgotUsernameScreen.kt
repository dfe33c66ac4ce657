/*
 * Callbacks that the username-recovery presenter drives for help, navigation, button state,
 * submission, errors and completion.
 */
package com.melroria.core.screens.login

import com.melroria.core.base.BaseScreen

interface ForgotUsernameScreen : BaseScreen {
    fun showAccountNumberHelp()
    fun enableContinueButton(enable : Boolean)
    fun goBack()
    fun submitRequest()
    fun setFormError(error: String)
    fun completeFlow()
}
