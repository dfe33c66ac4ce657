/*
 * Shows an outage error screen that needs no login and reads optional outage data from its
 * navigation arguments. When that data has an outage type, it shows API message text and the call
 * button reads OK and navigates up. Otherwise the layout's default text stays and the button dials
 * the support number from remote config. The close button always navigates up.
 */
package com.lorlatec.cirro.screens

import analytics.events.AnalyticsPageNames
import analytics.events.CommonAnalyticsEvents
import analytics.framework.models.PageDescriptor
import android.os.Bundle
import android.view.View
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.lorlatec.cirro.R
import com.lorlatec.cirro.base.BaseFragment
import com.lorlatec.cirro.databinding.FragmentOutagesErrorBinding
import com.lorlatec.cirro.utils.AppUtils
import com.lorlatec.cirro.utils.viewBindingWithBinder

class OutagesErrorFragment : BaseFragment(R.layout.fragment_outages_error) {

    override val authRequired = false

    private val binding: FragmentOutagesErrorBinding? by viewBindingWithBinder(
        FragmentOutagesErrorBinding::bind,
    )

    /**
     * Each call also tracks an app outage event.
     */
    override fun getAnalyticsPage(): PageDescriptor {
        // The event is tracked every time the base class asks for the page, not just once per
        // screen.
        analyticsTrackingManager.trackEvent(CommonAnalyticsEvents.appOutage)
        return AnalyticsPageNames.appOutageScreen
    }

    private val args: OutagesErrorFragmentArgs by navArgs()

    override fun onViewCreated(savedInstanceState: Bundle?) {
        super.onViewCreated(savedInstanceState)

        configureUI()
        configureUIListeners()
    }

    private fun configureUI() {
        // Without outage data the layout's default text is left as it is.
        val outageData = args.outageData ?: return

        if (outageData.outageType != null) {
            binding?.run {
                outageErrorMessage.setText(R.string.outage_error_message_from_api)
                // A non-empty API message replaces the second line and hides the third. A null or
                // empty message keeps the layout text.
                if (!outageData.outageMessage.isNullOrEmpty()) {
                    outageErrorMessage2.text = outageData.outageMessage
                    outageErrorMessage3.visibility = View.GONE
                }
                callUsButton.buttonText = "OK"
            }
        }
    }

    private fun configureUIListeners() {
        val outageData = args.outageData

        binding?.run {
            closeButton.setOnClickListener { onCloseButtonClick() }

            callUsButton.setOnClickListener {
                // This uses the same outageType test as configureUI, so the button's action
                // matches its OK label.
                if (outageData?.outageType != null) {
                    findNavController().navigateUp()
                } else {
                    AppUtils.dialNumber(context, remoteConfig.supportPhone)
                }
            }
        }
    }

    private fun onCloseButtonClick() {
        // If no controller is found, the safe lookup returns null and the click does nothing.
        findNavControllerSafely()?.navigateUp()
    }
}
