/*
 * View contract driven by EditUsernamePresenter: save-button state, error messages, exit
 * confirmation, navigation back to account editing and keyboard layout changes.
 */
package com.melroria.core.screens.account.edit.username

import com.melroria.core.base.BaseScreen
import com.melroria.core.utils.KeyboardStatus

interface EditUsernameScreen : BaseScreen {

    fun setCurrentUsername()
    fun enableSaveChangesInput(enable: Boolean)
    fun displayErrorMessage(error: String)
    fun navigateToEditAccount()
    fun showExitConfirmationDialog()
    fun adjustLayoutOnKeyboardToggle(status: KeyboardStatus)
}
