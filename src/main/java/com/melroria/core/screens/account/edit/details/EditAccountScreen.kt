/*
 * Declares the view operations for editing account details: filling the form from AccountDetails,
 * enabling the save button, toggling per-field validation for phone, email and zip code, showing
 * field and dialog errors, and navigating to password editing or back to account details.
 */
package com.melroria.core.screens.account.edit.details

import com.melroria.core.base.BaseScreen
import com.melroria.core.models.account.details.AccountDetails
import com.melroria.core.utils.KeyboardStatus

interface EditAccountScreen : BaseScreen {

    /**
     * Takes a nullable value, so implementations must handle an absent AccountDetails.
     */
    fun setAccountDetails(accountDetails: AccountDetails?)

    fun openEditPassword()

    fun enableSaveAccountDetailsButton(enable: Boolean)

    fun displayDialogError(error: String)

    fun goBackToAccountDetails()

    fun phoneValidation(enable: Boolean)

    fun emailValidation(enable: Boolean)

    fun zipCodeValidation(enable: Boolean)

    /**
     * Takes a Boolean flag, while the email and zip code errors take message text;
     * clearPhoneAreaCodeError removes this error.
     */
    fun showPhoneAreaCodeError(error: Boolean)

    fun showEmailError(error: String)

    fun onPhoneNumberPart1Input()

    fun onPhoneNumberAreaCodeInput()

    fun showZipCodeError(error: String)

    fun adjustLayoutOnKeyboardToggle(keyboardStatus: KeyboardStatus)

    fun clearPhoneAreaCodeError()

}
