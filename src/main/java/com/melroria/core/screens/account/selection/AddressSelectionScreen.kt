/*
 * The presenter's two callbacks: one takes the loaded account details, the other a failure message
 * as text.
 */
package com.melroria.core.screens.account.selection

import com.melroria.core.base.BaseScreen
import com.melroria.core.models.account.details.AccountDetails

interface AddressSelectionScreen : BaseScreen {

    fun setAccountDetails(accountDetails: AccountDetails)

    fun displayErrorMessage(error: String)

}
