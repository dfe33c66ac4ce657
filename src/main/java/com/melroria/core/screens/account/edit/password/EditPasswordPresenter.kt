/*
 * Drives a change-password screen by checking typed passwords against length and character rules,
 * enabling the save button from those checks, sending the change to the account service, and then
 * offering a biometric prompt or a result dialog. The rule chain in validateSinglePasswordInput is
 * reused by the field listeners, by the blocking check in isNewPasswordsValid and by
 * validatePassword before submission. All view updates go through the nullable screen, so results
 * that arrive after the view is gone are dropped. The biometric callback sends its outcomes back
 * into private handlers that either save the new credentials or clear the stored password.
 */
package com.melroria.core.screens.account.edit.password

import androidx.biometric.BiometricPrompt

import clog.Clog

import com.jakewharton.rxbinding2.InitialValueObservable
import com.melroria.core.base.BasePresenter
import com.melroria.core.base.PresenterConfiguration
import com.melroria.core.models.account.UpdatePasswordForm
import com.melroria.core.utils.KeyboardStatus
import com.melroria.core.utils.ResponseException
import com.melroria.core.utils.RxUtils

import io.reactivex.Observable
import io.reactivex.ObservableTransformer
import io.reactivex.Single

class EditPasswordPresenter(
    view: EditPasswordScreen,
    configuration: PresenterConfiguration
) : BasePresenter<EditPasswordScreen>(view, configuration) {

    // Passes the form on only when the new and confirmed passwords are equal, otherwise emits a ResponseException
    private val validatePasswordFieldsMatch: () -> ObservableTransformer<UpdatePasswordForm, UpdatePasswordForm> = {
        ObservableTransformer { upstream ->
            upstream
                .filter { it.newPassword == it.confirmedPassword }
                .singleOrError()
                .onErrorResumeNext { Single.error(ResponseException(it.message ?: "Passwords do not match.")) }
                .toObservable()
        }
    }

    /**
     * The form takes the email and contract number from the stored user and falls back to empty
     * strings when there is no user.
     */
    fun updatePassword(currentPassword: String, newPassword: String, confirmedPassword: String) {
        val emailAddress = userSettings.user?.email ?: ""
        val sapId = userSettings.user?.email ?: ""
        val contractId = userSettings.user?.contractAccountNumber ?: ""
        val form = UpdatePasswordForm(emailAddress, currentPassword, newPassword,
            confirmedPassword, sapId, contractId)
        // The account service call sits inside flatMap, so it is made only after validatePassword
        // emits the form; a validation error skips it and goes straight to the error handler.
        val feed =
            validatePassword(form)
                .flatMap { accountService.updatePassword(form) }

        // Errors from both validation and the service call end up in validateCurrentPasswordForm,
        // through getCirroErrorMessage.
        subscribeInPresenter(feed,
            { response ->
                if (response.errorCode.isEmpty()) {
                    // An empty errorCode counts as success; the biometric branch then depends on
                    // setupBiometrics, where a non-null crypto object opens the fingerprint prompt
                    // and null exits the screen without a success dialog.
                    if (credentialService.phoneSupportsBiometrics()) {
                        credentialService.setupBiometrics()?.let { crypto ->
                            screen?.displayFingerprintPrompt(getAccountUpdatedBiometricCallback(this, form.username, form.newPassword), crypto)
                        } ?: screen?.exitScreen()
                    } else {
                        screen?.showSuccessDialog()
                    }

                } else {
                    // A blank description is passed as null rather than as an empty string.
                    screen?.showErrorDialog(response.errorDescription.takeIf { it.isNotEmpty() })
                }
            },
            { error ->
                screen?.validateCurrentPasswordForm(getCirroErrorMessage(error), null, true)
            })

    }

    /**
     * When the new password passes the rules on its own, the button is enabled only if the current
     * password is not blank and both new fields pass and match; a failure disables it and shows
     * the rule's message as a form error.
     */
    fun onNewPasswordFocusChange(
        currentPassword: String,
        newPassword: String,
        confirmNewPassword: String
    ) {
        subscribeInPresenter(validateSinglePasswordInput(newPassword), {
            screen?.let { view ->
                val shouldEnableChangesButton = inputIsNotBlank(currentPassword) && isNewPasswordsValid(newPassword, confirmNewPassword)
                Clog.d("onNewPasswordFocusChange: $shouldEnableChangesButton")

                view.enableSaveChangesInput(shouldEnableChangesButton)
            }
        }, {
            screen?.enableSaveChangesInput(false)
            screen?.setFormError(getCirroErrorMessage(it))
        })
    }

    /**
     * Same gating as the focus handler, but a failed rule only disables the button and shows no
     * form error while the user is still typing.
     */
    fun onNewPasswordInputChange(
        currentPassword: String,
        newPassword: String,
        confirmNewPassword: String
    ) {
        subscribeInPresenter(validateSinglePasswordInput(newPassword), {
            screen?.let { view ->
                val shouldEnableChangesButton = inputIsNotBlank(currentPassword) && isNewPasswordsValid(newPassword, confirmNewPassword)
                Clog.d("onNewPasswordInputChange: $shouldEnableChangesButton")

                view.enableSaveChangesInput(shouldEnableChangesButton)
            }
        }, { screen?.enableSaveChangesInput(false) })
    }

    // Shows the temporary password UI once and clears the temporary password flag of the stored user
    fun toggleTemporaryPasswordUpdate(): Boolean {
        // Because the flag is written back as false, this returns true at most once for a given
        // stored user.
        val isUsingTempPassword = userSettings.user?.usingTempPassword ?: false
        if (isUsingTempPassword) {
            screen?.setTemporaryPasswordUi()
            userSettings.user = userSettings.user?.copy(usingTempPassword = false)
        }
        return isUsingTempPassword
    }

    /**
     * The rules run in this order, so when several fail the earlier one acts first; for example,
     * "Ab1" with 3 characters reaches the 7 to 20 length check before any character check.
     */
    private fun validateSinglePasswordInput(password: String): Observable<String> {
        return Observable.just(password)
            .compose(RxUtils.validateFormLength("Password must be between 7-20 characters.", 7, 20).invoke())
            .compose(RxUtils.validateOnlyLettersAndNumbers("Password must contain only letters and numbers.").invoke())
            .compose(RxUtils.validateOneLowercaseLetter("Password should contain at least one lowercase letter.").invoke())
            .compose(RxUtils.validateOneUppercaseLetter("Password should contain at least one uppercase letter.").invoke())
            .compose(RxUtils.validateOneNumber("Password should contain at least one number.").invoke())
    }

    /**
     * blockingFirst runs each chain synchronously and throws if a rule fails or nothing is
     * emitted; the catch turns any such failure into false, so the button stays disabled.
     */
    private fun isNewPasswordsValid(newPassword: String, confirmNewPassword: String): Boolean {
        return try {
            val newPasswordResult = validateSinglePasswordInput(newPassword).blockingFirst()
            val confirmNewPasswordResult = validateSinglePasswordInput(confirmNewPassword).blockingFirst()
            // Both values must pass their rules and also be equal; two valid but different
            // passwords give false.
            newPasswordResult == (confirmNewPasswordResult)
        } catch (e: Exception) {
            Clog.e(e)
            false
        }
    }

    /**
     * Only the current and new fields are checked; text in the confirm field alone still exits
     * without asking.
     */
    fun onBackButtonPressed(currentPassword: String, newPassword: String) {
        if (currentPassword.isEmpty() && newPassword.isEmpty()) {
            screen?.exitScreen()
        } else {
            screen?.showExitConfirmationDialog()
        }
    }

    /**
     * Only the new password goes through the rule chain; the confirm field is checked afterwards
     * by the equality transformer on the whole form.
     */
    private fun validatePassword(loginRequest: UpdatePasswordForm): Observable<UpdatePasswordForm> {
        return validateSinglePasswordInput(loginRequest.newPassword)
            .compose(injectPasswordInForm(loginRequest))
            .compose(validatePasswordFieldsMatch.invoke())
    }

    private fun injectPasswordInForm(
        loginRequest: UpdatePasswordForm
    ): ObservableTransformer<String, UpdatePasswordForm> {
        // Replaces each validated string with the same form object, so the steps after it work on
        // the full form and not on the password text.
        return ObservableTransformer { upstream ->
            upstream.flatMap {
                Observable.just(loginRequest)

            }
        }

    }


    fun onInputFieldsPopulated (currentPasswordTextChangeObservable: InitialValueObservable<CharSequence>,
                                newPasswordTextChangeObservable: InitialValueObservable<CharSequence>,
                                confirmNewPasswordTextChangeObservable: InitialValueObservable<CharSequence>) {
        screen?.let {
            // combineLatest fires once all three fields have a value, and InitialValueObservable
            // supplies the current text at subscription, so the button state is set right away and
            // again after every edit; the disposable is added to disposables.
            disposables.add( Observable.combineLatest(currentPasswordTextChangeObservable,
                newPasswordTextChangeObservable, confirmNewPasswordTextChangeObservable,
                { currentPassword: CharSequence, newPassword: CharSequence, confirmNewPassword: CharSequence ->
                    val shouldEnableChangesButton = inputIsNotBlank(currentPassword) && isNewPasswordsValid(newPassword.toString(), confirmNewPassword.toString())
                    Clog.d("onInputFieldsPopulated: $shouldEnableChangesButton")
                    // The combiner is used only for this side effect; it emits Unit and the
                    // subscription ignores it.
                    it.enableSaveChangesInput(shouldEnableChangesButton)
                }
            ).subscribe())
        }

    }

    /**
     * Whitespace-only input counts as blank.
     */
    private fun inputIsNotBlank(input: CharSequence) = !input.toString().isBlank()

    /**
     * Keyboard status changes go to the layout; errors are only logged.
     */
    fun onKeyboardToggle(statusObservable: Observable<KeyboardStatus>) {
        subscribeInPresenter(statusObservable,
            {
                screen?.adjustLayoutOnKeyboardToggle(it)
            },
            {
                Clog.e(it)
            })
    }

    /**
     * username and password are captured here so that a successful authentication can store the
     * password that was just set.
     */
    private fun getAccountUpdatedBiometricCallback(presenter: EditPasswordPresenter, username: String, password: String): BiometricPrompt.AuthenticationCallback {
        return object : BiometricPrompt.AuthenticationCallback() {

            override fun onAuthenticationError(errorCode: Int, errString: CharSequence) {
                super.onAuthenticationError(errorCode, errString)
                presenter.onAuthenticationError(errorCode, errString)

            }

            override fun onAuthenticationSucceeded(result: BiometricPrompt.AuthenticationResult) {
                super.onAuthenticationSucceeded(result)
                presenter.onBiometricsLoginSuccess(result, username, password)
            }

            /**
             * BiometricPrompt reports each rejected attempt here while the prompt stays open for
             * another try; only onAuthenticationError ends it.
             */
            override fun onAuthenticationFailed() {
                super.onAuthenticationFailed()
                presenter.onAuthenticationFailed()
            }
        }
    }

    /**
     * Any prompt error clears the stored password and leaves the screen.
     */
    private fun onAuthenticationError(errCode: Int, errString: CharSequence) {
        Clog.e("Biometrics Failed = $errCode - $errString")
        onBiometricError()
    }

    private fun onBiometricsLoginSuccess(result: BiometricPrompt.AuthenticationResult,
                                         username: String, password: String) {
        // Credentials are saved before the success dialog, using the authentication result from
        // the prompt.
        credentialService.saveCredentials(result, username, password)
        screen?.showSuccessDialog()
    }

    private fun onAuthenticationFailed() {
        // Only logs; nothing is cleared and the screen is left as it is.
        Clog.e("Biometrics Failed = Could not be used to update password")
    }

    private fun onBiometricError() {
        credentialService.clearPassword()
        screen?.exitScreen()
    }
}
