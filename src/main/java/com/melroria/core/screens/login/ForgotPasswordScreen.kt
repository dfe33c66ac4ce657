/*
 * View operations the forgot-password presenter uses for button state, loading, form errors and
 * success.
 */
package com.melroria.core.screens.login

import com.melroria.core.base.BaseScreen

interface ForgotPasswordScreen : BaseScreen {
    fun enableNextButton(enable: Boolean)
    fun showLoadingProgress(inProgress: Boolean)
    fun clearErrors()
    fun setFormError(error: String)
    fun showSuccessDialog()
    fun goBack()
}
