package com.melroria.core.screens.account.paperless

import clog.Clog
import com.melroria.core.base.BasePresenter
import com.melroria.core.base.PresenterConfiguration
import com.melroria.core.models.account.details.AccountDetails
import io.reactivex.Observable

/**
 * Drives enrolling in or leaving paperless billing for one account.
 */
class PaperlessPresenter(view: PaperlessScreen, configuration: PresenterConfiguration) : BasePresenter<PaperlessScreen>(view, configuration) {
    /**
     * This method fetches the account details for the specified account number.
     *
     * @param accountNumber is the account number of the account to get details
     */
    fun getAccountDetails(accountNumber: String) {
        subscribeInPresenter(
                accountService.getAccountDetails(accountNumber),
                {
                    screen?.setAccountDetails(it)
                },
                {
                    Clog.e(it)
                })
    }

    /**
     * This method will enable or disable the confirm enrollment button in response to any changes made to the checkbox
     *
     * @param agreeTermsCheckboxChangeObservable The [Observable] emits check/uncheck of checkbox on change.
     */
    fun onCheckedChanges(agreeTermsCheckboxChangeObservable: Observable<Boolean>) {
        // The map is used only for its side effect on the screen; the emitted values are
        // discarded.
        disposables.add(agreeTermsCheckboxChangeObservable
                .map { screen?.enableConfirmEnrollment(it) }
                .subscribe())
    }

    /**
     * This method triggers the display of the Paperless Terms on screen.
     */
    fun onPaperlessTermsClick(): Unit? {
        return screen?.goToPaperlessTerms()
    }

    /**
     * Update paperless status of the account
     *
     * @param status Paperless status to set.
     * @param accountNumber is account number of the account to modify paperless status
     */
    fun updatePaperlessStatus(status: Boolean, accountNumber: String) {
        // The business partner number is not passed in, so the account details are fetched first
        // and concatMap feeds it into the paperless update only after that fetch succeeds.
        val billingObservable = accountService.getAccountDetails(accountNumber)
                .concatMap { billingService.updatePaperlessStatus(status, accountNumber, it.businessPartnerNumber) }

        subscribeInPresenter(
                billingObservable,
                {
                    // Only a switch off paperless needs the paper billing view; both outcomes then
                    // navigate to account details with the new status.
                    if (!status) {
                        screen?.switchToPaperBilling()
                    }
                    screen?.goToAccountDetails(status)
                },
                {
                    // On failure the view is set back to the opposite of the requested status, so
                    // a toggle the user flipped returns to its previous state.
                    screen?.adjustViewIsPaperless(!status)
                    screen?.displayErrorMessage(
                            getCirroErrorMessage(it)
                    )
                })
    }
}
