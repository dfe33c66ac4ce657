package com.melroria.core.screens.account.paperless

import com.melroria.core.base.BaseScreen
import com.melroria.core.models.account.details.AccountDetails

/**
 * View contract for the paperless enrollment screen.
 */
interface PaperlessScreen : BaseScreen {
    /**
     * Adjust view to the given paperless status
     *
     * @param status paperless status of the account
     */
    fun adjustViewIsPaperless(status: Boolean)

    /**
     * Display error message.
     *
     * @param error error message to display
     */
    fun displayErrorMessage(error: String)

    /**
     * Enables the confirm enrollment button based on the state of Paperless Terms checkbox.
     *
     * @param enable boolean that identifies if the Paperless Terms checkbox is checked or not.
     */
    fun enableConfirmEnrollment(enable: Boolean)

    /**
     * Navigates to the account details screen
     *
     * @param isTurnedOn is the status of the paperless
     */
    fun goToAccountDetails(isTurnedOn: Boolean)

    /**
     * Navigates to the terms for paperless activation
     */
    fun goToPaperlessTerms()

    /**
     * This populates views with the account details provided
     *
     * @param accountDetails to utilize to set up the views
     */
    fun setAccountDetails(accountDetails: AccountDetails?)

    /**
     * Update views to switch to paper bill
     */
    fun switchToPaperBilling()
}
