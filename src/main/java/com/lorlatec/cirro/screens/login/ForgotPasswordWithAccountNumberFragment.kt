/*
 * Drives the account-number-plus-zip-code form of the forgot-password screen with RxBinding
 * streams that are all handed to the presenter in a single `registerInputs` call. The presenter
 * then calls back into this class to go back, switch to the username variant, show account-number
 * help, start a submit, report an error, enable the continue button, or finish. When switching to
 * the username screen, the zip code field and the continue button are passed as shared elements so
 * they animate across. A submit turns on the button spinner and reads both inputs, and an error
 * turns the spinner off again.
 */
package com.lorlatec.cirro.screens.login

import analytics.framework.models.PageDescriptor
import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import androidx.navigation.fragment.FragmentNavigatorExtras
import androidx.navigation.fragment.findNavController
import androidx.transition.TransitionInflater
import com.jakewharton.rxbinding2.view.RxView
import com.jakewharton.rxbinding2.widget.RxTextView
import com.melroria.core.base.PresenterConfiguration
import com.melroria.core.screens.login.ForgotPasswordWithAccountNumberPresenter
import com.melroria.core.screens.login.ForgotPasswordWithAccountNumberScreen
import com.melroria.core.utils.DialogUtils
import com.lorlatec.cirro.R
import com.lorlatec.cirro.base.BaseMvpFragment
import com.lorlatec.cirro.custom.InfoDialogFragment
import com.lorlatec.cirro.databinding.FragmentForgotPasswordWithAccountBinding
import com.lorlatec.cirro.utils.viewBindingWithBinder

class ForgotPasswordWithAccountNumberFragment :
    BaseMvpFragment<ForgotPasswordWithAccountNumberScreen, ForgotPasswordWithAccountNumberPresenter>(R.layout.fragment_forgot_password_with_account),
    ForgotPasswordWithAccountNumberScreen {
    override val authRequired: Boolean = false
    /**
     * Returns no page descriptor, unlike the email variant.
     */
    override fun getAnalyticsPage(): PageDescriptor? = null

    private val binding by viewBindingWithBinder(FragmentForgotPasswordWithAccountBinding::bind)

    override fun createPresenter(configuration: PresenterConfiguration): ForgotPasswordWithAccountNumberPresenter {
        return ForgotPasswordWithAccountNumberPresenter(this, configuration)
    }

    override fun onViewCreated(savedInstanceState: Bundle?) {
        super.onViewCreated(savedInstanceState)
        initializeUi()
        registerUIListeners()
        // The shared-element transition is set up after the views are styled and their listeners
        // registered; `startPostponedEnterTransition` then lets any postponed enter transition
        // run.
        sharedElementEnterTransition =
            TransitionInflater.from(requireContext()).inflateTransition(R.transition.shared_element_transition)
        startPostponedEnterTransition()
    }

    private fun initializeUi() {
        binding?.toolbarLayout?.let {
            // Restyles the shared toolbar layout for this screen: transparent background, white
            // title and no cancel button.
            it.root.setBackgroundColor(ContextCompat.getColor(requireContext(), R.color.transparent))
            it.screenLabel.setTextColor(ContextCompat.getColor(requireContext(), R.color.white))
            it.cancelButton.visibility = View.GONE
            it.screenLabel.text = getString(R.string.forgot_password_screen_title)
        }
    }

    private fun registerUIListeners() {
        binding?.let {
            // Observables are built from the current views and handed over once per view creation;
            // subscribing to and disposing of them is up to the presenter.
            presenter.registerInputs(
                headerBackButtonCLicks = RxView.clicks(it.toolbarLayout.backArrowInToolbar),
                accountNumberHelpIcon = it.accountNumberInput.accountNumberForm.drawableEndClickObservable(),
                useUsernameInsteadClicks = RxView.clicks(it.useUsernameInsteadTextView),
                continueButtonClicks = RxView.clicks(it.continueButton),
                accountNumberTextChangeObservable = RxTextView.textChanges(it.accountNumberInput.accountNumberForm.inputView),
                zipCodeTextChangeObservable = RxTextView.textChanges(it.zipCode.inputView)
            )
        }
    }

    override fun goBack() {
        // Unlike the email variant, `findNavController` throws if the fragment has no nav
        // controller, rather than returning null.
        findNavController().navigateUp()
    }

    override fun useUsername() {
        binding?.let {
            val direction = ForgotPasswordWithAccountNumberFragmentDirections.actionForgotPasswordWithAccountNumberFragmentToForgotPasswordWithUsernameFragment()
            // The strings "zipCode" and "continueButton" are transition names; they must match the
            // names on the destination's views, or those views will not animate as shared
            // elements.
            val extras = FragmentNavigatorExtras(
                it.zipCode to "zipCode",
                it.continueButton to "continueButton"
            )
            this.navigate(direction, extras)
        }
    }

    override fun enableContinueButton(enable: Boolean) {
        binding?.continueButton?.enableButton(enable)
    }

    override fun setFormError(error: String) {
        // Stops the spinner started in `submitRequest`, so a failed submit leaves the button
        // usable again.
        binding?.continueButton?.toggleProgressBar(false)
        binding?.let {
            it.accountNumberInput.accountNumberForm.setError(error)
            // The error is shown on the account number field only; any error on the zip code field
            // is cleared.
            it.zipCode.setError(null)
        }
    }

    override fun showAccountNumberHelp() {
        // The title, message, phone disclaimer flag and animation drawable id are passed to the
        // dialog as string-keyed arguments. The dialog is shown on the parent fragment manager
        // under the tag "InfoDialogFragment".
        InfoDialogFragment().apply {
            val args = Bundle().apply {
                putString("dialogTitle", this@ForgotPasswordWithAccountNumberFragment.getString(R.string.account_number_info_dialog_title))
                putString("dialogMessage", this@ForgotPasswordWithAccountNumberFragment.getString(R.string.account_number_info_dialog_info))
                putBoolean("dialogPhoneDisclaimer", true)
                putInt("dialogImages", R.drawable.anim_account_number_info)
            }
            arguments = args
            this.show(this@ForgotPasswordWithAccountNumberFragment.parentFragmentManager, "InfoDialogFragment")
        }
    }

    override fun submitRequest() {
        binding?.let {
            // The button shows the "continuing" spinner before the presenter receives the account
            // number and zip code, and it stays on until `setFormError` turns it off or the flow
            // completes.
            it.continueButton.toggleProgressBar(true, getString(R.string.continuing_button_text))
            presenter.onContinueClick(
                it.accountNumberInput.accountNumberForm.input,
                it.zipCode.input
            )
        }
    }

    override fun completeFlow() {
        // The screen is popped before the dialog is shown, so the dialog's positive action has
        // nothing left to do and is empty.
        findNavController().navigateUp()
        DialogUtils.createDialog(
            context,
            message = getString(R.string.forgot_password_dialog_body),
            onPositive = {}
        ).show()
    }
}
