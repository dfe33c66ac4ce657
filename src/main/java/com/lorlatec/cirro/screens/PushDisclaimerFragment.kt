/*
 * Presents a notification-permission disclaimer and fades in its title and message. It enables
 * SFMC push through SalesforceSdk as soon as the view exists. The user either requests the
 * permission, which navigates up once checkPermission calls back, or opens the system notification
 * settings for the app. Both paths set userSettings.showedPushDisclaimer first. onResume checks
 * that flag, so returning from the settings screen ends in the same permission request.
 */
package com.lorlatec.cirro.screens

import analytics.framework.models.PageDescriptor
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.navigation.fragment.findNavController
import androidx.transition.ChangeBounds
import com.melroria.core.base.PresenterConfiguration
import com.melroria.core.screens.pushnotification.PushDisclaimerScreen
import com.melroria.core.screens.pushnotification.PushDisclaimerScreenPresenter
import com.lorlatec.cirro.R
import com.lorlatec.cirro.base.BaseMvpFragment
import com.lorlatec.cirro.databinding.FragmentPushDisclaimerBinding
import com.lorlatec.cirro.notifications.SalesforceSdk
import com.lorlatec.cirro.permissions.Permission
import com.lorlatec.cirro.permissions.PermissionManager
import com.lorlatec.cirro.utils.viewBindingWithBinder

@Suppress("DEPRECATION")
class PushDisclaimerFragment : BaseMvpFragment<PushDisclaimerScreen, PushDisclaimerScreenPresenter>(
    R.layout.fragment_push_disclaimer
),
    PushDisclaimerScreen {

    override fun createPresenter(configuration: PresenterConfiguration) = PushDisclaimerScreenPresenter(this, configuration)

    private val binding: FragmentPushDisclaimerBinding? by viewBindingWithBinder(FragmentPushDisclaimerBinding::bind)

    override val authRequired = false

    /**
     * Created as a field initializer, so the manager exists from the fragment's construction,
     * before any lifecycle callback runs.
     */
    private val permissionManager = PermissionManager.from(this)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Entries into this screen through a shared element use the one-second ChangeBounds built
        // by getChangeBounds.
        sharedElementEnterTransition = getChangeBounds()
    }

    override fun onViewCreated(savedInstanceState: Bundle?) {
        super.onViewCreated(savedInstanceState)

        SalesforceSdk.enableSFMCPush()

        configureUIListeners()

        animateViews()
    }

    override fun onResume() {
        super.onResume()
        // Once the disclaimer has been shown, go straight to the permission request.
        if (presenter.userSettings.showedPushDisclaimer) {
            askForNotificationPermission()
        }
    }

    override fun askForNotificationPermission() {
        // The flag is set before the request, so any later onResume goes straight back to the
        // permission request instead of waiting for a button press.
        presenter.userSettings.showedPushDisclaimer = true
        permissionManager.request(Permission.Notification)
            .rationale(getString(R.string.push_disclaimer_message))
            .checkPermission {
                // Navigates up once the permission check calls back. Whatever the callback
                // receives is not used.
                findNavController().navigateUp()
            }
    }

    override fun navigateToSettings() {
        presenter.userSettings.showedPushDisclaimer = true
        // Opens the system notification settings for this package by action and extra name. The
        // flag set above makes the return through onResume end in the permission request.
        val intent = Intent().apply {
            action = "android.settings.APP_NOTIFICATION_SETTINGS"
            putExtra("android.provider.extra.APP_PACKAGE", context?.packageName)
        }
        startActivity(intent)
    }

    private fun configureUIListeners() {
        binding?.apply {
            dismissButton.setOnClickListener {
                askForNotificationPermission()
            }

            settingsButton.setOnClickListener {
                navigateToSettings()
            }
        }
    }

    private fun getChangeBounds(): ChangeBounds {
        val changeBounds = ChangeBounds()

        // The duration is in milliseconds, so the shared-element bounds change takes one second.
        changeBounds.duration = 1000

        return changeBounds
    }

    private fun animateViews() {
        val viewsToAnimate = arrayOf<View?>(
            binding?.disclaimerTitle,
            binding?.disclaimerMessage
        )
        fadeIn(viewsToAnimate)
    }

    /**
     * Each non-null view animates to full opacity over 1000 ms after a 1000 ms delay. A null
     * entry, as when the binding is gone, is skipped. ViewPropertyAnimator starts on its own, so
     * no start() call is needed.
     */
    private fun fadeIn(views: Array<View?>) {
        for (view in views)
            view?.let {
                it.animate().alpha(1f).setDuration(1000).setStartDelay(1000)
            }
    }

    override fun getAnalyticsPage(): PageDescriptor? = null

}
