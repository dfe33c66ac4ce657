/*
 * Runs the third registration step, where the user enters a password and repeats it. After the
 * view is created it restores both values from the shared registration form and wires the two
 * fields to the presenter, which answers through enableNextButton, setFormError and clearErrors.
 * Submitting from the next arrow or the next button masks both fields, writes them into the
 * registration form and passes that form to the presenter. Eye icons on each field switch it
 * between masked and plain text.
 */
package com.lorlatec.cirro.screens.registration

import analytics.events.AnalyticsPageNames
import analytics.framework.models.PageDescriptor
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.text.method.PasswordTransformationMethod
import androidx.core.content.res.ResourcesCompat
import androidx.navigation.fragment.findNavController
import com.melroria.core.base.PresenterConfiguration
import com.melroria.core.screens.registration.BaseRegistrationScreen
import com.melroria.core.screens.registration.RegistrationPasswordValidationPresenter
import com.lorlatec.cirro.R
import com.lorlatec.cirro.custom.ValidationTextInputLayout
import com.lorlatec.cirro.databinding.FragmentRegistrationPasswordValidationBinding
import com.lorlatec.cirro.utils.viewBindingWithBinder

class RegistrationPasswordValidationFragment :
    BaseRegistrationFragment<BaseRegistrationScreen, RegistrationPasswordValidationPresenter>(
        R.layout.fragment_registration_password_validation
    ),
    BaseRegistrationScreen {

    override val step = 3

    override val stepDescription: String by lazy { getString(R.string.registration_password_validation_description) }

    override fun getAnalyticsPage(): PageDescriptor =
        AnalyticsPageNames.registrationCreatePasswordScreen

    private val binding by viewBindingWithBinder(FragmentRegistrationPasswordValidationBinding::bind)

    /**
     * Reads registrationForm, fills in both passwords and assigns the form back before calling the
     * presenter, so the stored form holds the entered values even if validation fails. The
     * progress bar started here is turned off only in setFormError. Nothing happens once binding
     * is null.
     */
    private fun onNextButtonClick() {
        binding?.let {
            it.nextButton.toggleProgressBar(true)
            val form = registrationForm
            form.password = it.passwordForm.input
            form.confirmedPassword = it.passwordConfirmForm.input
            registrationForm = form
            presenter.onNextButtonClick(form)
        }
    }

    override fun createPresenter(configuration: PresenterConfiguration): RegistrationPasswordValidationPresenter {
        return RegistrationPasswordValidationPresenter(this, configuration)
    }

    override fun onViewCreated(savedInstanceState: Bundle?) {
        super.onViewCreated(savedInstanceState)
        configureUI()
        configureUIListeners()
    }

    private fun configureUI() {
        binding?.let { binding ->
            binding.nextArrow.isEnabled = false

            // Leaving the password field asks the presenter to check it. Entering the field clears
            // errors on both fields.
            binding.passwordForm.inputView.setOnFocusChangeListener { _, hasFocus ->
                if (hasFocus.not()) {
                    presenter.onFocusChange(binding.passwordForm.input)
                } else {
                    binding.passwordConfirmForm.clearErrors()
                    binding.passwordForm.clearErrors()
                }
            }

            displayShowPasswordIcon(binding.passwordForm, binding.passwordConfirmForm)

            // post runs after onViewCreated has returned, so the text watchers from
            // configureUIListeners are already attached. Restoring the text therefore also sends
            // the restored pair to onInputFieldsPopulated.
            binding.passwordForm.inputView.post {
                val form = this@RegistrationPasswordValidationFragment.registrationForm
                // Restore the passwords kept in the registration form
                binding.passwordForm.inputView.setText(form.password)
                binding.passwordConfirmForm.inputView.setText(form.confirmedPassword)
            }
        }
    }

    private fun configureUIListeners() {
        binding?.let { binding ->

            binding.nextArrow.setOnClickListener {
                goNext()
            }

            binding.prevArrow.setOnClickListener {
                findNavController().navigateUp()
            }

            binding.nextButton.setOnClickListener {
                goNext()
            }

            // Each watcher sends both current values, so the presenter always checks the pair no
            // matter which field changed. A null Editable is passed as an empty string.
            binding.passwordForm.inputView.addTextChangedListener(object : TextWatcher {
                override fun afterTextChanged(s: Editable?) {
                    presenter.onInputFieldsPopulated(
                        s ?: "",
                        binding.passwordConfirmForm.inputView.text
                    )
                }

                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit
            })

            // Mirrors the password watcher, taking the confirmation text from the event and the
            // password from its field.
            binding.passwordConfirmForm.inputView.addTextChangedListener(object : TextWatcher {
                override fun afterTextChanged(s: Editable?) {
                    presenter.onInputFieldsPopulated(
                        binding.passwordForm.inputView.text!!,
                        s ?: ""
                    )
                }

                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit
            })
        }
    }

    /**
     * Stops the progress bar started on submit. The message is shown under the password field
     * only, and any error on the confirmation field is cleared.
     */
    override fun setFormError(error: String?, topError: Boolean) {
        binding?.let { binding ->
            binding.nextButton.toggleProgressBar(false)

            binding.passwordForm.setError(error)
            binding.passwordConfirmForm.setError(null)
        }
    }

    override fun clearErrors() {
        binding?.let {
            it.passwordForm.clearErrors()
            it.passwordConfirmForm.clearErrors()
        }
    }

    /**
     * Puts the eye icon at the end of each field. Tapping it reveals that field and swaps in the
     * dark icon, whose own listener masks the field again and restores this state. Each field
     * toggles on its own.
     */
    private fun displayShowPasswordIcon(vararg views: ValidationTextInputLayout): Unit = views.forEach { it ->
        it.inputView.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.eye_icon, 0)
        it.setOnDrawableEndClickListener {
            showPassword(it)
            displayHidePasswordIcon(it)
        }
    }

    private fun displayHidePasswordIcon(vararg views: ValidationTextInputLayout): Unit = views.forEach { it ->
        it.inputView.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.eye_icon_dark, 0)
        it.setOnDrawableEndClickListener {
            hidePassword(it)
            displayShowPasswordIcon(it)
        }
    }

    /**
     * Gives both layouts while the view exists, otherwise an empty array. The no-argument
     * hidePassword and showPassword calls then do nothing.
     */
    private fun formLayouts() = binding?.let {
        arrayOf(it.passwordForm, it.passwordConfirmForm)
    } ?: arrayOf()

    /**
     * With no arguments, masks both fields. The font is set again after each change of
     * transformation method, the same as in showPassword.
     */
    private fun hidePassword(vararg view: ValidationTextInputLayout = formLayouts()) = view.forEach {
        it.inputView.transformationMethod = PasswordTransformationMethod()
        it.inputView.typeface = ResourcesCompat.getFont(requireContext(), R.font.gotham_medium)
    }

    private fun showPassword(vararg view: ValidationTextInputLayout = formLayouts()) = view.forEach {
        it.inputView.transformationMethod = null
        it.inputView.typeface = ResourcesCompat.getFont(requireContext(), R.font.gotham_medium)
    }

    /**
     * Masks both fields before submitting. The end icons are left as they are.
     */
    private fun goNext() {
        hidePassword()
        onNextButtonClick()
    }

    /**
     * Keeps the next button and the next arrow enabled or disabled together.
     */
    override fun enableNextButton(enable: Boolean) {
        binding?.let {
            it.nextButton.enableButton(enable)
            it.nextArrow.isEnabled = enable
        }
    }
}
