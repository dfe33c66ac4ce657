/*
 * Drives a username-recovery form. registerInputs maps back, help-icon and continue clicks to
 * screen calls and enables continue only when account number and ZIP are both non-blank.
 * onContinueClick runs validation and the request inside a coroutine-backed Single. It starts on
 * mainDispatcher and moves to ioDispatcher only for the service call.
 */
package com.melroria.core.screens.login

import com.melroria.core.base.BasePresenter
import com.melroria.core.base.PresenterConfiguration
import com.melroria.core.utils.ZIP_CODE_REGEX

import io.reactivex.Observable

import kotlinx.coroutines.rx2.awaitFirst
import kotlinx.coroutines.rx2.rxSingle
import kotlinx.coroutines.withContext

class ForgotUsernamePresenter(
    view: ForgotUsernameScreen,
    configuration: PresenterConfiguration
) : BasePresenter<ForgotUsernameScreen>(view, configuration) {

    fun onContinueClick(accountNumber: String, zipCode: String) {
        subscribeInPresenter(rxSingle(mainDispatcher) {
            // check throws IllegalStateException with this message before any request is made.
            // That error reaches onError and is passed to getCirroErrorMessage like a service
            // failure.
            check(zipCode.matches(ZIP_CODE_REGEX)) { "Invalid Zip Code" }
            withContext(ioDispatcher) {
                // awaitFirst suspends until the first emission and takes only that value. If the
                // observable completes without emitting, it throws NoSuchElementException, which
                // also ends in onError.
                accountService.recoverUsername(accountNumber, zipCode).awaitFirst()
            }
        },
                onSuccess = {
                    screen?.completeFlow()
                },
                onError = {
                    screen?.setFormError(getCirroErrorMessage(it))
                }
            )
    }

    // Helper function to register view inputs.
    fun registerInputs(
        headerBackButtonCLicks: Observable<Any>,
        accountNumberHelpIcon: Observable<Any>,
        continueButtonClicks: Observable<Any>,
        accountNumberTextChangeObservable: Observable<CharSequence>,
        zipCodeTextChangeObservable: Observable<CharSequence>,
    ) {
        headerBackButtonCLicks.subscribeInPresenterImmediate {
            screen?.goBack()
        }

        accountNumberHelpIcon.subscribeInPresenterImmediate {
            screen?.showAccountNumberHelp()
        }

        continueButtonClicks.subscribeInPresenterImmediate {
            screen?.submitRequest()
        }

        // No button state is set until both text streams have emitted at least once.
        Observable.combineLatest(
            accountNumberTextChangeObservable, zipCodeTextChangeObservable,
            { accountNumberForm: CharSequence, zipCode: CharSequence ->
                return@combineLatest accountNumberForm.isNotBlank() && zipCode.isNotBlank()
            }
        ).subscribeInPresenterImmediate { formIsValid ->
            screen?.enableContinueButton(formIsValid)
        }

    }

}
