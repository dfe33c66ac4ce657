/*
 * Builds the payment programs screen. Header and button listeners are wired first, then the
 * presenter is told the view exists and calls back to reveal each program card it wants shown. The
 * extension and DPP cards each start their own navigation-graph-scoped view model and bind its
 * loading, eligibility and enrollment values to the card's widgets, while relief care is shown or
 * hidden directly. Both view models write to the same loader container, so its visibility follows
 * whichever emitted most recently.
 */
package com.lorlatec.cirro.screens.paymentPrograms

import analytics.events.AnalyticsFlowNames
import analytics.framework.models.PageDescriptor
import android.os.Bundle
import androidx.core.view.isVisible
import androidx.navigation.fragment.findNavController
import androidx.navigation.navGraphViewModels
import com.melroria.core.base.PresenterConfiguration
import com.melroria.core.screens.paymentPrograms.PaymentProgramsPresenter
import com.melroria.core.screens.paymentPrograms.PaymentProgramsScreen
import com.lorlatec.cirro.R
import com.lorlatec.cirro.base.BaseMvpFragment
import com.lorlatec.cirro.databinding.FragmentPaymentProgramsBinding
import com.lorlatec.cirro.screens.paymentPrograms.dpp.DppViewModel
import com.lorlatec.cirro.screens.paymentPrograms.extension.PaymentExtensionViewModel
import com.lorlatec.cirro.utils.viewBindingWithBinder

class PaymentProgramsFragment : BaseMvpFragment<PaymentProgramsScreen, PaymentProgramsPresenter>(R.layout.fragment_payment_programs),
    PaymentProgramsScreen {

    /**
     * Every use goes through safe calls, so an update is skipped whenever this yields null.
     */
    private val binding by viewBindingWithBinder(FragmentPaymentProgramsBinding::bind)
    override fun getAnalyticsPage(): PageDescriptor? = null

    /**
     * Scoped to the care program navigation graph, so fragments in that graph share one instance
     * while the graph stays on the back stack; the factory receives the context and the app's
     * presenter configuration.
     */
    private val paymentExtensionVm by navGraphViewModels<PaymentExtensionViewModel>(R.id.nav_graph_care_program) {
        PaymentProgramsViewModelProvider(requireContext(), cirroApplication.presenterConfiguration)
    }

    /**
     * Built by the same provider class and held in the same graph scope as the extension view
     * model.
     */
    private val deferredPaymentPlanVm by navGraphViewModels<DppViewModel>(R.id.nav_graph_care_program) {
        PaymentProgramsViewModelProvider(requireContext(), cirroApplication.presenterConfiguration)
    }

    override fun createPresenter(configuration: PresenterConfiguration): PaymentProgramsPresenter {
        return PaymentProgramsPresenter(this, configuration)
    }

    /**
     * Toolbar and listeners are set before the presenter is notified, so any show or hide callback
     * it makes lands on a view that is already configured.
     */
    override fun onViewCreated(savedInstanceState: Bundle?) {
        super.onViewCreated(savedInstanceState)
        initToolbarText()
        configureUiListeners()
        presenter.viewCreated()
    }

    private fun initToolbarText() {
        binding?.headerTitle?.screenLabel?.text = getString(R.string.payment_programs_header_title)
    }

    private fun configureUiListeners() {
        binding?.apply {
            headerTitle.closeButton.setOnClickListener {
                findNavController().navigateUp()
            }

            paymentExtensionContainer.paymentExtensionButton.setOnClickListener {
                // The generated directions object is passed to the nav controller's navigate
                // through apply.
                PaymentProgramsFragmentDirections.actionPaymentProgramsFragmentToNavGraphPaymentExtension()
                    .apply(findNavController()::navigate)
            }

            dppContainer.deferredPaymentPlanButton.setOnClickListener {
                // Only the DPP button records a flow start; the extension button navigates without
                // tracking.
                analyticsTrackingManager.trackFlowStarted(AnalyticsFlowNames.DPP)

                PaymentProgramsFragmentDirections.actionPaymentProgramsFragmentToNavGraphDpp()
                    .apply(findNavController()::navigate)
            }
        }
    }

    private fun configurePaymentExtension() {
        // The view model is started with the fragment's account number and the contract selected
        // in user settings; observers below are bound to the view lifecycle and stop when the view
        // is destroyed.
        paymentExtensionVm.start(accountNumber = accountNumber, sessionContractId = presenter.userSettings.selectedCO)

        paymentExtensionVm.isLoading.observeOnData(viewLifecycleOwner) { isLoading ->
            binding?.loaderContainer?.isVisible = isLoading
        }

        binding?.paymentExtensionContainer?.apply {
            // The card is shown when the account is enrolled, eligible, or both; for example,
            // enrolled but not eligible shows the card and the enrolled banner but hides the
            // button and qualify banner.
            paymentExtensionVm.isActiveOrEligible.observeOnData(viewLifecycleOwner) { isActiveOrEligible ->
                root.isVisible = isActiveOrEligible
            }

            paymentExtensionVm.isEligible.observeOnData(viewLifecycleOwner) { isEligible ->
                paymentExtensionButton.isVisible = isEligible
                paymentExtensionQualifyBanner.isVisible = isEligible
                // Eligible accounts get the support text variant with "or", since the button
                // offers an alternative.
                paymentExtensionSupport.text = resources.getString(
                    if (isEligible) {
                        R.string.payment_programs_support_text_with_or
                    } else {
                        R.string.payment_programs_support_text
                    }
                )
            }

            paymentExtensionVm.isActive.observeOnData(viewLifecycleOwner) { isActive ->
                paymentExtensionEnrolledBanner.isVisible = isActive
            }
        }
    }

    /**
     * Same binding pattern as the payment extension card, applied to the DPP widgets and view
     * model.
     */
    private fun configureDeferredPaymentPlan() {
        deferredPaymentPlanVm.start(accountNumber = accountNumber, sessionContractId = presenter.userSettings.selectedCO)

        deferredPaymentPlanVm.isLoading.observeOnData(viewLifecycleOwner) { isLoading ->
            binding?.loaderContainer?.isVisible = isLoading
        }

        binding?.dppContainer?.apply {
            deferredPaymentPlanVm.isActiveOrEligible.observeOnData(viewLifecycleOwner) { isActiveOrEligible ->
                root.isVisible = isActiveOrEligible
            }
            deferredPaymentPlanVm.isEligible.observeOnData(viewLifecycleOwner) { isEligible ->
                deferredPaymentPlanButton.isVisible = isEligible
                deferredPaymentPlanQualifyBanner.isVisible = isEligible
                deferredPaymentPlanSupport.text = resources.getString(
                    if (isEligible) {
                        R.string.payment_programs_support_text_with_or
                    } else {
                        R.string.payment_programs_support_text
                    }
                )
            }
            deferredPaymentPlanVm.isActive.observeOnData(viewLifecycleOwner) { isActive ->
                deferredPaymentPlanEnrolledBanner.isVisible = isActive
            }
        }
    }

    /**
     * Called by the presenter; the extension view model is not started until this runs.
     */
    override fun showPaymentExtension() {
        configurePaymentExtension()
    }

    override fun showDpp() {
        configureDeferredPaymentPlan()
    }

    /**
     * Relief care has no view model; its card is toggled only by these presenter callbacks.
     */
    override fun showReliefCare() {
        binding?.careContainer?.root?.isVisible = true
    }

    override fun hideReliefCare() {
        binding?.careContainer?.root?.isVisible = false
    }
}
