/*
 * Provides the screen for requesting a password reset by username and ZIP code, acting as the view
 * half of an MVP pair with ForgotPasswordWithUsernamePresenter. When the view is created, the
 * back, switch and continue clicks and both text fields are handed to the presenter as Rx streams.
 * The presenter holds this fragment as its screen, so the overrides here are the callbacks it can
 * use to toggle the continue button, show errors, submit, switch to the account-number variant or
 * finish. Every view access goes through the nullable binding, so a callback that arrives without
 * a view does nothing.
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
import com.melroria.core.screens.login.ForgotPasswordWithUsernamePresenter
import com.melroria.core.screens.login.ForgotPasswordWithUsernameScreen
import com.melroria.core.utils.DialogUtils
import com.lorlatec.cirro.R
import com.lorlatec.cirro.base.BaseMvpFragment
import com.lorlatec.cirro.databinding.FragmentForgotPasswordWithUsernameBinding
import com.lorlatec.cirro.utils.viewBindingWithBinder

class ForgotPasswordWithUsernameFragment : BaseMvpFragment<ForgotPasswordWithUsernameScreen, ForgotPasswordWithUsernamePresenter>(R.layout.fragment_forgot_password_with_username),
    ForgotPasswordWithUsernameScreen {

    private val binding by viewBindingWithBinder(FragmentForgotPasswordWithUsernameBinding::bind)

    override val authRequired: Boolean = false

    /**
     * The fragment passes itself as the screen, which is how the presenter reaches the overrides
     * below.
     */
    override fun createPresenter(configuration: PresenterConfiguration): ForgotPasswordWithUsernamePresenter {
        return ForgotPasswordWithUsernamePresenter(this, configuration)
    }

    override fun onViewCreated(savedInstanceState: Bundle?) {
        super.onViewCreated(savedInstanceState)
        initializeUi()
        registerUIListeners()
        // Animates the fields shared with the account-number variant of this screen
        sharedElementEnterTransition = TransitionInflater.from(requireContext()).inflateTransition(R.transition.shared_element_transition)
        // Starts any postponed enter transition so the shared-element animation just assigned can
        // run.
        startPostponedEnterTransition()
    }

    private fun initializeUi() {
        binding?.toolbarLayout?.apply {
            root.setBackgroundColor(ContextCompat.getColor(requireContext(), R.color.transparent))
            screenLabel.setTextColor(ContextCompat.getColor(requireContext(), R.color.white))
            cancelButton.visibility = View.GONE
            screenLabel.text = getString(R.string.forgot_password_screen_title)
        }
    }

    private fun registerUIListeners() {
        binding?.apply {
            // The streams are positional, so this order must match the parameter order of
            // registerInputs.
            presenter.registerInputs(
                RxView.clicks(toolbarLayout.backArrowInToolbar),
                RxView.clicks(useAccountNumberInsteadTextView),
                RxView.clicks(continueButton),
                RxTextView.textChanges(username.inputView),
                RxTextView.textChanges(zipCode.inputView),
            )
        }
    }

    override fun goBack() {
        findNavController().navigateUp()
    }

    override fun useAccountNumber() {
        binding?.also {
            val destination = ForgotPasswordWithUsernameFragmentDirections.actionForgotPasswordWithUsernameFragmentToForgotPasswordWithAccountNumberFragment()
            // The strings are the transition names for the shared views, and the destination
            // layout must use the same names for the ZIP field and button to animate across.
            navigate(
                destination,
                FragmentNavigatorExtras(
                    it.zipCode to "zipCode",
                    it.continueButton to "continueButton"
                )
            )
        }
    }

    override fun enableContinueButton(enable: Boolean) {
        binding?.continueButton?.enableButton(enable)
    }

    /**
     * Stops the spinner started by submitRequest and puts the message on the username field only,
     * clearing any old error on the ZIP field.
     */
    override fun setFormError(error: String) {
        binding?.apply {
            continueButton.toggleProgressBar(false)
            username.setError(error)
            zipCode.setError(null)
        }
    }

    /**
     * Shows the progress state first and then hands the current username and ZIP text to the
     * presenter.
     */
    override fun submitRequest() {
        binding?.apply {
            continueButton.toggleProgressBar(true, getString(R.string.continuing_button_text))
            presenter.onContinueClick(username.input, zipCode.input)
        }
    }

    override fun completeFlow() {
        // Pops this screen before showing the confirmation dialog, which has an empty positive
        // action and only dismisses.
        findNavController().navigateUp()
        DialogUtils.createDialog(context, message = getString(R.string.forgot_password_dialog_body), onPositive = {}).show()
    }

    override fun getAnalyticsPage(): PageDescriptor? = null
}
