package com.melroria.core.screens.footer

import com.melroria.core.base.BaseScreen

/**
 * Footer view. setDarkMode is driven from outside this presenter.
 */
interface LinksAndCopyrightScreen : BaseScreen {

    /**
     * Go to Terms of Use screen
     */
    fun goToTermsOfUse()

    /**
     * Go to Privacy Policy screen
     */
    fun goToPrivacyPolicy()

    /**
     * Display dark or white mode icons
     */
    fun setDarkMode(enable: Boolean)
}
