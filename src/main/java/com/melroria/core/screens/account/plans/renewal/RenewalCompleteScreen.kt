/*
 * Lets the renewal presenter pass freshly loaded account details to the view for its pager.
 */
package com.melroria.core.screens.account.plans.renewal

import com.melroria.core.base.BaseScreen
import com.melroria.core.models.account.details.AccountDetails

interface RenewalCompleteScreen : BaseScreen {
    fun initPager(accountDetails: AccountDetails)

}
