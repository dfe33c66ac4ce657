/*
 * Decides where the splash screen sends the user by loading the account's selected contract and
 * asking the service whether a move-out is pending for it. Both calls run in order inside one Rx
 * single bound to the presenter. The resulting flag and info pair routes to the transfer-pending
 * screen or the intro screen, and any failure shows an error notice.
 */
package com.melroria.core.screens.tos.tosSplashScreen

import clog.Clog
import com.melroria.core.base.BasePresenter
import com.melroria.core.base.PresenterConfiguration
import com.melroria.core.utils.AccountContractException
import com.melroria.core.utils.isTruthy
import com.melroria.core.utils.parseDate
import java.util.Date
import kotlinx.coroutines.rx2.awaitFirst
import kotlinx.coroutines.rx2.rxSingle

class TOSSplashPresenter(view: TOSSplashScreen,
                         configuration: PresenterConfiguration
) : BasePresenter<TOSSplashScreen>(view, configuration) {

    fun checkPendingMoveOut(accountNumber: String) {
        subscribeInPresenter(
            rxSingle {
                val details = accountService.getAccountDetails(accountNumber).awaitFirst()
                // With no selected contract, AccountContractException goes to the error handler
                // and the move-out check never runs.
                val contract = details.getSelectedContract() ?: throw AccountContractException()

                val response = tosService.checkPendingMoveOut(contract.contractId).awaitFirst()
                // When parseDate yields null, the current date is used instead.
                val date = response.moveOutDate.parseDate("yyyyMMdd") ?: Date()

                if (response.pendingMoveOutExists.isTruthy()) {
                    true to PendingMoveOutInfo(details, date)
                } else {
                    false to null
                }
            },
            {
                // Checking both parts keeps the non-null assertion below from throwing.
                if (it.first && it.second != null) {
                    Clog.v("screen?.goToTransferPending(it.second!!)")
                    screen?.goToTransferPending(it.second!!)
                } else {
                    Clog.v("screen?.goToZipCodeIntro()")
                    screen?.goToTosIntro()
                }
            },
            {
                Clog.e(it)
                Clog.v("screen?.notifyError()")
                screen?.notifyError()
            }
        )
    }
}
