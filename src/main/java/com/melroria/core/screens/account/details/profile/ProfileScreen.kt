/*
 * View contract driven by ProfilePresenter: three navigation targets plus a way to display error
 * text.
 */
package com.melroria.core.screens.account.details.profile

import com.melroria.core.base.BaseScreen

interface ProfileScreen : BaseScreen {

    fun goToPaymentMethods()
    fun goToLoginPreferences()
    fun goToContactPreferences()

    fun displayErrorMessage(error: String)
}
