/*
 * Collects an email address and its confirmation for a registration step and hands them to
 * RegistrationEmailValidationPresenter. onViewCreated first disables the next arrow and sets a
 * focus listener, then attaches the click and text listeners. Each edit to either field sends both
 * current values to the presenter. Pressing next copies the values into the shared
 * registrationForm, starts the button's progress indicator and submits. Results come back through
 * the overridden screen callbacks: setFormError and displayErrorMessage stop the progress
 * indicator, accountCreated reports success and enableNextButton gates the button.
 */
package com.lorlatec.cirro.screens.registration

import analytics.events.AnalyticsFlowNames
import analytics.events.AnalyticsPageNames
import analytics.events.CommonAnalyticsEvents
import analytics.framework.models.PageDescriptor

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View

import androidx.navigation.fragment.findNavController

import com.melroria.core.base.PresenterConfiguration
import com.melroria.core.screens.registration.BaseRegistrationScreen
import com.melroria.core.screens.registration.RegistrationEmailValidationPresenter
import com.melroria.core.utils.DialogUtils
import com.lorlatec.cirro.R
import com.lorlatec.cirro.databinding.FragmentRegistrationEmailValidationBinding
import com.lorlatec.cirro.utils.viewBindingWithBinder

class RegistrationEmailValidationFragment : BaseRegistrationFragment<BaseRegistrationScreen, RegistrationEmailValidationPresenter>(R.layout.fragment_registration_email_validation),
        BaseRegistrationScreen {

    /**
     * The binding is nullable, and every use goes through binding?.let, so a callback that arrives
     * while no view is bound does nothing.
     */
    private val binding: FragmentRegistrationEmailValidationBinding? by viewBindingWithBinder(FragmentRegistrationEmailValidationBinding::bind)

    override val step = 4
    override val stepDescription by lazy { getString(R.string.registration_email_validation_description) }

    /**
     * The super<BaseRegistrationScreen> qualifier picks that interface's implementation when more
     * than one supertype provides showProgressBar.
     */
    override fun showProgressBar(show: Boolean) {
        super<BaseRegistrationScreen>.showProgressBar(show)
    }

    /**
     * The spinner started here keeps running until setFormError or displayErrorMessage turns it
     * off. Writing into registrationForm before the call means the presenter receives both
     * addresses in one object.
     */
    private fun onNextButtonClick() {
        binding?.let { binding ->
            binding.nextButton.toggleProgressBar(true)
            with(registrationForm) {
                email = binding.emailForm.input
                confirmedEmail = binding.confirmEmailForm.input
            }
            presenter.onNextButtonClick(registrationForm)
        }
    }

    override fun onViewCreated(savedInstanceState: Bundle?) {
        super.onViewCreated(savedInstanceState)
        configureUI()
        configureUIListeners()
    }

    override fun onResume() {
        super.onResume()
        trackAnalyticsPage(AnalyticsPageNames.registrationConfirmationEmailScreen)
    }

    /**
     * When the email field loses focus, its value goes to the presenter. When it gains focus,
     * errors on both fields are cleared, so old messages do not remain while the user edits.
     */
    private fun configureUI() = binding?.let { _binding ->
        _binding.nextArrow.isEnabled = false
        _binding.emailForm.inputView.onFocusChangeListener = View.OnFocusChangeListener { _, hasFocus ->
            if (!hasFocus) {
                presenter.onFocusChange(_binding.emailForm.input)
            }
            else {
                _binding.confirmEmailForm.clearErrors()
                _binding.emailForm.clearErrors()
            }
        }
    }

    private fun configureUIListeners() {
        binding?.let { _binding ->
            _binding.nextButton.setOnClickListener {
                onNextButtonClick()
            }
            _binding.prevArrow.setOnClickListener {
                findNavController().navigateUp()
            }
            // Both watchers always send the pair (email, confirmation), whichever field changed. A
            // null Editable is sent as "".
            _binding.emailForm.inputView.addTextChangedListener(object : TextWatcher {
                override fun afterTextChanged(s: Editable?) {
                    presenter.onInputFieldsPopulated(s ?: "", _binding.confirmEmailForm.inputView.text)
                }

                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            })

            _binding.confirmEmailForm.inputView.addTextChangedListener(object : TextWatcher {
                override fun afterTextChanged(s: Editable?) {
                    presenter.onInputFieldsPopulated(_binding.emailForm.inputView.text!!, s ?: "")
                }

                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            })
        }
    }

    override fun createPresenter(configuration: PresenterConfiguration) = RegistrationEmailValidationPresenter(this, configuration)

    /**
     * The message always appears under the email field, whatever topError is, and any error on the
     * confirmation field is removed.
     */
    override fun setFormError(error: String?, topError: Boolean) {
        binding?.let { binding ->
            binding.nextButton.toggleProgressBar(false)
            binding.emailForm.setError(error)
            binding.confirmEmailForm.setError(null)
        }
    }

    override fun clearErrors() {
        binding?.let { binding ->
            binding.emailForm.clearErrors()
            binding.confirmEmailForm.clearErrors()
        }
    }
    /**
     * Page tracking here is done through the explicit trackAnalyticsPage calls in onResume and
     * accountCreated.
     */
    override fun getAnalyticsPage(): PageDescriptor? = null

    /**
     * The confirm event and the completed registerAccount flow are recorded before the dialog
     * opens. The dialog's positive action does nothing, and the verified-email page is tracked
     * after the dialog is shown.
     */
    override fun accountCreated() {
        // Send Analytic events
        analyticsTrackingManager.trackEvent(CommonAnalyticsEvents.registerConfirm)
        analyticsTrackingManager.trackFlowCompleted(AnalyticsFlowNames.registerAccount)
        DialogUtils.createDialog(
                context = context,
                message = getString(R.string.registration_confirmation_dialog_body),
                onPositive = { },
                title = getString(R.string.registration_confirmation_dialog_title))
                .show()

        trackAnalyticsPage(AnalyticsPageNames.verifiedEmailRegistration)
    }

    /**
     * The progress indicator stops first, so the button is not left spinning behind the error
     * dialog.
     */
    override fun displayErrorMessage(error: String) {
        binding?.nextButton?.let { it.toggleProgressBar(false) }

        DialogUtils.createDialog(
                context = context,
                message = error,
                onPositive = { }).show()
    }

    override fun enableNextButton(enable: Boolean) {
        binding?.nextButton?.let { it.enableButton(enable) }
    }
}
