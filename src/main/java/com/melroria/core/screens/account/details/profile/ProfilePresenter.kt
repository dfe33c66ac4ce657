/*
 * Forwards each profile button click straight to the matching navigation method on the attached
 * ProfileScreen, adding no logic of its own.
 */
package com.melroria.core.screens.account.details.profile

import com.melroria.core.base.BasePresenter
import com.melroria.core.base.PresenterConfiguration

class ProfilePresenter(
        view: ProfileScreen,
        configuration: PresenterConfiguration
) : BasePresenter<ProfileScreen>(view, configuration) {

    fun onPaymentMethodsClick() {
        // The safe call makes the click a no-op whenever screen is null, as do the two handlers
        // below.
        screen?.goToPaymentMethods()
    }

    fun onLoginPreferencesButtonClicked() {
        screen?.goToLoginPreferences()
    }

    fun onContactPreferencesButtonClicked() {
        screen?.goToContactPreferences()
    }
}
