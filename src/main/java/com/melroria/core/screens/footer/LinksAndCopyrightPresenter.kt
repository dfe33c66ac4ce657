/*
 * Forwards clicks on the footer's terms-of-use and privacy-policy links to the screen's navigation
 * methods, and does nothing while the screen is null.
 */
package com.melroria.core.screens.footer

import com.melroria.core.base.BasePresenter
import com.melroria.core.base.PresenterConfiguration

class LinksAndCopyrightPresenter(view: LinksAndCopyrightScreen, configuration: PresenterConfiguration)
    : BasePresenter<LinksAndCopyrightScreen>(view, configuration) {

    // Drawer Actions
    fun onTermsOfUseClick() {
        screen?.goToTermsOfUse()
    }

    fun onPrivacyPolicyClick() {
        screen?.goToPrivacyPolicy()
    }
}
