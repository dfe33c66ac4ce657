/*
 * Screen for changing the username, built on the MVP base: the fragment wires up views and passes
 * input to EditUsernamePresenter, which calls back through the EditUsernameScreen methods
 * overridden here. On view creation it streams the input field's text changes to the presenter,
 * fills the subtitle, reports the keyboard state and attaches click listeners. Saving, from either
 * the button or the keyboard's Done key, clears old errors and sends an UpdateUsernameForm built
 * from the input and subtitle text. The back arrow hands both texts to the presenter, and the exit
 * dialog, when shown, pops back on OK.
 */
package com.lorlatec.cirro.screens.account.edit.username

import analytics.events.AnalyticsPageNames
import analytics.framework.models.PageDescriptor
import android.app.Activity
import android.os.Bundle
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import androidx.core.view.isVisible
import androidx.navigation.fragment.findNavController
import com.jakewharton.rxbinding2.widget.RxTextView
import com.melroria.core.base.PresenterConfiguration
import com.melroria.core.models.account.UpdateUsernameForm
import com.melroria.core.screens.account.edit.username.EditUsernamePresenter
import com.melroria.core.screens.account.edit.username.EditUsernameScreen
import com.melroria.core.utils.DialogUtils
import com.melroria.core.utils.KeyboardManager
import com.melroria.core.utils.KeyboardStatus
import com.lorlatec.cirro.R
import com.lorlatec.cirro.base.BaseMvpFragment
import com.lorlatec.cirro.databinding.FragmentEditUsernameBinding
import com.lorlatec.cirro.utils.viewBindingWithBinder

class EditUsernameFragment :
    BaseMvpFragment<EditUsernameScreen, EditUsernamePresenter>(R.layout.fragment_edit_username),
    EditUsernameScreen {

    override fun getAnalyticsPage(): PageDescriptor = AnalyticsPageNames.editUserNameScreen

    private val binding by viewBindingWithBinder(FragmentEditUsernameBinding::bind)

    override fun createPresenter(configuration: PresenterConfiguration) =
        EditUsernamePresenter(this, configuration)

    override fun onViewCreated(savedInstanceState: Bundle?) {
        super.onViewCreated(savedInstanceState)
        binding?.let { binding ->
            binding.usernameInput.inputView.setOnEditorActionListener(imeDoneActionListener())
            val username = binding.usernameInput.inputView
            // The presenter gets a live stream of text changes rather than a single value, so it
            // can react to every edit; RxTextView also emits the current text when subscribed.
            presenter.onInputFieldsPopulated(RxTextView.textChanges(username))
            binding.toolbar.screenLabel.text = getString(R.string.edit_username_title)
        }

        setCurrentUsername()

        // The cast throws if the fragment has no activity, so this must run while attached; the
        // keyboard status is read once here and handed to the presenter.
        val keyboardManager = KeyboardManager(activity as Activity)
        presenter.onKeyboardToggle(keyboardManager.status())

        configureUIListeners()
    }

    private fun configureUIListeners() {
        binding?.apply {
            toolbar.backArrowInToolbar.setOnClickListener {
                presenter.onBackButtonPressed(
                    subtitle.text.toString(),
                    usernameInput.inputView.text.toString()
                )
            }

            saveChangesButton.setOnClickListener {
                onSaveChangesButtonClick()
            }
        }
    }

    private fun onSaveChangesButtonClick() {
        binding?.apply {
            // Errors from the last attempt are cleared first so a stale message does not stay next
            // to the new attempt.
            usernameInput.clearErrors()
            // A null text becomes an empty string, so the form never carries null for the input.
            val currentUsernameInput = usernameInput.inputView.text?.toString().orEmpty()
            val newUsernameForm = UpdateUsernameForm(
                currentUsernameInput,
                subtitle.text.toString(),
                "",
            )
            presenter.updateUsername(newUsernameForm)
        }
    }


    override fun adjustLayoutOnKeyboardToggle(status: KeyboardStatus) {
        // The save button is shown only when the keyboard is closed; any other status hides it.
        val closedKeyboard = status == KeyboardStatus.CLOSED
        with(binding?.saveChangesButton) {
            this?.isVisible = closedKeyboard
        }
    }

    override fun setCurrentUsername() {
        // A null user leaves the subtitle empty; this subtitle text is later read back into the
        // save form and the back-button call.
        binding?.subtitle?.text = presenter.userSettings.user?.email
    }

    override fun enableSaveChangesInput(enable: Boolean) {
        binding?.saveChangesButton?.isEnabled = enable
    }

    override fun navigateToEditAccount() {
        findNavController().navigateUp()
    }

    override fun displayErrorMessage(error: String) {
        binding?.usernameInput?.setError(error)
    }

    override fun showProgressBar(visible: Boolean) {
        // Uses the EditUsernameScreen interface's implementation through the qualified super call
        // instead of the base fragment's.
        super<EditUsernameScreen>.showProgressBar(visible)
    }

    override fun showExitConfirmationDialog() {
        DialogUtils.createDialog(
            context = context,
            title = getString(R.string.edit_username_dialog_title),
            message = getString(R.string.edit_username_dialog_body),
            onPositive = { navigateToEditAccount() },
            onNegative = { },
            positiveButtonText = com.melroria.core.R.string.dialog_ok,
            negativeButtonText = R.string.dialog_cancel
        ).show()
    }

    /**
     * Done runs the same save path as the button and returns true to consume the action; any other
     * action returns false so default handling still happens.
     */
    private fun imeDoneActionListener() = TextView.OnEditorActionListener { _, actionId, _ ->
        when (actionId) {
            EditorInfo.IME_ACTION_DONE -> {
                onSaveChangesButtonClick()
                true
            }
            else -> false
        }
    }
}
