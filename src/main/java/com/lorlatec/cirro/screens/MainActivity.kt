/*
 * Hosts the main screen and enforces inactivity logout. On start it first checks whether the
 * session expired while the app was in the background, then subscribes to the inactivity manager's
 * timer subject on the main thread. Either path logs out, navigates to the login screen and shows
 * a logout dialog. On stop the subscription is disposed and the manager is told the app went to
 * the background, so each onStart and onStop pair creates and releases one subscription. The
 * dialog is built once and cached until onDestroy.
 */
package com.lorlatec.cirro.screens

import analytics.events.CommonAnalyticsEvents
import android.app.AlertDialog
import android.os.Bundle
import android.view.WindowManager
import androidx.core.splashscreen.SplashScreen.Companion.installSplashScreen
import clog.Clog
import com.melroria.core.models.analytics.AnalyticsTrackingManager
import com.melroria.core.navigation.NavigationEvent
import com.melroria.core.settings.SharedPreferencesManager
import com.melroria.core.utils.DialogUtils
import com.melroria.core.utils.InactivityLogoutManagerImpl
import com.lorlatec.cirro.R
import com.lorlatec.cirro.base.BaseFragmentActivity
import dagger.hilt.android.AndroidEntryPoint
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import javax.inject.Inject

/**
 * The default argument supplies the manager's shared instance when none is passed in.
 */
@AndroidEntryPoint(BaseFragmentActivity::class)
class MainActivity(
    private val inactivityLogoutManagerImpl: InactivityLogoutManagerImpl = InactivityLogoutManagerImpl.getInstance(),
) : Hilt_MainActivity() {

    @Inject
    lateinit var analyticsTrackingManager: AnalyticsTrackingManager

    private lateinit var timerDisposable: Disposable

    private var loggedOutAlert: AlertDialog? = null

    /**
     * Each read tracks a logout event and pre-login data before returning the dialog, so read it
     * only where a logout actually happens.
     */
    private val loggedOutDialog: AlertDialog
        get() {
            analyticsTrackingManager.trackEvent(CommonAnalyticsEvents.logOut())
            analyticsTrackingManager.trackPreLogin(SharedPreferencesManager.getInstance(this))
            if (null == loggedOutAlert) {
                loggedOutAlert = DialogUtils.createDialog(
                    context = this,
                    title = getString(com.melroria.core.R.string.logged_out_dialog_title),
                    message = getString(com.melroria.core.R.string.logged_out_dialog_body),
                    onPositive = { DialogUtils.dismissDialogBag() },
                    cancelable = false,
                )
            }
            // Not null here, because the branch above assigns it whenever it was null.
            return loggedOutAlert!!
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        installSplashScreen()
        super.onCreate(savedInstanceState)
        // If setting the cutout mode throws, the error is only logged and creation carries on.
        try {
            window.attributes.layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES
        } catch (throwable: Throwable) {
            Clog.e("Throwable Accounting for notch = $throwable")
        }
    }

    override fun onStart() {
        super.onStart()
        // Check if session timed out since the activity backgrounded.
        if (inactivityLogoutManagerImpl.isSessionExpired()) {
            SharedPreferencesManager.logout()
            navigate(NavigationEvent(R.id.loginFragment))
            loggedOutDialog.show()
        }
        val disposable: Disposable = inactivityLogoutManagerImpl.timerCompleteBehaviorSubject
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { aLong ->
                // Only log out if the user is not nil
                if (SharedPreferencesManager.getInstance(this).user != null && aLong == 0) {
                    SharedPreferencesManager.logout()
                    navigate(NavigationEvent(R.id.loginFragment))
                    loggedOutDialog.show()
                }
            }
        timerDisposable = disposable
    }

    override fun onStop() {
        super.onStop()
        // This pairs with the subscription made in onStart, which always runs before onStop and
        // assigns this lateinit field.
        timerDisposable.dispose()
        inactivityLogoutManagerImpl.notifyAppBackgrounded()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Clearing the cache makes the next logout build a new dialog tied to the current
        // activity.
        loggedOutAlert = null
    }
}
