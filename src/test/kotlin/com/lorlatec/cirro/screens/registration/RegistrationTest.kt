/*
 * Drives the four-step online registration through AppHarness and then logs in with the new
 * credentials. startRegistration opens the login screen and fills step 1,
 * passAccountAndIdentification moves from step 2 to the password step, and each test goes on from
 * there. Every move forward goes through next, which clicks the next button and waits for the
 * expected destination. The first test ends at the login screen, dismisses the confirmation
 * dialog, signs in and checks the stored account number. The second checks that an invalid last
 * name disables the next button and that mismatched passwords keep the user on the password step.
 */
package com.lorlatec.cirro.screens.registration

import android.app.AlertDialog
import android.view.View
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.lorlatec.cirro.AppHarness
import com.lorlatec.cirro.R
import com.lorlatec.cirro.custom.ValidationTextInputLayout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog

/** Registering an online account in four steps (Taylor Nguyen's account has no online user yet). */
@RunWith(AndroidJUnit4::class)
class RegistrationTest {

    @get:Rule
    val app = AppHarness()

    /**
     * Sets text on the layout's inner input view; validation of that text decides whether the next
     * button is enabled.
     */
    private fun type(id: Int, text: String) = app.view<ValidationTextInputLayout>(id).inputView.setText(text)

    /**
     * Later steps only run once the app has reached the given destination, because this waits for
     * it after clicking next.
     */
    private fun next(screen: Int) {
        app.click(R.id.nextButton)
        app.waitForScreen(screen)
    }

    /** Opens registration from the login screen and fills step 1 with [lastName]. */
    private fun startRegistration(lastName: String) {
        app.openLogin()
        app.click(R.id.registerButton)
        app.waitForScreen(R.id.registrationAccountValidationFragment)
        app.tapEndIcon(R.id.accountNumberForm)
        type(R.id.lastNameForm, lastName)
        // The nine-digit number typed here comes back zero-padded to twelve digits after login.
        type(R.id.accountNumberForm, "310000091")
    }

    /** Steps 1 and 2: account and last name, then the identification value. */
    private fun passAccountAndIdentification() {
        next(R.id.registrationUsernameValidationFragment)
        // The server asks for the kind of identification it holds for this customer.
        assertTrue(app.texts().toString(), app.app.getString(R.string.registration_identification_driver_license) in app.texts())
        type(R.id.identificationValueForm, "4821")
        next(R.id.registrationPasswordValidationFragment)
    }

    @Test
    fun newCustomerRegistersInFourStepsThenLogsIn() {
        startRegistration("Nguyen")
        // The optional account number field is left empty.
        assertTrue(app.view<View>(R.id.nextButton).isEnabled)
        passAccountAndIdentification()
        type(R.id.passwordForm, "Sunny2024")
        type(R.id.passwordConfirmForm, "Sunny2024")
        next(R.id.registrationEmailValidationFragment)
        type(R.id.emailForm, "taylor@example.com")
        type(R.id.confirmEmailForm, "taylor@example.com")
        // After the email step the app goes back to the login screen rather than to another form.
        next(R.id.loginFragment)
        // The confirmation dialog appears after the navigation, so the test polls for it before
        // reading its message.
        app.waitFor { ShadowAlertDialog.getLatestAlertDialog()?.isShowing == true }
        val dialog = ShadowAlertDialog.getLatestAlertDialog()
        assertEquals(app.app.getString(R.string.registration_confirmation_dialog_body), shadowOf(dialog).message.toString())
        // The dialog has to be dismissed with its positive button before the login form underneath
        // is used.
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick()

        // The email address chosen during registration is what goes into the username field.
        type(R.id.usernameForm, "taylor@example.com")
        type(R.id.passwordForm, "Sunny2024")
        app.click(R.id.loginButton)
        app.waitForScreen(R.id.dashboardFragment)
        // Holds only if the user stored in settings after login is the account registered above.
        assertEquals("000310000091", app.userSettings.user?.contractAccountNumber)
    }

    @Test
    fun lastNameWithDigitsAndMismatchedPasswordsAreRefused() {
        startRegistration("Nguyen2")
        // The expected error is literal English text, so this check relies on the English strings.
        app.waitFor { "Invalid Format: Only letters and \"-\" sign can be used." in app.texts() }
        assertFalse(app.view<View>(R.id.nextButton).isEnabled)
        type(R.id.lastNameForm, "Nguyen")
        passAccountAndIdentification()
        type(R.id.passwordForm, "Sunny2024")
        type(R.id.passwordConfirmForm, "Sunny2025")
        // This uses a bare click instead of next because no navigation is expected.
        app.click(R.id.nextButton)
        app.waitFor { "Passwords do not match." in app.texts() }
        // The destination name shows that the app is still on the password step.
        assertEquals("registrationPasswordValidationFragment", app.destinationName())
    }
}
