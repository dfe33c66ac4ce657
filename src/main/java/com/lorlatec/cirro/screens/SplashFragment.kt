/*
 * Runs the splash screen: it asks the view model for an outage check, then listens for the result
 * in two ways. Between onStart and onStop, events from eventsFlow send the user to the outage
 * error screen when an outage is reported. While the view exists, each state emission with
 * outageLoaded set refreshes and initialises remote configuration, then moves on to the push
 * disclaimer or to login.
 */
package com.lorlatec.cirro.screens

import analytics.framework.models.PageDescriptor
import android.os.Bundle
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.FragmentNavigatorExtras
import com.melroria.core.config.AppLocalConfig
import com.melroria.core.models.SplashEvent
import com.melroria.core.models.login.AppOutages
import com.lorlatec.cirro.R
import com.lorlatec.cirro.base.BaseFragment
import com.lorlatec.cirro.config.RemoteConfigurationManager
import com.lorlatec.cirro.databinding.LayoutSplashBinding
import com.lorlatec.cirro.utils.viewBindingWithBinder
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

@AndroidEntryPoint(BaseFragment::class)
class SplashFragment : Hilt_SplashFragment(R.layout.layout_splash) {

    private val binding by viewBindingWithBinder(LayoutSplashBinding::bind)

    @Inject
    lateinit var configurationManager: RemoteConfigurationManager

    @Inject
    lateinit var localConfig: AppLocalConfig

    private val vm: SplashViewModel by viewModels()
    override val authRequired = false
    override fun getAnalyticsPage(): PageDescriptor? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Requested in onCreate rather than onViewCreated, so a new view for the same fragment
        // instance does not trigger another check.
        vm.checkForOutage()
    }

    /**
     * Holds the events collector so onStop can cancel it; clearing it afterwards means the next
     * onStart starts from a fresh handle.
     */
    private var job: Job? = null
    override fun onStart() {
        super.onStart()
        // The collector is started on each onStart and bound to the view lifecycle scope, and it is
        // cancelled in onStop.
        job = vm.eventsFlow.onEach { event ->
            when (event) {
                is SplashEvent.CheckOutageComplete -> {
                    // A result without an outage is ignored here; moving on is left to the state
                    // collector in onViewCreated.
                    if (event.outageInfo.isOutage) {
                        goToOutageErrorScreen(event.outageInfo)
                    }
                }
            }
        }.launchIn(viewLifecycleOwner.lifecycleScope)
    }

    override fun onStop() {
        // Cancelled before super.onStop so no outage navigation can fire while the fragment is
        // stopped.
        job?.cancel()
        job = null
        super.onStop()
    }


    override fun onViewCreated(savedInstanceState: Bundle?) {
        super.onViewCreated(savedInstanceState)

        // Collects on the view's lifecycle scope, so every state emission with outageLoaded
        // set runs the config steps and continueSplash again while the view exists.
        viewLifecycleOwner.lifecycleScope.launch {
            vm.state.collect { state ->
                if (!state.outageLoaded) {
                    // Emissions before the outage check finishes are skipped, so config work and
                    // navigation wait for it.
                    return@collect
                }
                if (localConfig.useFirebaseRemoteConfig) {
                    // Only fetch new config if the local config
                    // enables Firebase remote config
                    configurationManager.updateConfiguration()
                }
                // Runs whether or not the Firebase flag is set; when it is set, this comes after
                // updateConfiguration in the same coroutine.
                configurationManager.ensureInitialized()

                continueSplash()
            }
        }
    }

    private fun continueSplash() {
        if (userSettings.showedPushDisclaimer) {
            navigateToLogin()
        } else {
            // With no binding there is no logo view for the shared-element transition, so
            // navigation is skipped.
            val binding = binding ?: return

            val action = SplashFragmentDirections.actionSplashFragmentToPushDisclaimerFragment()
            navigate(
                directions = action,
                extras = FragmentNavigatorExtras(
                    binding.cirroLogo to getString(R.string.push_disclaimer_logo_transition_name)
                )
            )
        }
    }

    private fun navigateToLogin() {

        // Only trigger navigation from here if we're
        // still on this screen
        val binding = binding ?: return

        // The isSplash argument tells the login destination it was opened from this screen.
        val action = SplashFragmentDirections.actionSplashFragmentToLoginFragment()
            .setIsSplash(true)
        navigate(
            directions = action,
            extras = FragmentNavigatorExtras(
                binding.cirroLogo to getString(R.string.login_logo_transition_name)
            )
        )
    }

    /**
     * The AppOutages data goes to the error screen as a navigation argument; unlike the other
     * routes, there is no binding check and no logo transition.
     */
    private fun goToOutageErrorScreen(data: AppOutages) {
        val action = SplashFragmentDirections.actionSplashFragmentToOutagesErrorFragment()
            .setOutageData(data)
        navigate(action)
    }
}
