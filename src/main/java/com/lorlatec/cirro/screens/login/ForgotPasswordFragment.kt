/*
 * Drives the email form of the forgot-password screen: text changes in the email field go to the
 * presenter, and the continue button passes the field's current text to `sendTempPassword`. The
 * presenter answers through the `ForgotPasswordScreen` callbacks in this class, which enable the
 * button, show or clear the field error, toggle the progress spinner, or show the success dialog.
 * Every callback goes through the nullable `binding`, so it does nothing when the binding is null.
 * The description text leads to the username variant.
 */
package com.lorlatec.cirro.screens.login

import analytics.events.AnalyticsPageNames
import analytics.events.CommonAnalyticsEvents
import analytics.framework.models.PageDescriptor
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import com.melroria.core.base.PresenterConfiguration
import com.melroria.core.screens.login.ForgotPasswordPresenter
import com.melroria.core.screens.login.ForgotPasswordScreen
import com.melroria.core.utils.DialogUtils
import com.lorlatec.cirro.R
import com.lorlatec.cirro.base.BaseMvpFragment
import com.lorlatec.cirro.databinding.FragmentForgotPasswordLandingBinding
import com.lorlatec.cirro.utils.viewBindingWithBinder

class ForgotPasswordFragment : BaseMvpFragment<ForgotPasswordScreen, ForgotPasswordPresenter>(R.layout.fragment_forgot_password_landing),
    ForgotPasswordScreen {
    override val authRequired: Boolean
        get() = false

    override fun getAnalyticsPage(): PageDescriptor =
        AnalyticsPageNames.forgotPasswordAssistanceScreen

    private val binding by viewBindingWithBinder(FragmentForgotPasswordLandingBinding::bind)

    override fun createPresenter(configuration: PresenterConfiguration): ForgotPasswordPresenter {
        return ForgotPasswordPresenter(this, configuration)
    }

    override fun onViewCreated(savedInstanceState: Bundle?) {
        super.onViewCreated(savedInstanceState)
        registerUIListeners()
    }

    /**
     * Listeners are attached only when `binding` resolves, so a null binding leaves the screen
     * without any input handling.
     */
    private fun registerUIListeners() {
        binding?.let {
            it.toolbarLayout.exitButton.setOnClickListener { goBack() }
            // The description offers the username / account number variants of this screen.
            it.emailDesc.setOnClickListener {
                navigate(ForgotPasswordFragmentDirections.actionForgotPasswordFragmentToForgotPasswordWithUsernameFragment())
            }
            it.email.inputView.addTextChangedListener(object : TextWatcher{
                override fun afterTextChanged(s: Editable?) {
                    // A null `Editable` becomes an empty string, so the presenter always gets a
                    // non-null `CharSequence` and can disable the button when the field is empty.
                    presenter.onInputFieldsPopulated(s ?: "")
                }

                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                }
            })
            // The click lambda's argument is named `_` so that `it` still refers to the binding;
            // the email text is read when the button is clicked, not when the listener is
            // registered.
            it.continueButton.setOnClickListener { _ -> presenter.sendTempPassword(it.email.input) }
        }
    }

    override fun goBack() {
        // If no nav controller is found, the call returns null and the back action does nothing.
        findNavControllerSafely(this)?.navigateUp()
    }

    override fun enableNextButton(enable: Boolean) {
        binding?.continueButton?.enableButton(enable)
    }

    override fun setFormError(error: String) {
        binding?.email?.setError(error)
    }

    override fun clearErrors() {
        binding?.email?.clearErrors()
    }

    override fun showSuccessDialog() {
        analyticsTrackingManager.trackEvent(CommonAnalyticsEvents.passwordReset)
        // The spinner started for the request is stopped before the dialog appears, so the button
        // does not stay in its loading state behind the dialog.
        binding?.continueButton?.toggleProgressBar(false)

        // Confirming the dialog calls `goBack`, so the user leaves this screen only after
        // acknowledging the reset message.
        DialogUtils.createDialog(
                context,
                message = getString(R.string.forgot_password_dialog_body),
                onPositive = { goBack() }).show()
    }

    override fun showLoadingProgress(inProgress: Boolean) {
        binding?.continueButton?.toggleProgressBar(inProgress)
    }

}
