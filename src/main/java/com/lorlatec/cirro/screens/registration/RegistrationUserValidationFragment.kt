/*
 * Runs the registration step where the user enters an identification value for the type chosen
 * earlier. Typed text goes to a presenter built with this screen, and the presenter can update the
 * UI through setFormError, clearErrors and enableNextButton. The field label comes from the shared
 * registration form's identification code, and any earlier value is put back into the field. On
 * submit, the input is copied into that form, the password fields are blanked, and the form goes
 * to the presenter. A progress indicator starts on submit and stops when an error is set.
 */
package com.lorlatec.cirro.screens.registration

import analytics.events.AnalyticsPageNames
import analytics.framework.models.PageDescriptor

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher

import androidx.navigation.fragment.findNavController

import com.melroria.core.base.PresenterConfiguration
import com.melroria.core.screens.registration.BaseRegistrationScreen
import com.melroria.core.screens.registration.RegistrationUserValidationPresenter
import com.lorlatec.cirro.R
import com.lorlatec.cirro.databinding.FragmentRegistrationUserValidationBinding
import com.lorlatec.cirro.utils.viewBindingWithBinder

class RegistrationUserValidationFragment :
    BaseRegistrationFragment<BaseRegistrationScreen, RegistrationUserValidationPresenter>(
        R.layout.fragment_registration_user_validation
    ),
    BaseRegistrationScreen {

    override val step = 2
    override val stepDescription: String by lazy {
        getString(R.string.registration_username_validation_description)
    }

    private val binding: FragmentRegistrationUserValidationBinding? by viewBindingWithBinder {
        FragmentRegistrationUserValidationBinding.bind(it)
    }

    private fun onNextButtonClick() {
        binding?.nextButton?.toggleProgressBar(true)
        val registrationForm = registrationForm
        // When the binding is gone, an empty string is stored instead of null.
        registrationForm.identificationValue = binding?.identificationValueForm?.input ?: ""
        // Both passwords are reset on every submit, so values from an earlier pass through the
        // flow are dropped.
        registrationForm.password = ""
        registrationForm.confirmedPassword = ""
        this.registrationForm = registrationForm
        presenter.onNextButtonClick(registrationForm)
    }

    override fun onViewCreated(savedInstanceState: Bundle?) {
        super.onViewCreated(savedInstanceState)
        configureUI()
        configureUIListeners()
    }

    override fun onResume() {
        super.onResume()
        trackAnalyticsPage(AnalyticsPageNames.register4LastSSN)
    }

    private fun configureUI() {
        binding?.apply {
            // The arrow starts disabled, and only enableNextButton turns it on again.
            nextArrow.isEnabled = false
            // For example, code "dl" picks the driver license label. Any code not listed,
            // including null, falls to the unknown label.
            emailDesc.text =
                when (registrationForm.identificationCode) {
                    "esiid" -> getString(R.string.registration_identification_driver_esiid)
                    "dl" -> getString(R.string.registration_identification_driver_license)
                    "ssn" -> getString(R.string.registration_identification_ssn)
                    else -> getString(R.string.registration_identification_driver_unknown)
                }
            // Restore the previously entered value once the input view is ready
            identificationValueForm.inputView.post {
                identificationValueForm.inputView.setText(registrationForm.identificationValue)
            }
        }
    }

    private fun configureUIListeners() {
        binding?.apply {
            nextButton.setOnClickListener { onNextButtonClick() }
            nextArrow.setOnClickListener { onNextButtonClick() }
            prevArrow.setOnClickListener { findNavController().navigateUp() }
            identificationValueForm.inputView.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

                // Every edit triggers this call, including the restored value set in configureUI.
                // The identification code is passed along so the check can depend on the ID type.
                override fun afterTextChanged(s: Editable?) {
                    presenter.onInputFieldsPopulated(
                        s ?: "",
                        registrationForm.identificationCode
                    )
                }
            })
        }
    }

    override fun createPresenter(configuration: PresenterConfiguration): RegistrationUserValidationPresenter {
        return RegistrationUserValidationPresenter(this, configuration)
    }

    override fun setFormError(error: String?, topError: Boolean) {
        binding?.apply {
            nextButton.toggleProgressBar(false)

            // An empty field never shows the error text, but the progress bar above is still
            // hidden.
            if (identificationValueForm.input.isNotEmpty()) {
                identificationValueForm.setError(error)
            }
        }
    }

    override fun clearErrors() {
        binding?.apply {
            identificationValueForm.clearErrors()
        }
    }

    override fun enableNextButton(enable: Boolean) {
        binding?.apply {
            nextButton.enableButton(enable)
            nextArrow.isEnabled = enable
        }
    }

    /**
     * Page tracking for this screen is done directly in onResume.
     */
    override fun getAnalyticsPage(): PageDescriptor? = null
}
