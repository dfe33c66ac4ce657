/*
 * View callbacks that the account-choice presenter invokes after fetching account details.
 */
package com.melroria.core.screens.login

import com.melroria.core.base.BaseScreen

interface ChooseAccountScreen : BaseScreen {

    fun persistCheckedDigit(checkedDigit: String?)

    fun goToMain()

    fun displayError()

}
