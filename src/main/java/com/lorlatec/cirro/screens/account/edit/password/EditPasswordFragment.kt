/*
 * Runs a change-password form with current, new and confirm fields. It wires their text and focus
 * events to EditPasswordPresenter and renders the presenter's answers as field errors, dialogs,
 * save-button state, a biometric prompt and a temporary-password layout. onViewCreated first hands
 * the three text-change streams to the presenter, then installs focus and text watchers that send
 * all three current values, reports keyboard and temporary-password state, and finally attaches
 * the click handlers. Saving shows a progress bar and sends the three strings to the presenter;
 * showSuccessDialog, showErrorDialog, validateCurrentPasswordForm and setFormError each switch
 * that progress bar off again.
 */
package com.lorlatec.cirro.screens.account.edit.password

import analytics.events.AnalyticsFlowNames
import analytics.events.AnalyticsPageNames
import analytics.framework.models.PageDescriptor
import android.app.Activity
import android.os.Bundle
import android.text.Editable
import android.text.InputType
import android.text.TextWatcher
import android.view.View
import androidx.biometric.BiometricManager
import androidx.biometric.BiometricPrompt
import androidx.core.content.ContextCompat
import androidx.navigation.fragment.findNavController
import com.jakewharton.rxbinding2.widget.RxTextView
import com.melroria.core.base.PresenterConfiguration
import com.melroria.core.screens.account.edit.password.EditPasswordPresenter
import com.melroria.core.screens.account.edit.password.EditPasswordScreen
import com.melroria.core.utils.DialogUtils
import com.melroria.core.utils.KeyboardManager
import com.melroria.core.utils.KeyboardStatus
import com.lorlatec.cirro.R
import com.lorlatec.cirro.base.BaseMvpFragment
import com.lorlatec.cirro.databinding.FragmentEditPasswordBinding
import com.lorlatec.cirro.utils.viewBindingWithBinder

/**
 * Acts as both the MVP view (EditPasswordScreen) and the host fragment for its own presenter,
 * which receives this instance as its screen.
 */
class EditPasswordFragment : BaseMvpFragment<EditPasswordScreen, EditPasswordPresenter>(R.layout.fragment_edit_password), EditPasswordScreen {

    private val binding: FragmentEditPasswordBinding by viewBindingWithBinder(FragmentEditPasswordBinding::bind)

    /**
     * Besides naming the page, every call records the start of the reset-password flow; the
     * matching completion is tracked in onSaveChangesButton.
     */
    override fun getAnalyticsPage(): PageDescriptor {
        analyticsTrackingManager.trackFlowStarted(AnalyticsFlowNames.resetPassword)
        return AnalyticsPageNames.editPasswordScreen
    }

    override fun createPresenter(configuration: PresenterConfiguration) = EditPasswordPresenter(this, configuration)

    override fun onViewCreated(savedInstanceState: Bundle?) {
        super.onViewCreated(savedInstanceState)

        binding?.apply {
            this.toolbarLayout.screenLabel.text = getString(R.string.edit_password_title)

            // RxTextView.textChanges emits the field's current text on subscription and then every
            // edit, so the presenter can derive state from all three fields together.
            val currentPasswordChanges = RxTextView.textChanges(userCurrentPassword.inputView)
            val newPasswordChanges = RxTextView.textChanges(userNewPassword.inputView)
            val confirmNewPasswordChanges = RxTextView.textChanges(userConfirmNewPassword.inputView)

            presenter.onInputFieldsPopulated(currentPasswordChanges, newPasswordChanges, confirmNewPasswordChanges)

            // Leaving the current-password field while it is blank shows the not-blank message; a
            // resource id is passed rather than a string, so validateCurrentPasswordForm resolves
            // it.
            userCurrentPassword.inputView.setOnFocusChangeListener { _, hasFocus ->
                if (!hasFocus) {
                    if (userCurrentPassword.input.isBlank()) {
                        validateCurrentPasswordForm(null, R.string.edit_account_password_not_blank_validation)
                    }
                } else {
                    // Focusing the current field clears errors on all three fields, so stale
                    // messages vanish as soon as the user starts correcting.
                    userCurrentPassword.clearErrors()
                    userNewPassword.clearErrors()
                    userConfirmNewPassword.clearErrors()
                }
            }

            // Losing focus on the new password sends all three values for checking; focusing it
            // clears only the new and confirm errors and keeps any current-password error.
            userNewPassword.inputView.setOnFocusChangeListener { _, hasFocus ->
                if (!hasFocus) {
                    presenter.onNewPasswordFocusChange(userCurrentPassword.input, userNewPassword.input,
                            userConfirmNewPassword.input)
                } else {
                    userNewPassword.clearErrors()
                    userConfirmNewPassword.clearErrors()
                }

            }

            userNewPassword.inputView.addTextChangedListener(object : TextWatcher {
                override fun afterTextChanged(s: Editable?) {
                    // Nothing
                }

                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                    // Nothing
                }

                // Fires on every keystroke in the new field, so the presenter re-checks the whole
                // set, not just this field.
                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                    presenter.onNewPasswordInputChange(userCurrentPassword.input, userNewPassword.input,
                        userConfirmNewPassword.input)
                }
            })

            userConfirmNewPassword.inputView.addTextChangedListener(object : TextWatcher {
                override fun afterTextChanged(s: Editable?) {
                    // Nothing
                }

                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                    // Nothing
                }

                // Sends the same call as the new-password watcher, so an edit in either field
                // re-checks the pair.
                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                    presenter.onNewPasswordInputChange(userCurrentPassword.input, userNewPassword.input,
                        userConfirmNewPassword.input)
                }
            })

            // Keyboard state and temporary-password mode are reported after the presenter already
            // has the input streams; click handlers are attached last.
            presenter.onKeyboardToggle(KeyboardManager(activity as Activity).status())
            presenter.toggleTemporaryPasswordUpdate()

            configureUIListeners()
        }
    }

    override fun showSuccessDialog() {
        // Passing two nulls with apiError false takes the final branch, which stops the progress
        // bar and resets both new fields to password input before the dialog opens.
        validateCurrentPasswordForm(null, null, apiError = false)
        DialogUtils.createDialog(context = context, onPositive = this::exitScreen,
            message = getString(R.string.password_changed)).show()

    }

    override fun showErrorDialog(error: String?) {
        validateCurrentPasswordForm(null, null, apiError = false)
        // A null error falls back to the generic message; this dialog's OK only dismisses it and
        // stays on the screen.
        val errorMessage = error ?: getString(R.string.something_went_wrong)

        DialogUtils.createDialog(context = context, message = errorMessage, onPositive = {}).show()

    }

    override fun exitScreen() {
        findNavController().navigateUp()
    }

    override fun enableSaveChangesInput(enable: Boolean) {
        binding?.saveChangesButton?.enableButton(enable)
    }

    override fun showExitConfirmationDialog() {
        // Reuses the edit-username title and body strings; OK comes from the core module's
        // resources, Cancel from this app's, and only OK leaves the screen.
        DialogUtils.createDialog(
                context = context,
                title = getString(R.string.edit_username_dialog_title),
                message = getString(R.string.edit_username_dialog_body),
                positiveButtonText = com.melroria.core.R.string.dialog_ok,
                negativeButtonText = R.string.dialog_cancel,
                onPositive = { exitScreen() },
                onNegative = {}
        ).show()
    }

    /**
     * Every branch stops the save progress bar first. An API error equal to the exact text
     * "Passwords do not match." goes to the new-password field through setFormError; any other API
     * error goes to the current-password field. Without apiError, a resource id wins over a
     * string, e.g. (null, not-blank id) shows the resolved not-blank text.
     */
    override fun validateCurrentPasswordForm(error: String?, errorResource: Int?, apiError: Boolean) {
        binding?.apply {
            this.saveChangesButton.toggleProgressBar(false)
            if (apiError) {
                // This is an exact string match, so any other wording of that server message lands
                // on the current-password field instead.
                if (error == "Passwords do not match.")
                    setFormError(error)
                else
                    userCurrentPassword.setError(error)
            } else if (error != null || errorResource != null){
                errorResource?.let{ userCurrentPassword.setError(getString(it)) } ?: userCurrentPassword.setError(error)
                // With a validation error both new password fields stay hidden password text
                // fields, as they do in the else branch.
                userNewPassword.inputView.inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_PASSWORD
                userConfirmNewPassword.inputView.inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_PASSWORD
            } else {
                userNewPassword.inputView.inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_PASSWORD
                userConfirmNewPassword.inputView.inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_PASSWORD
            }
        }
    }

    override fun setFormError(error: String) {
        binding?.apply {
            this.saveChangesButton.toggleProgressBar(false)
            // The error is skipped when the new field's input type is TYPE_NULL; the confirm field
            // is cleared so the message appears only once.
            if (this.userNewPassword.inputView.inputType != InputType.TYPE_NULL) {
                this.userNewPassword.setError(error)
                this.userConfirmNewPassword.setError(null)
            }
        }
    }

    override fun adjustLayoutOnKeyboardToggle(status: KeyboardStatus) {
        // Any status other than CLOSED hides the save button, so it cannot float above an open
        // keyboard.
        binding?.saveChangesButton?.visibility = if (status == KeyboardStatus.CLOSED) View.VISIBLE else View.GONE
    }

    override fun displayFingerprintPrompt(callback: BiometricPrompt.AuthenticationCallback, crypto: BiometricPrompt.CryptoObject) {
        // The main executor makes the presenter's authentication callbacks run on the main thread,
        // where they can touch views.
        val executor = ContextCompat.getMainExecutor(requireContext())
        val biometricPrompt = BiometricPrompt(this, executor, callback)

        // Only strong biometrics are allowed, which crypto-bound authentication needs; without
        // device-credential fallback, the builder requires the negative button text.
        val promptInfo = BiometricPrompt.PromptInfo.Builder()
            .setAllowedAuthenticators(BiometricManager.Authenticators.BIOMETRIC_STRONG)
            .setTitle(getString(R.string.biometrics_title))
            .setDescription(getString(R.string.biometrics_enable_subtitle))
            .setNegativeButtonText(getString(R.string.biometrics_enable_negative_button))
            .build()

        // Passing the CryptoObject ties success to a cipher or signature the presenter supplies
        // and receives back through the callback.
        biometricPrompt.authenticate(promptInfo, crypto)
    }

    override fun setTemporaryPasswordUi() {
        binding?.apply {
            // In temporary-password mode the back arrow shows a close icon, an explanatory text
            // appears, and the current field's label and hint name the temporary password.
            this.toolbarLayout.backArrowInToolbar.setImageResource(R.drawable.ic_cirro_close_button)
            this.temporaryPasswordText.visibility = View.VISIBLE
            this.currentPassword.setText(R.string.account_edit_temp_password)
            this.userCurrentPassword.inputView.setHint(R.string.account_edit_temp_password)
        }
    }

    private fun onBackButtonClick() {
        binding?.apply {
            // Null text becomes an empty string; only current and new passwords are sent, and the
            // confirm field is not.
            val currentPassword = this.userCurrentPassword.inputView.text?.toString() ?: ""
            val newPassword = this.userNewPassword.inputView.text?.toString() ?: ""
            presenter.onBackButtonPressed(currentPassword, newPassword)
        }
    }

    private fun onSaveChangesButton() {
        binding?.apply {
            // The progress bar starts before the request, and the result callbacks above stop it.
            this.saveChangesButton.toggleProgressBar(true, this@EditPasswordFragment
                    .getString(R.string.edit_account_details_progress_button_text))
            // Old errors are cleared so only messages from this attempt are shown.
            this.userCurrentPassword.clearErrors()
            this.userNewPassword.clearErrors()
            this.userConfirmNewPassword.clearErrors()
            val currentPassword = this.userCurrentPassword.inputView.text?.toString() ?: ""
            val newPassword = this.userNewPassword.inputView.text?.toString() ?: ""
            val confirmNewPassword = this.userConfirmNewPassword.inputView.text?.toString() ?: ""
            presenter.updatePassword(currentPassword, newPassword, confirmNewPassword)
            // Completion is recorded as soon as save is tapped, before any success or error
            // arrives, and again on each repeated tap.
            analyticsTrackingManager.trackFlowCompleted(AnalyticsFlowNames.resetPassword)
        }
    }

    private fun configureUIListeners() {
        binding?.apply {
            this.toolbarLayout.backArrowInToolbar.setOnClickListener {
                onBackButtonClick()
            }

            this.saveChangesButton.setOnClickListener {
                onSaveChangesButton()
            }
        }
    }

}
