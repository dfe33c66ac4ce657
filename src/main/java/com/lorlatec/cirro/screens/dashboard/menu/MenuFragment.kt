package com.lorlatec.cirro.screens.dashboard.menu

import analytics.framework.models.PageDescriptor
import android.os.Bundle
import android.view.View
import androidx.core.view.doOnLayout
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import com.melroria.core.base.PresenterConfiguration
import com.melroria.core.models.account.details.AccountDetails
import com.melroria.core.models.account.details.Contract
import com.melroria.core.screens.dashboard.menu.MenuPresenter
import com.melroria.core.screens.dashboard.menu.MenuScreen
import com.melroria.core.screens.usage.ChartType
import com.melroria.core.utils.AddressUtils
import com.melroria.core.utils.SystemUtils
import com.lorlatec.cirro.R
import com.lorlatec.cirro.base.BaseMvpFragment
import com.lorlatec.cirro.databinding.FragmentMainMenuBinding
import com.lorlatec.cirro.screens.dashboard.DashboardFragment
import com.lorlatec.cirro.utils.viewBindingWithBinder
import kotlinx.coroutines.launch
import kotlin.math.roundToInt

/**
 * A fragment that displays the top menu of the main dashboard.
 * It manages the collapsing behavior of the app bar and provides access to various
 * dashboard functionalities like account details, support, and account selection.
 */
class MenuFragment : BaseMvpFragment<MenuScreen, MenuPresenter>(R.layout.fragment_main_menu), MenuScreen {

    // Binding for the menu fragment's views, initialized using a binder.
    val binding: FragmentMainMenuBinding? by viewBindingWithBinder { FragmentMainMenuBinding.bind(it) }

    override fun getAnalyticsPage(): PageDescriptor? = null

    /**
     * Creates the presenter for this fragment.
     * @param configuration The configuration for the presenter.
     * @return The created MenuPresenter.
     */
    override fun createPresenter(configuration: PresenterConfiguration): MenuPresenter {
        return MenuPresenter(this, configuration)
    }

    /**
     * Indicates whether authentication is required to view this fragment; `false` for this fragment.
     */
    override val authRequired: Boolean = false

    /**
     * Navigates to the account details screen.
     */
    override fun goToAccountDetails() {
        // navigateSafe is used because a fast double tap can fire the action after the destination
        // has already changed.
        SystemUtils.navigateSafe(findNavController(), R.id.action_dashboardFragment_to_accountFragment)
    }

    /**
     * Navigates to the support screen.
     */
    override fun goToSupportScreen() {
        SystemUtils.navigateSafe(findNavController(), R.id.action_dashboardFragment_to_supportFragment)
    }

    /**
     * Navigates to the account selection screen.
     */
    override fun onAccountSelectionClick() {
        SystemUtils.navigateSafe(
            findNavController(),
            R.id.action_dashboardFragment_to_accountSelectionFragment
        )
    }

    /**
     * Navigates to the detailed usage screen.
     */
    override fun goToUsageDetails() {
        SystemUtils.navigateSafe(
            findNavController(),
            R.id.action_dashboardFragment_to_usageFragment,
            Bundle().apply { putSerializable("chartType", ChartType.USAGE_CHART) }
        )
    }

    /**
     * Shows or hides a progress bar using the default [MenuScreen] behavior.
     * @param show `true` to show the progress bar, `false` to hide.
     */
    override fun showProgressBar(show: Boolean) {
        // The interface version is chosen explicitly because both the base fragment and MenuScreen
        // provide this method.
        super<MenuScreen>.showProgressBar(show)
    }

    /**
     * Called after the view has been created.
     * Loads the contracts and sets up the toolbar animation.
     */
    override fun onViewCreated(savedInstanceState: Bundle?) {
        super.onViewCreated(savedInstanceState)
        // Contracts are requested before the toolbar listener is attached; the result arrives
        // later through setContractText.
        getContracts() // Fetch contract and account details.
        updateToolbarAnimation() // Setup the collapsing toolbar animation.
    }

    /**
     * Configures click listeners for the various UI elements in the menu.
     */
    private fun configureUIListeners() {
        binding?.let { view ->
            // Setup click listeners for buttons and text views to trigger presenter actions.
            view.accountDetailsButton.setOnClickListener { presenter.onAccountDetailsClick() }
            view.labelAccountButton.setOnClickListener { presenter.onAccountDetailsClick() }
            view.supportScreenButton.setOnClickListener { presenter.onSupportScreenClick() }
            view.labelSupportButton.setOnClickListener { presenter.onSupportScreenClick() }
            view.contractsServiceAddress.setOnClickListener {
                // Tapping the address does nothing with a single account, matching the address
                // being hidden in that case.
                if (presenter.haveMultipleAccounts()) presenter.onAccountSelectionClick()
            }
            view.labelUsageValue.setOnClickListener { presenter.onUsageDetailsClick() }
            view.labelUsageUnit.setOnClickListener { presenter.onUsageDetailsClick() }
        }
    }

    /**
     * Updates the usage values displayed in the menu.
     * @param usageAmount The formatted string of the usage amount.
     */
    fun setUsage(usageAmount: String) {
        // The small and large labels always show the same value, one for each toolbar state.
        binding?.labelSmallUsageValue?.text = usageAmount
        binding?.labelUsageValue?.text = usageAmount
    }

    /**
     * Fetches the list of contracts associated with the current account number.
     */
    override fun getContracts() {
        // Tied to the view lifecycle so the request is cancelled when the view is destroyed and
        // never touches a released binding.
        viewLifecycleOwner.lifecycleScope.launch {
            presenter.getContracts(accountNumber)
        }
    }

    /**
     * Delegates the call to get monthly usage data to the parent [DashboardFragment].
     * @param contract The contract for which to fetch data.
     */
    override fun getMonthlyData(contract: Contract) {
        (parentFragment as? DashboardFragment)?.getMonthlyData(contract)
    }

    /**
     * Sets the service address text for the currently selected contract and loads its monthly usage.
     * The address is only shown when there is more than one account.
     * @param accountDetails The details of the account.
     */
    override fun setContractText(accountDetails: AccountDetails) {
        // Listeners are attached here, on every contract update, rather than in onViewCreated, so
        // the buttons only respond once account details exist; reattaching replaces the earlier
        // listeners.
        configureUIListeners() // Ensure UI listeners are attached.
        val selectedContract = accountDetails.getSelectedContract()
        // With no selected contract the previous address stays and no usage is loaded, but the
        // height still updates below.
        if (selectedContract != null) {
            binding?.contractsServiceAddress?.text = AddressUtils.toSingleLineShort(selectedContract.serviceAddress)
            presenter.loadMonthlyUsageData(selectedContract)
        }
        // Runs after the address text is set so the resized menu shows the current contract.
        contractAddressVisibility() // Update visibility based on the number of accounts.
    }

    /**
     * Adds a listener to the app bar to update the toolbar's progress (for its animation)
     * based on the scroll offset.
     */
    private fun updateToolbarAnimation() {
        binding?.let { binding ->
            binding.appbar.addOnOffsetChangedListener { appBarLayout, verticalOffset ->
                // Calculate scroll percentage and set it as the progress of the MotionLayout.
                val percentage: Float = (-verticalOffset.toFloat() / (appBarLayout?.totalScrollRange?.toFloat() ?: -1.0f))
                binding.toolbar.setProgress(percentage)
            }
        }
    }

    /**
     * Adjusts the height of the menu view and the visibility of the contract address TextView
     * based on whether the user has multiple accounts.
     */
    private fun contractAddressVisibility() {
        // Read once, so the height and the address visibility always agree even if the account
        // list changes before the deferred layout runs.
        val haveMultipleAccounts = presenter.haveMultipleAccounts()
        // Determine the target height for the menu view.
        var target = resources.getDimension(
            if (haveMultipleAccounts) R.dimen.dashboard_top_menu_extended_height else R.dimen.dashboard_top_menu_initial_height
        )
        view?.apply {
            // Ensure the view is laid out before applying changes.
            if (isLaidOut && !isLayoutRequested()) {
                // The dimension is a float in pixels, rounded because layout params take whole
                // pixels.
                layoutParams?.height = target.roundToInt()
                binding?.contractsServiceAddress?.let {
                    // Alpha is reset together with visibility so the address does not reappear
                    // partly transparent after a toolbar animation changed it.
                    it.alpha = if (haveMultipleAccounts) 1.0f else 0.0f
                    it.visibility = if (haveMultipleAccounts) View.VISIBLE else View.GONE
                }
            } else {
                // If not laid out yet, wait until after the layout pass.
                doOnLayout {
                    layoutParams?.height = target.roundToInt()
                    binding?.contractsServiceAddress?.let {
                        it.alpha = if (haveMultipleAccounts) 1.0f else 0.0f
                        it.visibility = if (haveMultipleAccounts) View.VISIBLE else View.GONE
                    }
                }
            }
        }
    }
}
