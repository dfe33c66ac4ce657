/*
 * Drives the whole app through AppHarness against its fake backend and checks the outcomes of
 * logging in. It covers success, each refusal message, choosing among accounts, the remembered
 * username after logging out, the idle logout and fingerprint login. The idle test swaps RxJava's
 * computation scheduler for a TestScheduler so minutes pass on demand. The fingerprint test
 * installs a test key store and CryptoBiometricPromptShadow so the prompt's cipher really encrypts
 * the saved password. Both undo their global changes in `finally`.
 */
package com.lorlatec.cirro.screens

import android.app.AlertDialog
import android.hardware.biometrics.BiometricManager
import android.view.View
import android.widget.CheckBox
import androidx.recyclerview.widget.RecyclerView
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.lorlatec.cirro.AppHarness
import com.lorlatec.cirro.R
import com.lorlatec.cirro.custom.ValidationTextInputLayout
import com.lorlatec.cirro.screens.chooseAccount.AccountAdapter
import com.melroria.core.services.security.TestAndroidKeyStore
import io.reactivex.plugins.RxJavaPlugins
import io.reactivex.schedulers.TestScheduler
import java.security.Security
import java.util.concurrent.TimeUnit
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.shadows.ShadowBiometricManager

/** Log in, fingerprint, remember me, choose an account, log out (button and idle timer). */
@RunWith(AndroidJUnit4::class)
class LoginTest {

    @get:Rule
    val app = AppHarness()

    /**
     * Waits until the newest AlertDialog is actually showing before reading it. Reading earlier
     * could return a previous dialog's text or a null dialog.
     */
    private fun dialogMessage(): String {
        app.waitFor { ShadowAlertDialog.getLatestAlertDialog()?.isShowing == true }
        return shadowOf(ShadowAlertDialog.getLatestAlertDialog()).message.toString()
    }

    @Test
    fun goodLoginReachesTheDashboard() {
        app.openLogin()
        app.logIn("alex@example.com")
        app.waitForScreen(R.id.dashboardFragment)
        assertEquals("000310000011", app.userSettings.user?.contractAccountNumber)
        assertEquals("4", app.userSettings.user?.checkDigit)
    }

    @Test
    fun refusedLoginsShowWhyAndStayOnLogin() {
        app.openLogin()
        app.logIn("alex@example.com", "Wrong1pass")
        // Worked trace: the first wrong try shows "4 attempts left". Each pass waits for the
        // current count and resubmits the same wrong password: 4→3, 3→2, 2→1, and the click after
        // "1" is the fifth failure, which brings the lockout.
        for (left in 4 downTo 1) {
            app.waitFor { "The username or password you entered is incorrect. $left attempts left." in app.texts() }
            app.click(R.id.loginButton)
        }
        app.waitFor { "Your account has been locked out, try again in 15 minutes." in app.texts() }
        app.logIn("drew@example.com")
        app.waitFor { "Your online profile is inactive. Please call us to reactivate it." in app.texts() }
        app.logIn("casey@example.com")
        // This login is answered with a dialog rather than inline text. Its negative button is
        // pressed so the next login starts with no dialog open.
        assertEquals(app.app.getString(R.string.more_than_one_bp_dialog_body), dialogMessage())
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_NEGATIVE).performClick()
        app.logIn("pat@example.com")
        assertEquals(app.app.getString(R.string.prepay_user_error), dialogMessage())
        // After all the refusals the navigation never left the login screen.
        assertEquals("loginFragment", app.destinationName())
    }

    @Test
    fun customerWithSeveralAccountsPicksOne() {
        app.openLogin()
        app.logIn("morgan@example.com")
        app.waitForScreen(R.id.chooseAccountFragment)
        val list = app.view<RecyclerView>(R.id.recyclerView)
        // The list fills after the screen opens, so the test waits until position 1 has a bound
        // holder before counting or clicking it.
        app.waitFor { list.findViewHolderForAdapterPosition(1) != null }
        assertEquals(3, list.adapter!!.itemCount)
        list.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        // Takes the number from the adapter after the tap, so the final check compares against
        // what the app selected rather than a fixed value.
        val chosen = (list.adapter as AccountAdapter).selectedAccountNumber
        app.click(R.id.saveButton)
        app.waitForScreen(R.id.dashboardFragment)
        assertEquals(chosen, app.userSettings.user?.contractAccountNumber)
    }

    @Test
    fun rememberedUsernameIsFilledInAfterLoggingOut() {
        app.openLogin()
        // Ticked before logging in, so the username is stored with this login.
        app.view<CheckBox>(R.id.rememberUserToggleCheckbox).performClick()
        app.logIn("alex@example.com")
        app.waitForScreen(R.id.dashboardFragment)
        // The menu's buttons answer once the account's contracts are loaded.
        app.waitFor { app.view<View>(R.id.accountDetailsButton).hasOnClickListeners() }
        app.click(R.id.accountDetailsButton)
        app.waitForScreen(R.id.accountFragment)
        app.click(R.id.logoutButton)
        app.waitFor { ShadowAlertDialog.getLatestAlertDialog()?.isShowing == true }
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        app.waitForScreen(R.id.loginFragment)
        // Logging out clears the user, but the remembered username and the checkbox state survive.
        assertEquals(null, app.userSettings.user)
        assertEquals("alex@example.com", app.view<ValidationTextInputLayout>(R.id.usernameForm).input)
        assertTrue(app.view<CheckBox>(R.id.rememberUserToggleCheckbox).isChecked)
    }

    @Test
    fun fifteenIdleMinutesLogTheUserOut() {
        val clock = TestScheduler()
        // Set before the app is opened, so any Rx timer the app creates on `computation()` uses
        // `clock`. That clock moves only through `advanceTimeBy`.
        RxJavaPlugins.setComputationSchedulerHandler { clock }
        try {
            app.openLogin()
            app.logIn("alex@example.com")
            app.waitForScreen(R.id.dashboardFragment)
            // Every answer from the server restarts the timer: the dashboard's loads end before the idle time starts.
            val loaded = System.currentTimeMillis() + 5_000
            app.waitFor { System.currentTimeMillis() > loaded }
            // Worked numbers: 14 minutes leaves the session alive. Adding 61 seconds makes 15 min
            // 1 s, which passes the fifteen-minute limit.
            clock.advanceTimeBy(14, TimeUnit.MINUTES)
            // The condition is always true; the call only puts one of the harness's waiting steps
            // between the advance and the destination check.
            app.waitFor { true }
            assertEquals("dashboardFragment", app.destinationName())
            clock.advanceTimeBy(61, TimeUnit.SECONDS)
            app.waitForScreen(R.id.loginFragment)
            assertEquals(app.app.getString(com.melroria.core.R.string.logged_out_dialog_body), dialogMessage())
            assertEquals(null, app.userSettings.user)
        } finally {
            // Restores the default handler so later tests get real computation threads.
            RxJavaPlugins.setComputationSchedulerHandler(null)
        }
    }

    @Test
    @Config(shadows = [CryptoBiometricPromptShadow::class])
    fun fingerprintEnrolledAtLoginLogsInOnTheNextStart() {
        // Registers the test key store that the app's cipher keys come from. The `finally` removes
        // the "AndroidKeyStore" provider again.
        TestAndroidKeyStore.install()
        try {
            // With authentication reported as available, the app offers the fingerprint prompt
            // right after the password login.
            Shadow.extract<ShadowBiometricManager>(app.app.getSystemService(BiometricManager::class.java)).setCanAuthenticate(true)
            val firstStart = app.openLogin()
            app.logIn("alex@example.com")
            app.waitFor { CryptoBiometricPromptShadow.showing }
            CryptoBiometricPromptShadow.succeed()
            app.waitForScreen(R.id.dashboardFragment)
            // The password is kept only encrypted.
            assertEquals("alex@example.com", app.userSettings.loginId)
            // If nothing was stored, `ifEmpty` substitutes the plain password and the assertion
            // fails. So this checks both that a value was saved and that it differs from the
            // password typed.
            assertNotEquals("Passw0rd!", app.userSettings.password.orEmpty().ifEmpty { "Passw0rd!" })

            // Ends the first launch. The second start finds the saved login and shows the prompt
            // without any typing, and succeeding decrypts the password with the returned
            // CryptoObject.
            firstStart.close()
            app.openLogin()
            app.waitFor { CryptoBiometricPromptShadow.showing }
            CryptoBiometricPromptShadow.succeed()
            app.waitForScreen(R.id.dashboardFragment)
        } finally {
            Security.removeProvider("AndroidKeyStore")
        }
    }
}
