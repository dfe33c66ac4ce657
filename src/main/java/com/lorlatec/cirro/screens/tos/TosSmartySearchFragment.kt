/*
 * Runs the address-suggestion step of the transfer-service flow. The framework's onViewCreated
 * sets a Compose list-and-edit view fed by shared view-model state and starts listening to the
 * view model's event flow. The base-class onViewCreated hook asks the view model to fetch
 * suggestions for the address passed in the navigation arguments and wires the manual-entry link.
 * Updated suggestion lists arrive as events and are passed back to the view model. Picking a
 * suggestion, or choosing manual entry, navigates to the enter-address screen with that address as
 * its argument.
 */
package com.lorlatec.cirro.screens.tos

import analytics.enums.ClickType
import analytics.events.AnalyticsPageNames
import analytics.framework.models.PageDescriptor
import android.os.Bundle
import android.view.View
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.navArgs
import com.melroria.core.base.BaseScreen
import com.melroria.core.base.EmptyPresenter
import com.melroria.core.base.PresenterConfiguration
import com.melroria.core.models.tos.TOSSmartyAddress
import com.melroria.core.models.tos.TosEvent
import com.lorlatec.cirro.R
import com.lorlatec.cirro.databinding.FragmentTosSmartySearchBinding
import com.lorlatec.cirro.utils.AppUtils
import com.lorlatec.cirro.utils.viewBindingWithBinder
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

class TosSmartySearchFragment :
    BaseTosFragment<BaseScreen, EmptyPresenter>(R.layout.fragment_tos_smarty_search),
    BaseScreen {

    override fun showProgressBar(show: Boolean) {
        // super<BaseScreen> picks the BaseScreen interface's implementation of showProgressBar.
        super<BaseScreen>.showProgressBar(show)
    }

    override val headerTitle = R.string.transfer_service
    override var authRequired = false

    private val binding by viewBindingWithBinder { FragmentTosSmartySearchBinding.bind(it) }
    private val args: TosSmartySearchFragmentArgs by navArgs()


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding?.composeView?.setContent {

            TosSmartyStreetListAndEdit(
                vm.rootSmartyAddress,
                vm.smartyAddresses,
                operateOnSmartyAddress,
                vm.pullNewAddressListForSmarty
            )
        }
        catchEvents()
    }

    override fun onResume() {
        super.onResume()
        trackAnalyticsPage(AnalyticsPageNames.transferServiceAddressInputSearch)
    }

    override fun onViewCreated(savedInstanceState: Bundle?) {
        super.onViewCreated(savedInstanceState)

        // A missing address becomes an empty string, so the fetch is still requested, with an
        // empty query.
        vm.pullNewAddressListForSmarty(args.address ?: "")

        binding?.manualEnterLink?.setOnClickListener {
            manualDataEntry()
        }
    }

    /**
     * Used by both the Compose list and the manual-entry link, so both paths reach the
     * enter-address destination the same way, carrying the chosen address.
     */
    private val operateOnSmartyAddress: (TOSSmartyAddress) -> Unit = {
            navigate(
                TosSmartySearchFragmentDirections.actionFragmentTosSmartySearchToTosEnterAddressFragment().setTosSmartyAddress(it)
            )
    }

    private fun manualDataEntry() {
        analyticsTrackingManager.trackClickAction(
            AnalyticsPageNames.transferServiceAddressInputSearch.pageTitle,
            ClickType.Link,
            AppUtils.camelCase(getString(R.string.tos_smarty_manual_enter_link))
        )
        // Storing manualEntry in the shared view model before navigating keeps vm.smartyInfo
        // matching the address that is passed on.
        vm.smartyInfo = TOSSmartyAddress.manualEntry
        operateOnSmartyAddress(vm.smartyInfo)
    }

    private fun catchEvents() {
        // Only address-list events are acted on and all others are ignored. Collection runs in the
        // view lifecycle scope, so it stops with the view, and the job is kept in job.
        vm.eventsFlow.onEach { event ->
            when (event) {
                is TosEvent.SetTOSSmartyStreetAddressList -> vm.smartyAddressListUpdate(event.smartyStreetAddressList)
                else -> {}
            }
        }.launchIn(viewLifecycleOwner.lifecycleScope).also { job = it }
    }

    override fun createPresenter(configuration: PresenterConfiguration): EmptyPresenter {
        return EmptyPresenter(this, configuration)
    }

    /**
     * Returns no page descriptor because the page is tracked in onResume through
     * trackAnalyticsPage.
     */
    override fun getAnalyticsPage(): PageDescriptor? {
        return null
    }
}
