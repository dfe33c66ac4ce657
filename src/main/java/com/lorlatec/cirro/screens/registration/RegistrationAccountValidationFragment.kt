/*
 * Handles the first registration step, where the user enters a last name, an account number and a
 * check digit. Every edit to any of the three fields sends all three current values to the
 * presenter. The presenter answers through setFormError, clearErrors and enableNextButton. On
 * next, the entered values become a RegistrationForm that is saved in the fragment arguments and
 * handed to the presenter. The saved form is also what pre-fills the fields when the view is built
 * again.
 */
package com.lorlatec.cirro.screens.registration

import analytics.events.AnalyticsFlowNames
import analytics.events.AnalyticsPageNames
import analytics.events.CommonAnalyticsEvents
import analytics.framework.models.PageDescriptor
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import com.melroria.core.base.PresenterConfiguration
import com.melroria.core.models.registration.RegistrationForm
import com.melroria.core.screens.registration.BaseRegistrationScreen
import com.melroria.core.screens.registration.RegistrationAccountValidationPresenter
import com.lorlatec.cirro.R
import com.lorlatec.cirro.custom.InfoDialogFragment
import com.lorlatec.cirro.databinding.FragmentRegistrationAccountValidationBinding
import com.lorlatec.cirro.utils.viewBindingWithBinder
import java.util.Locale

class RegistrationAccountValidationFragment :
    BaseRegistrationFragment<BaseRegistrationScreen, RegistrationAccountValidationPresenter>(
        R.layout.fragment_registration_account_validation
    ), BaseRegistrationScreen {

    /**
     * The binding can be null, and every use goes through binding?.apply, so calls made while no
     * view exists do nothing.
     */
    private val binding: FragmentRegistrationAccountValidationBinding? by viewBindingWithBinder(
        FragmentRegistrationAccountValidationBinding::bind
    )

    // Only tracks the start of the registration flow; the page itself is tracked in onResume
    override fun getAnalyticsPage(): PageDescriptor? = null.apply {
        // The block runs with a null receiver each time getAnalyticsPage is called, so the two
        // events fire on every call while the method still returns null.
        analyticsTrackingManager.trackEvent(CommonAnalyticsEvents.registerInitiated)
        analyticsTrackingManager.trackFlowStarted(
            flow = AnalyticsFlowNames.registerAccount
        )
    }

    /**
     * The base class shows this as "1/4".
     */
    override val step: Int = 1
    /**
     * Lazy, so getString is only called on first read, when the fragment has a context.
     */
    override val stepDescription: String by lazy {
        getString(R.string.registration_account_validation_description)
    }

    override fun onViewCreated(savedInstanceState: Bundle?) {
        // The base setup (step label, exit button) runs before this screen's own setup.
        super.onViewCreated(savedInstanceState)
        configureUI()
        configureUIListeners()
    }

    override fun onResume() {
        super.onResume()
        trackAnalyticsPage(AnalyticsPageNames.registerAccountStepOne)
    }

    private fun configureUI() {
        binding?.apply {
            // Both arrows start disabled; the next arrow is enabled only when the presenter calls
            // enableNextButton(true).
            nextArrow.isEnabled = false
            prevArrow.isEnabled = false
            accountNumberForm.setOnDrawableEndClickListener {
                // No dialog is shown if the fragment manager is null.
                fragmentManager?.let { fragmentManager ->
                    InfoDialogFragment().apply {
                        arguments = dialogBundle
                    }.show(fragmentManager, "InfoDialogFragment")
                }
            }
            // The prefill is posted, so it runs after onViewCreated returns, when the text
            // watchers below are already attached. Each setText therefore also calls
            // onInputFieldsPopulated.
            lastNameForm.inputView.post {
                // Reads the form from the arguments once instead of once per field.
                val registrationForm = registrationForm
                lastNameForm.inputView.setText(registrationForm.lastName)
                accountNumberForm.inputView.setText(registrationForm.contractAccountNumber)
                optionalAccountNumberForm.inputView.setText(registrationForm.checkDigit)
            }
        }
    }

    private fun configureUIListeners() {
        binding?.apply {
            nextButton.setOnClickListener { onNextButtonClick() }
            nextArrow.setOnClickListener { onNextButtonClick() }
            // Each watcher passes its own new text together with the current text of the other two
            // fields, so the presenter always sees all three values. A null Editable is sent as
            // "".
            lastNameForm.inputView.addTextChangedListener(object : TextWatcher {
                override fun afterTextChanged(p0: Editable?) {
                    presenter.onInputFieldsPopulated(
                        p0 ?: "",
                        accountNumberForm.inputView.text,
                        optionalAccountNumberForm.inputView.text
                    )
                }

                override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {}
                override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {}
            })
            accountNumberForm.inputView.addTextChangedListener(object : TextWatcher {
                override fun afterTextChanged(p0: Editable?) {
                    presenter.onInputFieldsPopulated(
                        lastNameForm.inputView.text,
                        p0 ?: "",
                        optionalAccountNumberForm.inputView.text
                    )
                }

                override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {}
                override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {}
            })
            optionalAccountNumberForm.inputView.addTextChangedListener(object : TextWatcher {
                override fun afterTextChanged(p0: Editable?) {
                    presenter.onInputFieldsPopulated(
                        lastNameForm.inputView.text,
                        accountNumberForm.inputView.text,
                        p0 ?: ""
                    )
                }

                override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {}
                override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {}
            })
        }
    }

    /**
     * A getter, so a fresh Bundle is built on each info-icon click.
     */
    private val dialogBundle
        get() = Bundle().apply {
            putString(
                "dialogTitle",
                getString(R.string.account_number_info_dialog_title)
            )
            putString(
                "dialogMessage",
                getString(R.string.account_number_info_dialog_info)
            )
            putBoolean("dialogPhoneDisclaimer", true)
            putInt("dialogImages", R.drawable.anim_account_number_info)
        }

    override fun createPresenter(configuration: PresenterConfiguration) =
        RegistrationAccountValidationPresenter(this, configuration)

    override fun setFormError(error: String?, topError: Boolean) {
        binding?.apply {
            // Stops the progress indicator that onNextButtonClick started.
            nextButton.toggleProgressBar(false)
            // The error is shown on the last-name field only when it has text; for example, "
            // Invalid " is shown as "Invalid".
            if (lastNameForm.inputView.text.isNotEmpty()) {
                lastNameForm.setError(error?.trim())
            }
            // For a non-top error, any error on the account-number field is removed.
            if (!topError) {
                accountNumberForm.setError(null)
            }
        }
    }

    override fun clearErrors() {
        binding?.apply {
            // Only these two fields are cleared; the check-digit field keeps its state.
            lastNameForm.clearErrors()
            accountNumberForm.clearErrors()
        }
    }

    override fun enableNextButton(enable: Boolean) {
        binding?.apply {
            // Keeps the button and the arrow enabled or disabled together.
            nextButton.enableButton(enable)
            nextArrow.isEnabled = enable
        }
    }

    private fun onNextButtonClick() {
        binding?.apply {
            nextButton.toggleProgressBar(true)
            // Only the last name is lowercased with the default locale; for example, "ABC" becomes
            // "abc". The two number fields are kept as entered.
            val lastNameText = lastNameForm.input.lowercase(Locale.getDefault())
            val accountNumberText = accountNumberForm.input
            val optionalAccountNumberText = optionalAccountNumberForm.input
            val form = RegistrationForm(
                lastName = lastNameText,
                contractAccountNumber = accountNumberText,
                checkDigit = optionalAccountNumberText
            )
            // Saving the form before calling the presenter lets configureUI pre-fill these values
            // if the view is built again.
            registrationForm = form
            presenter.onNextButtonClick(form)
        }
    }
}
