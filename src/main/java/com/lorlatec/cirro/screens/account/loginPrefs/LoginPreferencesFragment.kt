/*
 * Runs the login preferences screen, with a remember-username switch and a biometrics switch, as
 * the view half of LoginPreferencesPresenter. The presenter pushes switch states and biometrics
 * visibility in through the screen methods. User clicks go back to the presenter and are also
 * logged to analytics. To enable biometrics, the presenter can open the password dialog or a
 * strong-biometric prompt with a crypto object, and it can later cancel that prompt through
 * cancelBiometrics.
 */
package com.lorlatec.cirro.screens.account.loginPrefs

import analytics.enums.ClickInteractionType
import analytics.events.AnalyticsPageNames
import analytics.framework.models.PageDescriptor

import android.os.Bundle
import android.view.View

import androidx.appcompat.widget.SwitchCompat
import androidx.biometric.BiometricManager
import androidx.biometric.BiometricPrompt
import androidx.core.content.ContextCompat
import androidx.navigation.fragment.findNavController

import clog.Clog

import com.melroria.core.base.PresenterConfiguration
import com.melroria.core.models.analytics.Status
import com.melroria.core.screens.account.loginPrefs.LoginPreferencesPresenter
import com.melroria.core.screens.account.loginPrefs.LoginPreferencesScreen
import com.lorlatec.cirro.R
import com.lorlatec.cirro.base.BaseMvpFragment
import com.lorlatec.cirro.databinding.FragmentLoginPreferencesBinding
import com.lorlatec.cirro.utils.viewBindingWithBinder

class LoginPreferencesFragment : BaseMvpFragment<LoginPreferencesScreen, LoginPreferencesPresenter>(R.layout.fragment_login_preferences),
    LoginPreferencesScreen {

    /**
     * The binding is nullable, so every view access here goes through ?. or let and is skipped
     * when there is no binding.
     */
    private val binding by viewBindingWithBinder(FragmentLoginPreferencesBinding::bind)
    /**
     * Holds the most recently shown prompt so cancelBiometrics can reach it; while it is null,
     * cancelling does nothing.
     */
    private var biometricPrompt: BiometricPrompt? = null
    override fun createPresenter(configuration: PresenterConfiguration): LoginPreferencesPresenter {
        return LoginPreferencesPresenter(this, configuration)
    }

    override fun getAnalyticsPage(): PageDescriptor = AnalyticsPageNames.loginPreferencesScreen

    /**
     * Listeners are attached before initScreen so they exist by the time the presenter pushes the
     * first switch states.
     */
    override fun onViewCreated(savedInstanceState: Bundle?) {
        super.onViewCreated(savedInstanceState)
        initMenuBar()
        setupUIListeners()
        presenter.initScreen()
    }

    private fun initMenuBar() {
        binding?.let {
            it.toolbarLayout.apply {
                screenLabel.text = getString(R.string.login_preferences_title)
                closeButton.setImageResource(R.drawable.left_arrow_button)
                closeButton.setOnClickListener {
                    findNavController().navigateUp()
                }
                // The colours are only applied while a context is available; otherwise the toolbar
                // keeps the colours set in the layout.
                context?.let {
                    root.setBackgroundColor(ContextCompat.getColor(it, R.color.white))
                    screenLabel.setTextColor(
                        ContextCompat.getColor(
                            it,
                            R.color.darkBlueMedium
                        )
                    )
                }
            }
        }
    }

    /**
     * Setting isChecked in code does not fire the click listeners, so state pushed by the
     * presenter is not sent back to it or logged as a click.
     */
    override fun setSaveUsernameSwitch(checked: Boolean) {
        binding?.rememberUsernameSwitch?.isChecked = checked
    }

    /**
     * A checked switch stays enabled so the user can still turn it off. For example,
     * rememberMe=false with checked=true gives an enabled switch, while rememberMe=false with
     * checked=false disables it.
     */
    override fun setBiometricsEnabledSwitch(rememberMe: Boolean, checked: Boolean) {
        Clog.d("login setBiometricsEnabledSwitch checked: $checked")
        binding?.let { binding ->
            binding.biometricsSwitch.isChecked = checked
            binding.biometricsSwitch.isEnabled = rememberMe || checked
        }
    }

    private fun setupUIListeners() {
        binding?.let { binding ->
            binding.rememberUsernameSwitch.setOnClickListener {
                // Click listeners run after the toggle, so isChecked already holds the new state.
                val isChecked = (it as SwitchCompat).isChecked
                Clog.d("listener rememberUsernameSwitch: $isChecked")
                // Enablement here follows only the new username state, so unticking
                // remember-username also locks the biometrics switch.
                binding.biometricsSwitch.isEnabled = isChecked
                presenter.rememberUsernameSwitchClicked(isChecked)
                // The new state picks both values: ticked logs ENABLED with AddAction, and
                // unticked logs DISABLED with RemoveAction.
                analyticsTrackingManager.trackToggleClick(getAnalyticsPage().pageTitle,
                    getString(R.string.fragment_login_preferences_usernameText),
                    if (isChecked) Status.ENABLED.status else Status.DISABLED.status,
                    if (isChecked) ClickInteractionType.AddAction else ClickInteractionType.RemoveAction)
            }
            binding.biometricsSwitch.setOnClickListener {
                val isChecked = (it as SwitchCompat).isChecked
                Clog.d("listener biometricsSwitch: $isChecked")
                presenter.biometricSwitchClicked(isChecked)
                analyticsTrackingManager.trackToggleClick(getAnalyticsPage().pageTitle,
                    getString(R.string.enable_biometrics),
                    if (isChecked) Status.ENABLED.status else Status.DISABLED.status,
                    if (isChecked) ClickInteractionType.AddAction else ClickInteractionType.RemoveAction)
            }
        }
    }

    override fun showBiometricsOptions() {
        binding?.let {
            it.biometricsGroup.visibility = View.VISIBLE
        }
    }

    override fun displayPasswordPrompt() {
        // A new dialog is made on each call and the fragment keeps no reference to it; the dialog
        // reports back only through the presenter's callbacks.
        BiometricsDialog().showDialog(requireContext(), presenter)
    }

    override fun displayFingerprintPromptForEnablement(callback: BiometricPrompt.AuthenticationCallback, crypto: BiometricPrompt.CryptoObject) {
        // With the main executor, the presenter's authentication callback runs on the main thread.
        val executor = ContextCompat.getMainExecutor(requireContext())
        val prompt = BiometricPrompt(this, executor, callback)

        // With BIOMETRIC_STRONG and no device-credential fallback, the library requires negative
        // button text, and strong biometrics are what let the crypto object be used.
        val promptInfo = BiometricPrompt.PromptInfo.Builder()
            .setAllowedAuthenticators(BiometricManager.Authenticators.BIOMETRIC_STRONG)
            .setTitle(getString(R.string.biometrics_title))
            .setDescription(getString(R.string.biometrics_enable_subtitle))
            .setNegativeButtonText(getString(R.string.biometrics_enable_negative_button))
            .build()

        // On success, the callback gets a result that carries the crypto object, now unlocked for
        // use.
        prompt.authenticate(promptInfo, crypto)
        biometricPrompt = prompt
    }

    /**
     * Only the last prompt stored by displayFingerprintPromptForEnablement is cancelled.
     */
    override fun cancelBiometrics() {
        biometricPrompt?.cancelAuthentication()
    }
}
