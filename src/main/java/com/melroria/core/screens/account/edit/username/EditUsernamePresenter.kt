/*
 * Drives EditUsernameScreen: it validates a new username, sends it through accountService, records
 * it in credentialService on success, and reports save-button state, errors, keyboard layout and
 * back navigation to the screen.
 */
package com.melroria.core.screens.account.edit.username

import com.melroria.core.base.BasePresenter
import com.melroria.core.base.PresenterConfiguration
import com.melroria.core.models.account.UpdateUsernameForm
import com.melroria.core.utils.KeyboardStatus
import com.melroria.core.utils.RxUtils

import io.reactivex.Observable

class EditUsernamePresenter(view: EditUsernameScreen, configuration: PresenterConfiguration)
    : BasePresenter<EditUsernameScreen>(view, configuration) {

    fun updateUsername(usernameForm: UpdateUsernameForm) {
        // If validation emits an error, flatMap is skipped, so no update request is sent.
        subscribeInPresenter(validateNewUsername(usernameForm.username)
                .flatMap {
                    accountService.updateUsername(usernameForm)
                }, {
                    // The local credential is updated only after the service call succeeds, then
                    // the screen navigates away.
                    credentialService.updateUsername(usernameForm.username)
                    screen?.navigateToEditAccount()
                }, {
                    screen?.displayErrorMessage(getCirroErrorMessage(it))
                })
    }


    fun onInputFieldsPopulated(textChanges: Observable<CharSequence>) {
        // map is used only for its side effect; the subscription is kept in disposables.
        disposables.add(textChanges.map {
            screen?.enableSaveChangesInput(it.isNotBlank())
        }
                .subscribe())
    }

    /**
     * The length check is composed before the letters-and-numbers check.
     */
    private fun validateNewUsername(newUsername: String): Observable<String> {
        return Observable.just(newUsername)
                .compose(RxUtils.validateFormLength("Username must be at least 6 characters.", 6)())
                .compose(RxUtils.validateOnlyLettersAndNumbers("Username must contain only letters and numbers.")())
    }

    fun onBackButtonPressed(currentUsername: String, newUsername: String) {
        // For example, current "alice1" and new "alice2" asks for confirmation, while an empty new
        // name or "alice1" navigates back directly.
        if (!newUsername.isNullOrEmpty() && currentUsername != newUsername)
            screen?.showExitConfirmationDialog()
        else
            screen?.navigateToEditAccount()
    }

    fun onKeyboardToggle(statusObservable: Observable<KeyboardStatus>) {
        // The error handler is empty, so errors on the keyboard stream are ignored.
        subscribeInPresenter(statusObservable, {
            screen?.adjustLayoutOnKeyboardToggle(it)
        }, { })
    }
}
