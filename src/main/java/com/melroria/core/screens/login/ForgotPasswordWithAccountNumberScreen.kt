/*
 * Callbacks the account-number recovery presenter invokes for navigation, help, continue state,
 * errors and completion.
 */
package com.melroria.core.screens.login

import com.melroria.core.base.BaseScreen

interface ForgotPasswordWithAccountNumberScreen : BaseScreen {
    fun showAccountNumberHelp()
    fun enableContinueButton(enable: Boolean)
    fun setFormError(error: String)
    fun goBack()
    fun useUsername()
    fun submitRequest()
    fun completeFlow()
}
