package com.melroria.core.screens.account.paymentMethods

import com.melroria.core.base.BaseScreen
import com.melroria.core.utils.KeyboardStatus

/**
 * View contract for editing a saved payment method.
 */
interface EditPaymentMethodScreen : BaseScreen {
    /**
     * Enables or disables save changes button
     *
     * @param enabled to enable or disable button
     */
    fun enableSaveChangesButton(enabled: Boolean)

    /**
     * Adjusts the layout when the keyboard is toggled
     */
    fun adjustLayoutOnKeyboardToggle(keyboardStatus: KeyboardStatus?)

    /**
     * Scrolls the screen to the edit texts when they are focused
     */
    fun autoScroll()

    /**
     * @param error with appropriate error text
     */
    fun onInvalidMonthError(error: String)

    /**
     * @param error with appropriate error text
     */
    fun onInvalidNicknameError(error: String)

    /**
     * Called once the payment method update completes without error.
     */
    fun onUpdatePaymentMethodSuccess()

    /**
     * Display error message.
     *
     * @param error error message to display
     */
    fun displayErrorMessage(error: String)
}
