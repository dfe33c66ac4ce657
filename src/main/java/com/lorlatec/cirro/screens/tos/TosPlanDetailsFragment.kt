/*
 * Shows the details of a new plan taken from the shared view-model state, lets the user open its
 * three linked documents, and continues to the transfer dates screen. onViewCreated sets up the
 * toolbar and all click listeners. onStart launches a collector on vm.state; each state carrying a
 * newPlan fills the text views, stores the three document URLs and sends analytics. The document
 * title handlers read those stored URLs, so they do nothing until a plan has been emitted.
 */
package com.lorlatec.cirro.screens.tos

import analytics.enums.ElectricityPlan
import analytics.enums.PlanType
import analytics.enums.TosPlan
import analytics.events.AnalyticsPageNames
import analytics.events.CommonAnalyticsEvents
import analytics.framework.models.PageDescriptor
import analytics.products.ProductEvent
import android.os.Bundle
import androidx.lifecycle.lifecycleScope
import com.melroria.core.base.BasePresenter
import com.melroria.core.base.BaseScreen
import com.melroria.core.base.PresenterConfiguration
import com.melroria.core.models.analytics.AnalyticsHelper
import com.lorlatec.cirro.R
import com.lorlatec.cirro.databinding.FragmentTosPlanDetailsBinding
import com.lorlatec.cirro.utils.viewBindingWithBinder

class TosPlanDetailsFragment : BaseTosFragment<BaseScreen, BasePresenter<BaseScreen>>(R.layout.fragment_tos_plan_details), BaseScreen {

    /**
     * Nullable binding: every access uses safe calls, so while the view is not bound, setup and
     * collection are skipped without error.
     */
    private val binding: FragmentTosPlanDetailsBinding? by viewBindingWithBinder(FragmentTosPlanDetailsBinding::bind)

    /**
     * Set by the state collector in onStart and read by the title click handlers; stays null until
     * a state with a newPlan arrives.
     */
    private var electricityFactsUrl: String? = null
    private var rightsUrl: String? = null
    private var termsOfServiceUrl: String? = null

    override fun onViewCreated(savedInstanceState: Bundle?) {
        super.onViewCreated(savedInstanceState)

        initMenu()
        configureUIListeners()
    }

    /**
     * Anonymous presenter with no overrides; this screen's data comes from vm, not from the
     * presenter.
     */
    override fun createPresenter(configuration: PresenterConfiguration): BasePresenter<BaseScreen> {
        return object : BasePresenter<BaseScreen>(this, configuration) {}
    }

    override fun onStart() {
        super.onStart()

        // Both planDetailsLayout and kwhSectionBody must be bound before anything is launched; if
        // either is null, no collector starts and job keeps its previous value.
        binding?.planDetailsLayout?.let { planDetailsLayout ->
            binding?.planDetailsLayout?.kwhSectionBody?.let { kwhSectionBody ->
                job = (
                    lifecycleScope.launchWhenStarted {
                        vm.state.collect {
                            // States whose newPlan is null are ignored, so the previously shown
                            // texts and URLs stay in place.
                            it.newPlan?.let { newPlan ->
                                val termLength = if (newPlan.isMonthToMonth)
                                    getString(R.string.plan_month_to_month)
                                else
                                    getString(
                                        R.string.plan_duration_text,
                                        newPlan.termLength
                                    )

                                planDetailsLayout.apply {
                                    electricityFactLabelDocID.text = newPlan.eflsmartCode
                                    termsOfServiceDocID.text = newPlan.tosDocId
                                    rightsDocID.text = newPlan.yrracDocId
                                }

                                // These three fields are what the title click handlers pass on, so
                                // they must be updated together with the document IDs above.
                                electricityFactsUrl = newPlan.eflURL
                                termsOfServiceUrl = newPlan.tosURL
                                rightsUrl = newPlan.yraacURL

                                planDetailsLayout.planTitle.text =
                                    newPlan.offerName.defaultToPlaceHolder()
                                // The subtitle combines the term text computed above with the
                                // cancellation fee.
                                planDetailsLayout.planSubtitle.text =
                                    getString(
                                        R.string.tos_plan_details_subtitle,
                                        termLength,
                                        newPlan.cancellationFee
                                    )
                                planDetailsLayout.planDescription.text = newPlan.offerDescription
                                planDetailsLayout.planPrice.text = newPlan.price.defaultToPlaceHolder()

                                kwhSectionBody.planDetailsFiveHundredValue.text =
                                    newPlan.efl500KWHPrice.defaultToPlaceHolder()
                                kwhSectionBody.planDetailsOneThousandValue.text =
                                    newPlan.efl1000KWHPrice.defaultToPlaceHolder()
                                kwhSectionBody.planDetailsTwoThousandValue.text =
                                    newPlan.efl2000KWHPrice.defaultToPlaceHolder()

                                // Report the displayed plan to analytics
                                val trackPlan = ElectricityPlan(
                                    planName = newPlan.offerName.orEmpty(),
                                    sku = newPlan.offerCode.orEmpty(),
                                    planType = PlanType.electricity,
                                    rateType = AnalyticsHelper.getPlanRateTypeInt(newPlan.termLength?.toIntOrNull()),
                                    term = newPlan.termLength?.toIntOrNull() ?: 0,
                                    price = newPlan.price?.toDoubleOrNull() ?: 0.0
                                )
                                // The plan built above converts strings: termLength "12" gives
                                // term 12 and getPlanRateTypeInt(12); null or non-numeric
                                // termLength gives term 0 and passes null; price "0.119" gives
                                // 0.119, and a non-numeric price gives 0.0.
                                val tosPlan = TosPlan(tosPlan = trackPlan)

                                // Receives the converted analytics plan and also the raw newPlan,
                                // along with one analytics event and one product event.
                                analyticsTrackingManager.trackProductStringTos(
                                    plan = tosPlan.tosPlan,
                                    tosPlanOffer = it.newPlan,
                                    analyticsEvent = listOf(CommonAnalyticsEvents.tosPlanDetailsView(tosPlan)),
                                    productEvent = listOf(ProductEvent.ProductDetailsView())
                                )

                                // Runs on every emission that carries a newPlan, so repeated
                                // emissions report the page again.
                                trackAnalyticsPage(AnalyticsPageNames.transferServicePlanDetails)
                            }
                        }
                    }
                )
            }
        }
    }

    /**
     * Returns null; this screen's page is reported through trackAnalyticsPage inside the state
     * collector.
     */
    override fun getAnalyticsPage(): PageDescriptor? {
        return null
    }

    private fun initMenu() {
        binding?.toolbarLayout?.let { menu ->
            menu.screenLabel.text =
                getString(R.string.plan_offer_details_toolbar_title)
            // getColor needs a Context; when the fragment has none, the toolbar background is left
            // unchanged.
            context?.let {
                menu.root.setBackgroundColor(it.getColor(R.color.white))
            }
        }
    }

    private fun configureUIListeners() {
        binding?.toolbarLayout?.let { menu ->
            menu.backArrowInToolbar.setOnClickListener {
                // If no nav controller is returned, the tap does nothing.
                findNavControllerSafely(this)?.navigateUp()
            }
        }

        binding?.planDetailsLayout?.let { planDetailsLayout ->
            planDetailsLayout.titleEfl.setOnClickListener {
                onElectricityFactLabelTitleClick()
            }

            planDetailsLayout.titleTermsOfService.setOnClickListener {
                onTermsOfServiceTitleClick()
            }

            planDetailsLayout.titleCustomerRights.setOnClickListener {
                onRightsTitleClick()
            }

            planDetailsLayout.continueButton.setOnClickListener {
                onContinueButtonClick()
            }
        }
    }

    private fun onContinueButtonClick() {
        // Generated Safe Args direction to the transfer dates fragment; it takes no arguments.
        val action = TosPlanDetailsFragmentDirections.
            actionTosPlanDetailsFragmentToTosTransferDatesFragment()
        navigate(action)
    }

    override fun showProgressBar(show: Boolean) {
        // Explicitly chooses BaseScreen's implementation of showProgressBar.
        super<BaseScreen>.showProgressBar(show)
    }

    /**
     * If the URL is still null, the tap is ignored; otherwise the localized title and URL go to
     * goToPDFViewer, the same pattern as the two handlers below.
     */
    private fun onElectricityFactLabelTitleClick() {
        electricityFactsUrl?.let {
            val title = getString(R.string.plan_electricity_facts_label_option)
            goToPDFViewer(title, it)
        }
    }

    private fun onTermsOfServiceTitleClick() {
        termsOfServiceUrl?.let {
            val title = getString(R.string.plan_terms_of_service_option)
            goToPDFViewer(title, it)
        }
    }

    private fun onRightsTitleClick() {
        rightsUrl?.let {
            val title = getString(R.string.plan_your_rights_as_a_customer_option)
            goToPDFViewer(title, it)
        }
    }
}
