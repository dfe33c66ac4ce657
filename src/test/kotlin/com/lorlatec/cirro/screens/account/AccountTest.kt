/*
 * Drives the account screens through AppHarness as a user would: each test logs in on the real
 * login screen, follows the navigation, types into the validated fields, and then checks both the
 * texts on screen and the BackendServer state the app wrote to. logIn launches the app only once
 * per test, so a second login after a logout reuses the running activity. The biometric tests pair
 * TestAndroidKeyStore with CryptoBiometricPromptShadow, so the saved password is encrypted with
 * the prompt's own cipher. They remove the AndroidKeyStore provider in a finally block, because
 * java.security.Security is global to the JVM.
 */
package com.lorlatec.cirro.screens.account

import android.app.AlertDialog
import android.hardware.biometrics.BiometricManager
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.widget.SwitchCompat
import androidx.recyclerview.widget.RecyclerView
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.lorlatec.cirro.AppHarness
import com.lorlatec.cirro.R
import com.lorlatec.cirro.custom.ValidationTextInputLayout
import com.lorlatec.cirro.screens.CryptoBiometricPromptShadow
import com.melroria.core.services.security.TestAndroidKeyStore
import java.security.Security
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.shadows.ShadowBiometricManager
import org.robolectric.shadows.ShadowDialog

/** The account screen, contact and address, username, password, login and contact preferences. */
@RunWith(AndroidJUnit4::class)
class AccountTest {

    /**
     * The rule starts a fresh back end before each test; after it, the rule closes the activity
     * and clears the app's singletons, so no state carries from one test here to the next.
     */
    @get:Rule
    val app = AppHarness()

    /**
     * JUnit creates a new instance for each test, so this starts false in every test; it turns
     * true at the first launch, so that logIn can later be called again without starting a second
     * activity.
     */
    private var launched = false

    /**
     * Sets the text straight on the EditText inside the layout, so no key events are sent; only
     * the text-change listeners see the new value.
     */
    private fun type(id: Int, text: String) = app.view<ValidationTextInputLayout>(id).inputView.setText(text)

    /**
     * Waits for the login screen on every call, not just the first, because after a logout the app
     * goes back to it asynchronously.
     */
    private fun logIn(email: String, password: String = "Passw0rd!") {
        if (!launched) {
            app.userSettings.showedPushDisclaimer = true
            app.launch()
            launched = true
        }
        app.waitForScreen(R.id.loginFragment)
        app.logIn(email, password)
    }

    /** Logs in and opens the account screen from the dashboard menu. */
    private fun openAccount(email: String) {
        logIn(email)
        app.waitForScreen(R.id.dashboardFragment)
        app.click(R.id.accountDetailsButton)
        app.waitForScreen(R.id.accountFragment)
        // Both conditions are required: the account data has arrived and been drawn before any
        // test reads texts, not merely when the spinner is hidden.
        app.waitFor { app.view<View>(R.id.progressBarAccount).visibility != View.VISIBLE && app.texts().isNotEmpty() }
    }

    /**
     * Waits for the newest AlertDialog to be showing before clicking it; which defaults to the
     * positive button.
     */
    private fun clickDialog(which: Int = AlertDialog.BUTTON_POSITIVE) {
        app.waitFor { ShadowAlertDialog.getLatestAlertDialog()?.isShowing == true }
        ShadowAlertDialog.getLatestAlertDialog().getButton(which).performClick()
    }

    @Test
    fun accountScreenShowsNameNumberAndServiceAddresses() {
        openAccount("sam@example.com")
        app.waitFor { "Sam Okafor" in app.texts() }
        val texts = app.texts()
        assertTrue(texts.toString(), "310000041-6" in texts)
        assertTrue(texts.toString(), texts.any { it.startsWith("5005 SWISS AVE") })
        // One row for each of the two service addresses the back end seeds for this user.
        assertEquals(2, app.view<RecyclerView>(R.id.accountRecyclerView).adapter!!.itemCount)
    }

    @Test
    fun changedPhoneAndMailingAddressShowAfterReload() {
        openAccount("alex@example.com")
        app.click(R.id.editAccount)
        app.waitForScreen(R.id.editAccountFragment)
        // Waits until the form is prefilled from the loaded account, so the values typed below are
        // not replaced when the data arrives.
        app.waitFor { app.view<ValidationTextInputLayout>(R.id.streetAddressForm).input.isNotBlank() }
        type(R.id.streetAddressForm, "77 Main St")
        type(R.id.zipCodeForm, "75202")
        type(R.id.phoneNumberAreaCodeForm, "469")
        type(R.id.phoneNumberPart1Form, "555")
        type(R.id.phoneNumberPart2Form, "0199")
        app.click(R.id.saveChangesButton)
        app.waitForScreen(R.id.accountFragment)
        // The three phone parts are shown joined as digits: "469" + "555" + "0199" gives
        // "4695550199".
        app.waitFor { "4695550199" in app.texts() }
        // The street is shown upper-cased, so the typed "77 Main St" appears as "77 MAIN ST", on
        // the same line as the zip.
        assertTrue(app.texts().toString(), app.texts().any { it.startsWith("77 MAIN ST") && "75202" in it })
        assertEquals("75202", app.backend.state.account("000310000011")!!.mailing.zip)
    }

    @Test
    fun invalidZipIsRefused() {
        openAccount("alex@example.com")
        app.click(R.id.editAccount)
        app.waitForScreen(R.id.editAccountFragment)
        app.waitFor { app.view<ValidationTextInputLayout>(R.id.zipCodeForm).input.isNotBlank() }
        val zip = app.view<ValidationTextInputLayout>(R.id.zipCodeForm)
        // Validation runs when focus leaves the field: the test focuses zip, types the three
        // digits "752", then moves focus to city to trigger the error.
        zip.inputView.requestFocus()
        zip.inputView.setText("752")
        app.view<ValidationTextInputLayout>(R.id.cityForm).inputView.requestFocus()
        app.waitFor { app.app.getString(R.string.edit_account_zip_code_error) in app.texts() }
        assertFalse(app.view<View>(R.id.saveChangesButton).isEnabled)
        // The refused zip never reached the server; the seeded "75201" is still there.
        assertEquals("75201", app.backend.state.account("000310000011")!!.mailing.zip)
    }

    @Test
    fun changedPasswordLogsIn() {
        // Without a fingerprint sensor the change ends with the success dialog, not a prompt.
        Shadow.extract<ShadowBiometricManager>(app.app.getSystemService(BiometricManager::class.java)).setCanAuthenticate(false)
        openAccount("alex@example.com")
        app.view<View>(R.id.accountPasswordLayout).findViewById<View>(R.id.accountItemButton).performClick()
        app.waitForScreen(R.id.editPasswordFragment)
        type(R.id.userCurrentPassword, "Wrong1pass")
        type(R.id.userNewPassword, "NewPass42")
        type(R.id.userConfirmNewPassword, "NewPass42")
        app.click(R.id.saveChangesButton)
        // The server refuses the wrong current password; the new-password fields keep their text,
        // so only the current password is typed again.
        app.waitFor { "Your current password is incorrect." in app.texts() }
        type(R.id.userCurrentPassword, "Passw0rd!")
        app.click(R.id.saveChangesButton)
        // Confirms the success dialog.
        clickDialog()
        app.waitForScreen(R.id.accountFragment)
        // Logs out and confirms; logIn then reuses the running activity because launched is
        // already true.
        app.click(R.id.logoutButton)
        clickDialog()
        logIn("alex@example.com", "NewPass42")
        app.waitForScreen(R.id.dashboardFragment)
    }

    @Test
    @Config(shadows = [CryptoBiometricPromptShadow::class])
    fun unrecognisedFingerLeavesThePasswordChangePromptOpen() {
        openAccount("alex@example.com")
        // Installed after login and before the password change, so the password is encrypted with
        // a key from this keystore.
        TestAndroidKeyStore.install()
        try {
            Shadow.extract<ShadowBiometricManager>(app.app.getSystemService(BiometricManager::class.java)).setCanAuthenticate(true)
            app.view<View>(R.id.accountPasswordLayout).findViewById<View>(R.id.accountItemButton).performClick()
            app.waitForScreen(R.id.editPasswordFragment)
            type(R.id.userCurrentPassword, "Passw0rd!")
            type(R.id.userNewPassword, "NewPass42")
            type(R.id.userConfirmNewPassword, "NewPass42")
            app.click(R.id.saveChangesButton)
            app.waitFor { CryptoBiometricPromptShadow.showing }
            // reject only calls onAuthenticationFailed; after the looper idles, the app must still
            // be on the password screen with the prompt open.
            CryptoBiometricPromptShadow.reject()
            shadowOf(Looper.getMainLooper()).idle()
            assertEquals("editPasswordFragment", app.destinationName())
            // succeed hands back the CryptoObject the prompt was opened with, so the app can
            // encrypt and save the new password.
            CryptoBiometricPromptShadow.succeed()
            clickDialog()
            app.waitForScreen(R.id.accountFragment)
            assertFalse(app.userSettings.password.isNullOrEmpty())
        } finally {
            Security.removeProvider("AndroidKeyStore")
        }
    }

    @Test
    fun takenUsernameIsRefused() {
        openAccount("alex@example.com")
        app.click(R.id.editAccount)
        app.waitForScreen(R.id.editAccountFragment)
        // Tapping the email label opens the username editor, which starts with the current login.
        app.click(R.id.emailLabel)
        app.waitForScreen(R.id.editUsernameFragment)
        assertTrue("alex@example.com" in app.texts())
        // "abc" has 3 characters, under the 6 the app requires, so the app refuses it.
        type(R.id.usernameInput, "abc")
        app.click(R.id.saveChangesButton)
        app.waitFor { "Username must be at least 6 characters." in app.texts() }
        // Gives another user on the back end the name typed next, so the server answers that it is
        // taken.
        app.backend.state.user("morgan@example.com")!!.userName = "morgan2024"
        type(R.id.usernameInput, "morgan2024")
        app.click(R.id.saveChangesButton)
        app.waitFor { "That username is already taken." in app.texts() }
        // Neither refused name changed this user's username on the back end.
        assertEquals("alex@example.com", app.backend.state.user("alex@example.com")!!.userName)
    }

    @Test
    fun newsletterPreferenceIsSavedAndReadBack() {
        openAccount("sam@example.com")
        openOption(R.string.contact_preferences_title)
        app.waitForScreen(R.id.contactPreferencesFragment)
        val switch = app.view<SwitchCompat>(R.id.gmeNewsletterSwitch)
        // Reads the switch only after the preference load ends, so the initial state comes from
        // the server.
        app.waitFor { app.view<View>(R.id.toolbarProgressBar).visibility != View.VISIBLE }
        assertFalse(switch.isChecked)
        switch.performClick()
        // Clicking the switch saves at once; the test waits for the partner's flag to become "Y"
        // on the back end.
        app.waitFor { app.backend.state.partners["0031000004"]!!.prefs["prodServMktFlag"] == "Y" }
        app.activity.onBackPressedDispatcher.onBackPressed()
        app.waitForScreen(R.id.accountFragment)
        openOption(R.string.contact_preferences_title)
        app.waitForScreen(R.id.contactPreferencesFragment)
        // The screen is opened anew, so the checked switch is read back from the server.
        app.waitFor { app.view<SwitchCompat>(R.id.gmeNewsletterSwitch).isChecked }
    }

    @Test
    @Config(shadows = [CryptoBiometricPromptShadow::class])
    fun fingerprintLoginIsEnabledWithPasswordAndFinger() {
        // A finger enrolled before the login would be offered at the login itself (LoginTest); here it is enrolled after.
        openAccount("alex@example.com")
        TestAndroidKeyStore.install()
        try {
            Shadow.extract<ShadowBiometricManager>(app.app.getSystemService(BiometricManager::class.java)).setCanAuthenticate(true)
            openOption(R.string.login_preferences_button_text)
            app.waitForScreen(R.id.loginPreferencesFragment)
            assertEquals(View.VISIBLE, app.view<View>(R.id.biometricsGroup).visibility)
            val biometrics = app.view<SwitchCompat>(R.id.biometricsSwitch)
            // Not opted out yet shows as on; with no saved password, turning it on asks for the password.
            if (biometrics.isChecked) biometrics.performClick()
            biometrics.performClick()
            app.waitFor { ShadowDialog.getLatestDialog()?.isShowing == true }
            val dialog = ShadowDialog.getLatestDialog()
            val password = dialog.findViewById<ValidationTextInputLayout>(R.id.passwordField)
            password.inputView.setText("Wrong1pass")
            dialog.findViewById<View>(R.id.okButton).performClick()
            // The error shows in the password field of the dialog; textsOf reads the dialog's
            // views, which app.texts cannot reach.
            app.waitFor { password.visibility == View.VISIBLE && password.textsOf().any { "incorrect" in it } }
            password.inputView.setText("Passw0rd!")
            dialog.findViewById<View>(R.id.okButton).performClick()
            app.waitFor { CryptoBiometricPromptShadow.showing }
            CryptoBiometricPromptShadow.succeed()
            // The remember-username switch being checked marks the end of the enable flow after a
            // successful touch.
            app.waitFor { app.view<SwitchCompat>(R.id.rememberUsernameSwitch).isChecked }
            assertFalse(dialog.isShowing)
            assertTrue(biometrics.isChecked)
            assertFalse(app.userSettings.biometricOptOut)
            assertEquals("alex@example.com", app.userSettings.loginId)
            assertFalse(app.userSettings.password.isNullOrEmpty())
        } finally {
            Security.removeProvider("AndroidKeyStore")
        }
    }

    /**
     * Collects every TextView's text in the subtree, hidden ones and empty ones too, unlike
     * AppHarness.texts, which walks only the shown views of the current screen.
     */
    private fun View.textsOf(): List<String> = when (this) {
        is TextView -> listOf(text.toString())
        is ViewGroup -> (0 until childCount).flatMap { getChildAt(it).textsOf() }
        else -> emptyList()
    }

    /** Taps the account option with the label [label]. */
    private fun openOption(label: Int) {
        // Only rows the RecyclerView has laid out are searched; first throws if the label is not
        // among them.
        val list = app.view<RecyclerView>(R.id.accountOptionsRecyclerView)
        val text = app.app.getString(label)
        // Waits only for any row, not for the label itself, before searching.
        app.waitFor { list.childCount > 0 }
        val row = (0 until list.childCount).map { list.getChildAt(it) }
            .first { it.findViewById<TextView>(R.id.accountOptionsText).text == text }
        row.performClick()
    }
}
