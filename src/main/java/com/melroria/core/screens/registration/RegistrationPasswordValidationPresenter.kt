/*
 * Validates the password step of registration and moves on to email validation when it passes. The
 * screen reports field changes, focus changes and the next-button click to this presenter. A click
 * runs the full chain: the single-password rules, then writing the password into the form, then
 * the last-name check, then the confirmation match. Each check is an Rx transformer, and the first
 * error reaches the screen as a form error.
 */
package com.melroria.core.screens.registration

import android.os.Bundle
import com.melroria.core.base.BasePresenter
import com.melroria.core.base.PresenterConfiguration
import com.melroria.core.models.registration.RegistrationForm
import com.melroria.core.utils.ResponseException
import com.melroria.core.utils.RxUtils
import io.reactivex.Observable
import io.reactivex.ObservableTransformer
import io.reactivex.Single
import java.io.Serializable
import java.util.Locale

class RegistrationPasswordValidationPresenter(
    view: BaseRegistrationScreen,
    configuration: PresenterConfiguration
) : BasePresenter<BaseRegistrationScreen>(view, configuration) {

    /**
     * The next button is enabled only when both fields contain something other than whitespace.
     */
    fun onInputFieldsPopulated(password: CharSequence, confirm: CharSequence) {
        screen?.enableNextButton(password.toString().isNotBlank() && confirm.toString().isNotBlank())
    }

    /**
     * A mismatch is filtered out, so `singleOrError` fails on the empty stream. That failure has
     * no message, so the fallback text is used. An upstream error that does carry a message is
     * rewrapped with that message, so earlier failures pass through.
     */
    private val validatePasswordFieldsMatch: () -> ObservableTransformer<RegistrationForm, RegistrationForm> =
        {
            ObservableTransformer { upstream ->
                upstream
                    .filter { it.password == it.confirmedPassword }
                    .singleOrError()
                    .onErrorResumeNext {
                        Single.error(
                            ResponseException(
                                it.message ?: "Passwords do not match."
                            )
                        )
                    }
                    .toObservable()
            }
        }

    private val validatePasswordDoesNotContainUsername: () -> ObservableTransformer<RegistrationForm, RegistrationForm> =
        {
            ObservableTransformer { upstream ->
                upstream
                    .filter {
                        // The comparison ignores case under the default locale. For example, with
                        // lastName "Lee", the password "Sleep7A" lowercases to "sleep7a", which
                        // contains "lee", so it is rejected.
                        !it.password.lowercase(Locale.getDefault())
                            .contains(it.lastName.lowercase(Locale.getDefault()))
                    }
                    .singleOrError()
                    .onErrorResumeNext {
                        Single.error(
                            ResponseException(
                                it.message ?: "Password should not contain username."
                            )
                        )
                    }
                    .toObservable()
            }
        }

    /**
     * On success the form is put into the bundle under "registrationForm" for the email step.
     */
    fun onNextButtonClick(registrationForm: RegistrationForm) {
        subscribeInPresenter(
            validatePassword(registrationForm),
            onNext = {
                navigate(RegistrationEmailValidationDestination(Bundle().apply {
                    putSerializable("registrationForm", registrationForm as Serializable)
                }))
            },
            onError = { screen?.setFormError(getCirroErrorMessage(it)) }
        )
    }

    /**
     * Only the standalone password rules run here, so the last-name and confirmation checks wait
     * for the click.
     */
    fun onFocusChange(password: String) {
        subscribeInPresenter(
            validateSinglePasswordInput(password),
            onNext = {},
            onError = { screen?.setFormError(getCirroErrorMessage(it)) }
        )
    }

    /**
     * Format rules run first, so their messages win over the last-name and match errors.
     */
    private fun validatePassword(registrationForm: RegistrationForm) =
        validateSinglePasswordInput(registrationForm.password)
            .compose(injectPasswordInForm(registrationForm))
            .compose(validatePasswordDoesNotContainUsername())
            .compose(validatePasswordFieldsMatch())

    /**
     * Each RxUtils factory is invoked with `()` to get its transformer. The rules apply in order:
     * length 7 to 20, letters and digits only, a lowercase letter, an uppercase letter, and a
     * digit.
     */
    private fun validateSinglePasswordInput(password: String): Observable<String> =
        Observable.just(password)
            .compose(
                RxUtils.validateFormLength(
                    "Password must be between 7-20 characters.",
                    7,
                    20
                )()
            )
            .compose(RxUtils.validateOnlyLettersAndNumbers("Password must contain only letters and numbers.")())
            .compose(RxUtils.validateOneLowercaseLetter("Password should contain at least one lowercase letter.")())
            .compose(RxUtils.validateOneUppercaseLetter("Password should contain at least one uppercase letter.")())
            .compose(RxUtils.validateOneNumber("Password should contain at least one number.")())

    private fun injectPasswordInForm(form: RegistrationForm) = ObservableTransformer<String, RegistrationForm> { upstream ->
        upstream.flatMap {
            // This writes into the caller's form object rather than a copy.
            form.password = it
            Observable.just(form)
        }
    }
}
