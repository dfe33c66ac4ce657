/*
 * Hosts the transfer-service welcome screen, rendering the Compose IntroScreen with three
 * callbacks. The callbacks navigate to the address search with the typed text, open the FAQ, or
 * log contact analytics and dial the support number from remote config. Each resume reports the
 * flow start and the welcome page to analytics.
 */
package com.lorlatec.cirro.screens.tos

import analytics.enums.ClickType
import analytics.enums.SupportContactType
import analytics.events.AnalyticsFlowNames
import analytics.events.AnalyticsPageNames
import analytics.framework.models.PageDescriptor
import android.os.Bundle
import com.melroria.core.base.BaseScreen
import com.melroria.core.base.EmptyPresenter
import com.melroria.core.base.PresenterConfiguration
import com.lorlatec.cirro.R
import com.lorlatec.cirro.databinding.FragmentTosIntroBinding
import com.lorlatec.cirro.utils.AppUtils
import com.lorlatec.cirro.utils.viewBindingWithBinder

class TosIntroScreenFragment : BaseTosFragment<BaseScreen, EmptyPresenter>(R.layout.fragment_tos_intro), BaseScreen {

    private val binding by viewBindingWithBinder(FragmentTosIntroBinding::bind)

    override val authRequired: Boolean = false
    override val headerTitle: Int? = R.string.transfer_service

    override fun createPresenter(configuration: PresenterConfiguration) = EmptyPresenter(this, configuration)

    override fun getAnalyticsPage(): PageDescriptor? = null

    /**
     * Surrounding whitespace is trimmed before the text becomes the navigation argument, so "  abc
     * " arrives as "abc".
     */
    private val postAddress: (String) -> Unit = { passedAddress ->
        navigate(TosIntroScreenFragmentDirections.actionFragmentTosIntroToFragmentTosSmartySearch(passedAddress.trim()))
    }
    private val navToFaq: () -> Unit = {
        navigate(TosIntroScreenFragmentDirections.actionFragmentTosIntroToFragmentTosFaq())
    }

    /**
     * Both analytics events are sent before dialing, and the click is labelled with the resource
     * string's text, so the label follows localisation.
     */
    private val dialNRG: () -> Unit = {
        analyticsTrackingManager.trackOnContactInitiated(SupportContactType.Phone, remoteConfig.supportPhone)
        analyticsTrackingManager.trackClickAction(
            AnalyticsPageNames.transferServiceWelcomeScreen.pageTitle,
            ClickType.Link,
            getString(R.string.tos_intro_moving_question_tail)
        )
        AppUtils.dialNumber(context, remoteConfig.supportPhone)
    }

    override fun onViewCreated(savedInstanceState: Bundle?) {
        super.onViewCreated(savedInstanceState)

        // The three lambdas are passed positionally, so their order must match IntroScreen's
        // parameters.
        binding?.composeView?.setContent {
            IntroScreen(postAddress, navToFaq, dialNRG)
        }
    }

    override fun onResume() {
        super.onResume()
        // This fires on every resume, including on return from the search or FAQ screens, not only
        // on first entry.
        analyticsTrackingManager.trackFlowStarted(AnalyticsFlowNames.TOS)
        trackAnalyticsPage(AnalyticsPageNames.transferServiceWelcomeScreen)
    }

}
