/*
 * Drives a recovery form that takes an account number and a ZIP code. Click streams are forwarded
 * directly to screen navigation and actions. The two text streams are combined so that continue is
 * enabled only while both fields hold non-blank text. onContinueClick checks the ZIP format
 * locally, then calls recoverUsername and either completes the flow or shows the error's message.
 */
package com.melroria.core.screens.login

import com.melroria.core.base.BasePresenter
import com.melroria.core.base.PresenterConfiguration
import com.melroria.core.constants.GlobalConstants
import com.melroria.core.utils.ZIP_CODE_REGEX

import io.reactivex.Observable

class ForgotPasswordWithAccountNumberPresenter(
    view: ForgotPasswordWithAccountNumberScreen,
    configuration: PresenterConfiguration
) : BasePresenter<ForgotPasswordWithAccountNumberScreen>(view, configuration) {


    fun registerInputs(
        headerBackButtonCLicks: Observable<Any>,
        accountNumberHelpIcon: Observable<Any>,
        useUsernameInsteadClicks: Observable<Any>,
        continueButtonClicks: Observable<Any>,
        accountNumberTextChangeObservable: Observable<CharSequence>,
        zipCodeTextChangeObservable: Observable<CharSequence>
    ) {
        subscribeInPresenterImmediate(headerBackButtonCLicks, {
            screen?.goBack()
        })

        subscribeInPresenterImmediate(accountNumberHelpIcon, {
            screen?.showAccountNumberHelp()
        })

        subscribeInPresenterImmediate(useUsernameInsteadClicks, {
            screen?.useUsername()
        })

        subscribeInPresenterImmediate(continueButtonClicks, {
            screen?.submitRequest()
        })

        // combineLatest emits only after both fields have emitted at least once; e.g. account
        // "123" with ZIP "   " yields false and disables continue.
        val formObservable: Observable<Boolean> = Observable
            .combineLatest(
                accountNumberTextChangeObservable,
                zipCodeTextChangeObservable,
                { accountNumberForm, zipCode ->
                    !(accountNumberForm.isBlank() || zipCode.isBlank())
                }
            )

        subscribeInPresenterImmediate(formObservable, {
            screen?.enableContinueButton(it)
        })


    }

    /**
     * A malformed ZIP is refused before any request; otherwise the account number and ZIP go to
     * the server, which mails the account's owner, and the flow completes.
     */
    fun onContinueClick(accountNumber: String, zipCode: String) {
        // matches tests the whole string, not a substring, against ZIP_CODE_REGEX.
        if (!zipCode.matches(ZIP_CODE_REGEX)) {
            screen?.setFormError(GlobalConstants.INVALID_ZIP_CODE)
            return
        }
        subscribeInPresenter(accountService.recoverUsername(accountNumber, zipCode),
            onNext = { screen?.completeFlow() },
            onError = { screen?.setFormError(getCirroErrorMessage(it)) })
    }
}
