/*
 * Walks the forgotten-username and forgotten-password flows from the login screen and checks the
 * mail the backend recorded. Each flow ends in a confirmation dialog whose message is compared
 * with its string resource before the positive button is pressed; the next screen is reached only
 * after that. The temporary password is read from the last mail sent to the address, so logging in
 * with it goes through the app's real login path.
 */
package com.lorlatec.cirro.screens.login

import android.app.AlertDialog
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.lorlatec.cirro.AppHarness
import com.lorlatec.cirro.R
import com.lorlatec.cirro.custom.ValidationTextInputLayout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog

/** Forgotten username; forgotten password (temporary password by e-mail or by username). */
@RunWith(AndroidJUnit4::class)
class ForgotCredentialsTest {

    @get:Rule
    val app = AppHarness()

    /**
     * Types into the inner edit text of the custom input layout.
     */
    private fun type(id: Int, text: String) = app.view<ValidationTextInputLayout>(id).inputView.setText(text)

    /** Waits for the confirmation dialog, checks its text and closes it. */
    private fun confirm(message: Int) {
        app.waitFor { ShadowAlertDialog.getLatestAlertDialog()?.isShowing == true }
        val dialog = ShadowAlertDialog.getLatestAlertDialog()
        // The message is compared with the resource text, so a wrong dialog fails here rather than
        // at the next screen.
        assertEquals(app.app.getString(message), shadowOf(dialog).message.toString())
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick()
    }

    /** The temporary password in the last mail the stand-in sent to [to]. */
    private fun temporaryPassword(to: String): String {
        val mail = app.backend.state.mail.last { it.to == to }
        // Takes the word between the two phrases; the !! fails the test here if the mail wording
        // no longer matches.
        return Regex("Log in with (\\S+) and").find(mail.body)!!.groupValues[1]
    }

    @Test
    fun temporaryPasswordByEmailLogsInAndAsksForANewPassword() {
        app.openLogin()
        app.click(R.id.forgotPasswordButton)
        app.waitForScreen(R.id.forgotPasswordFragment)
        type(R.id.email, "alex@example.com")
        app.click(R.id.continueButton)
        confirm(R.string.forgot_password_dialog_body)
        app.waitForScreen(R.id.loginFragment)
        // A temporary password logs in and leads straight to setting a new password.
        app.logIn("alex@example.com", temporaryPassword("alex@example.com"))
        app.waitForScreen(R.id.editPasswordFragment)
        assertTrue(app.app.getString(R.string.account_edit_temp_password) in app.texts())
    }

    @Test
    fun temporaryPasswordByUsernameFromTheForgotPasswordScreen() {
        app.openLogin()
        app.click(R.id.forgotPasswordButton)
        app.waitForScreen(R.id.forgotPasswordFragment)
        app.click(R.id.emailDesc)
        app.waitForScreen(R.id.forgotPasswordWithUsernameFragment)
        // The two ways of asking lead to each other.
        app.click(R.id.useAccountNumberInsteadTextView)
        app.waitForScreen(R.id.forgotPasswordWithAccountNumberFragment)
        app.tapEndIcon(R.id.accountNumberForm)
        app.click(R.id.useUsernameInsteadTextView)
        app.waitForScreen(R.id.forgotPasswordWithUsernameFragment)
        type(R.id.username, "morgan@example.com")
        type(R.id.zipCode, "75204")
        app.click(R.id.continueButton)
        confirm(R.string.forgot_password_dialog_body)
        // After this dialog the app returns to the forgot-password screen, not to login.
        app.waitForScreen(R.id.forgotPasswordFragment)
        assertTrue(temporaryPassword("morgan@example.com").isNotBlank())
    }

    @Test
    fun usernameRecoveryRefusesABadZipThenMailsTheUsername() {
        app.openLogin()
        // The info icon at the end of the username field leads to the username recovery.
        app.tapEndIcon(R.id.usernameForm, infoDialog = false)
        app.waitForScreen(R.id.ForgotUsernameFragment)
        app.tapEndIcon(R.id.accountNumberForm)
        type(R.id.accountNumberForm, "310000011")
        // A four-digit zip is refused with an error before the corrected one is sent.
        type(R.id.zipCode, "7520")
        app.click(R.id.continueButton)
        app.waitFor { "Invalid Zip Code" in app.texts() }
        type(R.id.zipCode, "75201")
        app.click(R.id.continueButton)
        confirm(R.string.forgot_username_dialog_body)
        app.waitForScreen(R.id.loginFragment)
        // The mail body names the username found from the account number and zip.
        assertEquals("Your username is alex@example.com.", app.backend.state.mail.last().body)
    }
}
