/*
 * The view contract for the contact preferences presenter: the loading indicator, the newsletter
 * switch and error dialogs.
 */
package com.melroria.core.screens.account.contactPreferences

import com.melroria.core.base.BaseScreen

interface ContactPreferencesScreen : BaseScreen {
    fun showLoadingIndicator()
    fun hideLoadingIndicator()
    fun setGmeNewsletterSwitch(checked: Boolean)
    fun displayDialogError(error: String)
}
