/*
 * Outcomes of saving details: confirmation with its number, an error screen, or the same-address
 * dialog.
 */
package com.melroria.core.screens.tos.tosVerifyDetailsScreen

import com.melroria.core.base.BaseScreen

interface TOSVerifyDetailsScreen: BaseScreen {
    fun goToConfirmationScreen(confirmationNumber: String)
    fun goToErrorScreen()
    fun showSameAddressErrorDialog()
}
