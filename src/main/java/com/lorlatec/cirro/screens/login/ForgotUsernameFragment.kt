/*
 * Provides the screen for recovering a username from an account number and ZIP code, as the view
 * half of an MVP pair with ForgotUsernamePresenter. After the view is created, the back click, the
 * help icon on the account-number field, the continue click and both text fields are registered
 * with the presenter as Rx streams. The presenter, which holds this fragment as its screen,
 * answers through the overrides to toggle the button, show errors, open the account-number help
 * dialog, submit or finish. Each view access goes through the nullable binding, so calls with no
 * view are ignored.
 */
package com.lorlatec.cirro.screens.login

import analytics.events.CommonAnalyticsEvents
import analytics.framework.models.PageDescriptor
import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import androidx.navigation.fragment.findNavController
import com.jakewharton.rxbinding2.view.RxView
import com.jakewharton.rxbinding2.widget.RxTextView
import com.melroria.core.base.PresenterConfiguration
import com.melroria.core.screens.login.ForgotUsernamePresenter
import com.melroria.core.screens.login.ForgotUsernameScreen
import com.melroria.core.utils.DialogUtils
import com.lorlatec.cirro.R
import com.lorlatec.cirro.base.BaseMvpFragment
import com.lorlatec.cirro.custom.InfoDialogFragment
import com.lorlatec.cirro.databinding.FragmentForgotUsernameBinding
import com.lorlatec.cirro.utils.viewBindingWithBinder

class ForgotUsernameFragment : BaseMvpFragment<ForgotUsernameScreen, ForgotUsernamePresenter>(R.layout.fragment_forgot_username),
    ForgotUsernameScreen {

    private val binding by viewBindingWithBinder(FragmentForgotUsernameBinding::bind)

    override val authRequired: Boolean = false

    override fun createPresenter(configuration: PresenterConfiguration): ForgotUsernamePresenter {
        return ForgotUsernamePresenter(this, configuration)
    }

    override fun onViewCreated(savedInstanceState: Bundle?) {
        super.onViewCreated(savedInstanceState)
        initializeUi()
        registerUIListeners()
    }

    private fun initializeUi() {
        binding?.toolbarLayout?.apply {
            root.setBackgroundColor(ContextCompat.getColor(requireContext(), R.color.transparent))
            screenLabel.setTextColor(ContextCompat.getColor(requireContext(), R.color.white))
            cancelButton.visibility = View.GONE
            screenLabel.text = getString(R.string.forgot_username_screen_title)
        }
    }

    private fun registerUIListeners() {
        binding?.apply {
            // The order is positional: the second stream is taps on the account-number field's end
            // drawable, which is what can lead the presenter to showAccountNumberHelp.
            presenter.registerInputs(
                RxView.clicks(toolbarLayout.backArrowInToolbar),
                accountNumberInput.accountNumberForm.drawableEndClickObservable(),
                RxView.clicks(continueButton),
                RxTextView.textChanges(accountNumberInput.accountNumberForm.inputView),
                RxTextView.textChanges(zipCode.inputView),
            )
        }
    }

    override fun goBack() {
        findNavController().navigateUp()
    }

    override fun enableContinueButton(enable: Boolean) {
        binding?.continueButton?.enableButton(enable)
    }

    /**
     * Ends the progress state from submitRequest and attaches the error to the account-number
     * field while clearing the ZIP field's error.
     */
    override fun setFormError(error: String) {
        binding?.apply {
            continueButton.toggleProgressBar(false)
            accountNumberInput.accountNumberForm.setError(error)
            zipCode.setError(null)
        }
    }

    override fun showAccountNumberHelp() {
        // The argument keys must match the ones InfoDialogFragment reads; the phone disclaimer
        // flag is on and a single drawable resource is passed for the images.
        InfoDialogFragment().apply {
            arguments = Bundle().apply {
                putString("dialogTitle", this@ForgotUsernameFragment.getString(R.string.account_number_info_dialog_title))
                putString("dialogMessage", this@ForgotUsernameFragment.getString(R.string.account_number_info_dialog_info))
                putBoolean("dialogPhoneDisclaimer", true)
                putInt("dialogImages", R.drawable.anim_account_number_info)
            }
        }.show(parentFragmentManager, "InfoDialogFragment")
    }

    /**
     * Puts the button into its progress state before passing the current account number and ZIP
     * text to the presenter.
     */
    override fun submitRequest() {
        binding?.apply {
            continueButton.toggleProgressBar(true, getString(R.string.continuing_button_text))
            presenter.onContinueClick(accountNumberInput.accountNumberForm.input, zipCode.input)
        }
    }

    override fun completeFlow() {
        // Records the username-reset event, closes this screen, then shows a confirmation dialog
        // whose positive action does nothing but dismiss it.
        analyticsTrackingManager.trackEvent(CommonAnalyticsEvents.usernameReset)
        findNavController().navigateUp()
        DialogUtils.createDialog(context, message = getString(R.string.forgot_username_dialog_body), onPositive = {}).show()
    }

    override fun getAnalyticsPage(): PageDescriptor? = null
}
