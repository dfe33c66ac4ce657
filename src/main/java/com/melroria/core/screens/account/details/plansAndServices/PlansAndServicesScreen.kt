/*
 * View contract for showing or hiding the Tos section and displaying error text.
 */
package com.melroria.core.screens.account.details.plansAndServices

import com.melroria.core.base.BaseScreen

interface PlansAndServicesScreen : BaseScreen {
    fun showTos()
    fun hideTos()

    fun displayErrorMessage(error: String)
}
