/*
 * Collects an error report into the view model's state and sends it with the device's details.
 * Every field listener writes into vm.updateState, and the state observer shows or hides the
 * account and e-mail fields and enables the submit button. isRefreshing drives the button's
 * progress bar. onSubmit reads the latest state, builds a SendErrorReportForm and hands it to
 * vm.sendErrorReport. The NavigateToThankYou event then opens the thank-you screen.
 */
package com.lorlatec.cirro.screens.footer

import analytics.events.AnalyticsPageNames
import analytics.framework.models.PageDescriptor
import android.os.Build
import android.os.Bundle
import android.view.View
import android.widget.ArrayAdapter
import androidx.core.widget.doAfterTextChanged
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import com.melroria.core.models.support.ReportAnErrorEvent
import com.melroria.core.models.support.SendErrorReportForm
import com.melroria.core.utils.VersionManager
import com.melroria.core.utils.format
import com.lorlatec.cirro.MainGraphDirections
import com.lorlatec.cirro.R
import com.lorlatec.cirro.base.BaseFragment
import com.lorlatec.cirro.databinding.FragmentReportAnErrorBinding
import com.lorlatec.cirro.utils.AppUtils
import com.lorlatec.cirro.utils.viewBindingWithBinder
import dagger.hilt.android.AndroidEntryPoint
import java.net.Inet4Address
import java.net.NetworkInterface
import java.util.Date
import javax.inject.Inject
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

/**
 * Form to report an app error, opened from the account footer and from support. A logged-in user
 * only picks the kind of error and describes it, the account and e-mail come from the session; a
 * user outside login also gives an e-mail (required) and may give an account number. The report
 * carries the app, device and connection details; once it is sent the thank-you screen opens.
 */
@AndroidEntryPoint(BaseFragment::class)
class ReportAnErrorFragment : Hilt_ReportAnErrorFragment(R.layout.fragment_report_an_error) {

    /**
     * Nullable, and every use goes through binding?., so a callback that arrives without a view
     * does nothing.
     */
    private val binding: FragmentReportAnErrorBinding? by viewBindingWithBinder(FragmentReportAnErrorBinding::bind)

    @Inject
    lateinit var versionManager: VersionManager

    /**
     * Scoped to this fragment. The factory builds it from the application's presenter
     * configuration.
     */
    private val vm: ReportAnErrorViewModel by viewModels {
        ReportAnErrorViewModelProvider(cirroApplication.presenterConfiguration)
    }

    /**
     * The login footer links here too, before anyone has logged in.
     */
    override val authRequired: Boolean = false

    override fun getAnalyticsPage(): PageDescriptor? = AnalyticsPageNames.reportAnError

    override fun onViewCreated(savedInstanceState: Bundle?) {
        super.onViewCreated(savedInstanceState)
        // vm.start() runs before any listener or observer is attached.
        vm.start()
        configureUI()
        configureUIListeners()

        // Runs on every state change. It redraws only visibility and the button, never the text
        // the user typed.
        vm.state.observe { state ->
            binding?.run {
                // Account number and e-mail are asked for only outside login.
                val formVisibility = if (state.isOutsideLogin) View.VISIBLE else View.GONE
                reportAnErrorFormsLayout.reportAnErrorAccountNumberContainer.visibility = formVisibility
                reportAnErrorFormsLayout.reportAnErrorEmailContainer.visibility = formVisibility
                reportAnErrorButton.enableButton(state.enableSubmitButton)
            }
        }
        vm.isRefreshing.observe { refreshing ->
            binding?.reportAnErrorButton?.run {
                toggleProgressBar(refreshing)
                // The toggle enables the button when loading ends; without a request it follows the form's rule.
                if (!refreshing) enableButton(vm.state.value?.enableSubmitButton == true)
            }
        }
        // Collected in the view lifecycle's scope, so collection stops when the view is destroyed
        // and restarts with a new view.
        vm.eventsFlow.onEach { event ->
            when (event) {
                is ReportAnErrorEvent.NavigateToThankYou ->
                    navigate(ReportAnErrorFragmentDirections.actionReportAnErrorFragmentToReportAnErrorThankYouFragment())
            }
        }.launchIn(viewLifecycleOwner.lifecycleScope)
    }

    private fun configureUI() = binding?.run {
        reportAnErrorToolbarBody.text = getString(R.string.report_an_error_body)
        // The chosen entry's text, not its position, becomes errorType.
        reportAnErrorFormsLayout.reportAnErrorQuestionSpinner.setAdapter(
            ArrayAdapter(
                requireContext(),
                R.layout.report_an_error_simple_spinner_item,
                resources.getStringArray(R.array.report_an_error_types)
            )
        )
    }

    private fun configureUIListeners() = binding?.run {
        // Does nothing when no nav controller is found.
        reportAnErrorToolbar.closeButton.setOnClickListener { findNavControllerSafely()?.navigateUp() }
        with(reportAnErrorFormsLayout) {
            reportAnErrorQuestionSpinner.setOnItemClickListener { parent, _, position, _ ->
                val errorType = parent.getItemAtPosition(position).toString()
                vm.updateState { copy(errorType = errorType) }
            }
            // Both the number and the check digit fields call updateAccountNumber, so the state
            // always holds the combination of both current inputs.
            reportAnErrorAccountNumberForm.inputView.doAfterTextChanged { updateAccountNumber() }
            reportAnErrorCheckDigitForm.inputView.doAfterTextChanged { updateAccountNumber() }
            // The end icon of the account field opens a dialog that explains the account number.
            reportAnErrorAccountNumberForm.setOnDrawableEndClickListener {
                navigate(
                    MainGraphDirections.actionGlobalToReportAnErrorDialogFragment()
                        .setDialogTitle(getString(R.string.report_an_error_account_number_dialog_title))
                        .setDialogMessage(getString(R.string.report_an_error_account_number_dialog_message))
                )
            }
            reportAnErrorEmailForm.inputView.addTextChangedListener(ReportAnErrorTextWatcher(vm, reportAnErrorEmailForm))
            // Trimmed, so spaces typed around the address never reach the state or the report.
            reportAnErrorEmailForm.inputView.doAfterTextChanged { text ->
                vm.updateState { copy(email = text.toString().trim()) }
            }
            // The details are trimmed the same way before they are stored.
            reportAnErrorDetailsForm.doAfterTextChanged { text ->
                vm.updateState { copy(errorDetails = text.toString().trim()) }
            }
        }
        reportAnErrorButton.setOnClickListener { onSubmit() }
    }

    /**
     * The check digit is added as "number-digit" only when both parts are given; a number alone is
     * sent as typed.
     */
    private fun updateAccountNumber() = binding?.reportAnErrorFormsLayout?.run {
        val accountNumber = reportAnErrorAccountNumberForm.input.trim()
        val fullNumber = AppUtils.buildAccountNumber(accountNumber, reportAnErrorCheckDigitForm.input.trim())
        // When the built number is blank, the typed number is kept; with both fields empty the
        // state holds "".
        vm.updateState { copy(accountNumber = fullNumber.ifBlank { accountNumber }) }
    }

    private fun onSubmit() {
        // The button is enabled only when the view model's rules for the form are met.
        val state = vm.state.value ?: return
        // osVersion, appVersion and internetConnection fall back to "" when unknown. deviceType is
        // the manufacturer and model joined by one space.
        vm.sendErrorReport(
            SendErrorReportForm(
                contractAccountNumber = state.accountNumber,
                emailAddress = state.email,
                errorType = state.errorType,
                errorDetails = state.errorDetails,
                platform = PLATFORM,
                osVersion = Build.VERSION.RELEASE.orEmpty(),
                appVersion = versionManager.getAppVersionWithBuildNumber().orEmpty(),
                deviceType = "${Build.MANUFACTURER} ${Build.MODEL}",
                internetConnection = AppUtils.getInternetConnectionFriendlyName(requireContext()).orEmpty(),
                submissionDate = Date().format(SUBMISSION_DATE_FORMAT),
                submissionIP = deviceIpAddress()
            )
        )
    }

    /**
     * The device's first non-loopback IPv4 address, or blank when it has none.
     */
    private fun deviceIpAddress(): String = runCatching {
        // Any exception thrown while listing interfaces is caught and gives "". IPv6 addresses are
        // skipped, and the first match in the system's interface order wins.
        NetworkInterface.getNetworkInterfaces().toList()
            .flatMap { it.inetAddresses.toList() }
            .firstOrNull { !it.isLoopbackAddress && it is Inet4Address }?.hostAddress
    }.getOrNull().orEmpty()

    companion object {
        private const val PLATFORM = "Android"
        // 24-hour clock with seconds, as the date format pattern reads.
        private const val SUBMISSION_DATE_FORMAT = "yyyy-MM-dd HH:mm:ss"
    }
}
