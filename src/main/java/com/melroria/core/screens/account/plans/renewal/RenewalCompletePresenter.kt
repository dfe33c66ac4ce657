/*
 * Loads account details after a renewal, hands them to the screen's pager, and only then clears
 * the cached account details stored in the app database. Failures of either request are only
 * logged, so the screen gets no error callback.
 */
package com.melroria.core.screens.account.plans.renewal

import clog.Clog
import com.melroria.core.base.BasePresenter
import com.melroria.core.base.PresenterConfiguration

class RenewalCompletePresenter(
    view: RenewalCompleteScreen,
    configuration: PresenterConfiguration) :
    BasePresenter<RenewalCompleteScreen>(view, configuration) {


    fun getAccountDetails(accountNumber: String) {
        subscribeInPresenter(accountService.getAccountDetails(accountNumber),
            {
                screen?.initPager(it)
                deleteCachedAccountDetails()
            },
            { Clog.e(it) })
    }

    private fun deleteCachedAccountDetails() {
        subscribeInPresenter(accountService.deleteCachedAccountDetails(configuration.appDatabase),
            {},
            { Clog.e(it) })
    }
}
