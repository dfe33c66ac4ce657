package com.melroria.core.screens.login

import com.melroria.core.base.BasePresenter
import com.melroria.core.base.PresenterConfiguration

import io.reactivex.Observable

class ForgotPasswordWithUsernamePresenter(
    view: ForgotPasswordWithUsernameScreen,
    configuration: PresenterConfiguration
) : BasePresenter<ForgotPasswordWithUsernameScreen>(view, configuration) {

    /**
     * Does nothing and returns Unit, so a continue click sends no request from this presenter.
     */
    fun onContinueClick(username: String, zipCode: String) = Unit

    // Helper function to register view inputs.
    fun registerInputs(
        headerBackButtonCLicks: Observable<Any>,
        useAccountNumberInsteadClicks: Observable<Any>,
        continueButtonClicks: Observable<Any>,
        usernameAccountTextChangeObservable: Observable<CharSequence>,
        zipCodeTextChangeObservable: Observable<CharSequence>,
    ) {
        // Each click only asks the screen to act; screen is null-checked because the view may be
        // detached when an event arrives.
        headerBackButtonCLicks.subscribeInPresenterImmediate {
            screen?.goBack()
        }

        useAccountNumberInsteadClicks.subscribeInPresenterImmediate {
            screen?.useAccountNumber()
        }

        continueButtonClicks.subscribeInPresenterImmediate {
            screen?.submitRequest()
        }

        // combineLatest emits only after both fields have produced a value, so the button state
        // stays unchanged until each field has emitted at least once.
        Observable.combineLatest(
            usernameAccountTextChangeObservable, zipCodeTextChangeObservable,
            { userName: CharSequence, zipCode: CharSequence ->
                return@combineLatest userName.isNotBlank() && zipCode.isNotBlank()
            }
        ).subscribeInPresenterImmediate { formIsValid ->
            screen?.enableContinueButton(formIsValid)
        }

    }

}
