/*
 * Callbacks the confirmation presenter drives: link destinations, navigation after enrollment,
 * error display and the enrollment analytics event.
 */
package com.melroria.core.screens.account.autoPay.confirm

import com.melroria.core.base.BaseScreen

interface ConfirmEnrollmentScreen : BaseScreen {
    fun goToAutoPayPDF()
    fun goToPrivacyPolicy()
    fun navigateToYouAreEnrolled()
    fun displayErrorMessage(error: String)
    fun enrollInAutoPayAnalyticsEvent()
}
