/*
 * Covers the saved payment methods and AutoPay through the account screen, checking both the list
 * the app shows and the methods on the BackendServer. A card is added the way the hosted entry
 * page would do it: the test posts the form to the back end's page itself, then hands the
 * resulting redirect to the app's WebViewClient. The row helpers read only the rows the
 * RecyclerView has laid out, and look them up by nickname. One test removes the cached account
 * details and marks the service down, to reach the error path.
 */
package com.lorlatec.cirro.screens.account.paymentMethods

import android.app.AlertDialog
import android.net.Uri
import android.view.View
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.widget.CheckBox
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.lorlatec.cirro.AppHarness
import com.lorlatec.cirro.R
import com.lorlatec.cirro.custom.ValidationTextInputLayout
import com.melroria.core.settings.AppDatabase
import okhttp3.FormBody
import okhttp3.OkHttpClient
import okhttp3.Request
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog

/** Saved payment methods; AutoPay on and off. */
@RunWith(AndroidJUnit4::class)
class PaymentMethodsTest {

    @get:Rule
    val app = AppHarness()

    private fun logInToAccount(email: String) {
        // Logs in and opens the account screen, where the payment-methods option and the AutoPay
        // button live.
        app.openDashboard(email)
        app.click(R.id.accountDetailsButton)
        app.waitForScreen(R.id.accountFragment)
    }

    /** Opens "Payment methods" from the account options and waits for the list. */
    private fun openPaymentMethods() {
        val options = app.view<RecyclerView>(R.id.accountOptionsRecyclerView)
        val label = app.app.getString(R.string.account_payment_methods_button)
        // Waits only for the option rows to exist before searching them for the label.
        app.waitFor { options.childCount > 0 }
        (0 until options.childCount).map { options.getChildAt(it) }
            .first { it.findViewById<TextView>(R.id.accountOptionsText).text == label }.performClick()
        app.waitForScreen(R.id.paymentMethodsFragment)
        // The scroll view is shown only once the list has loaded.
        app.waitFor { app.view<View>(R.id.paymentScrollView).isShown }
    }

    /**
     * Lists only the attached rows, not every item in the adapter.
     */
    private fun rowsOfList(): List<View> {
        val list = app.view<RecyclerView>(R.id.cardsList)
        return (0 until list.childCount).map { list.getChildAt(it) }
    }

    private fun nicknames() = rowsOfList().map { it.findViewById<TextView>(R.id.paymentMethodNickname).text.toString() }

    /**
     * Throws if no attached row has this nickname.
     */
    private fun row(nickname: String) = rowsOfList().first { it.findViewById<TextView>(R.id.paymentMethodNickname).text == nickname }

    private fun input(id: Int) = app.view<ValidationTextInputLayout>(id).inputView

    /**
     * Waits for the newest AlertDialog to be showing, then presses its positive button.
     */
    private fun confirmDialog() {
        app.waitFor { ShadowAlertDialog.getLatestAlertDialog()?.isShowing == true }
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick()
    }

    @Test
    fun failedLoadShowsTheErrorAndHidesTheSpinner() {
        logInToAccount("alex@example.com")
        // No cached account details, as after a profile change, and the server does not answer.
        AppDatabase.getAppDatabase(app.app)!!.accountDetailsDao().deleteAccountDetails()
        // With no cached details and the service down, the screen must show an error dialog and
        // hide its spinner.
        app.backend.state.serviceDown = true
        openPaymentMethods()
        confirmDialog()
        assertEquals(View.GONE, app.view<View>(R.id.progressBarPaymentMethods).visibility)
    }

    @Test
    fun cardAddedOnTheEntryPageAppearsInTheList() {
        logInToAccount("alex@example.com")
        openPaymentMethods()
        // Sorted, because the test does not depend on the order of the two seeded methods.
        app.waitFor { nicknames().sorted() == listOf("Checking", "My Visa") }
        app.click(R.id.addNewCreditCardButton)
        app.waitForScreen(R.id.pciScreenFragment)
        val webView = app.view<WebView>(R.id.webView)
        val page = shadowOf(webView).lastLoadedUrl
        // The WebView loads the card entry page that the back end serves under its own URL.
        assertEquals("${app.backend.url}/pay/autopay/card", page)
        // The user fills in the hosted page; its answer sends the browser on with the token.
        val answer = OkHttpClient.Builder().followRedirects(false).build().newCall(
            Request.Builder().url(page).post(
                FormBody.Builder().add("name", "Alex Rivera").add("number", "5555555555554444").add("expMonth", "11")
                    .add("expYear", "2030").add("zip", "75201").add("nickname", "Travel card").add("store", "Y").build(),
            ).build(),
        ).execute()
        val redirect = answer.header("Location")!!
        // With redirects off, the Location header stays readable; the token the app needs travels
        // in it as ccToken.
        assertTrue(redirect, "ccToken=" in redirect)
        // Does what the WebView would do on the redirect, using the request that redirectTo
        // builds.
        webView.webViewClient.shouldOverrideUrlLoading(webView, redirectTo(redirect))
        app.waitForScreen(R.id.paymentMethodsFragment)
        app.waitFor { "Travel card" in nicknames() }
        assertEquals("Alex Rivera", row("Travel card").findViewById<TextView>(R.id.paymentMethodUsername).text.toString())
        // The seeded two methods plus the new card make three on the back end.
        assertEquals(3, app.backend.state.account("000310000011")!!.methods.size)
    }

    @Test
    fun nicknameIsEditedMonthThirteenRefusedAndTheCardDeleted() {
        logInToAccount("alex@example.com")
        openPaymentMethods()
        app.waitFor { "My Visa" in nicknames() }
        row("My Visa").findViewById<View>(R.id.editPaymentMethodButton).performClick()
        app.waitForScreen(R.id.editPaymentMethodFragment)
        input(R.id.paymentMethodNicknameInput).setText("Travel")
        // Save becomes enabled only once the nickname differs.
        app.waitFor { app.view<View>(R.id.saveChangesButton).isEnabled }
        app.click(R.id.saveChangesButton)
        app.waitForScreen(R.id.paymentMethodsFragment)
        app.waitFor { nicknames().sorted() == listOf("Checking", "Travel") }

        row("Travel").findViewById<View>(R.id.editPaymentMethodButton).performClick()
        app.waitForScreen(R.id.editPaymentMethodFragment)
        // Month 13 is out of range; the error shows and the back end keeps the seeded "08".
        input(R.id.expirationMonthInput).setText("13")
        app.click(R.id.saveChangesButton)
        app.waitFor { "Expiration month must be valid." in app.texts() }
        assertEquals("08", app.backend.state.account("000310000011")!!.methods.first().expMonth)

        // The refused month stays in the form held by this screen; the card is removed from a fresh one.
        app.click(R.id.backArrowInToolbar)
        app.waitForScreen(R.id.paymentMethodsFragment)
        app.waitFor { "Travel" in nicknames() }
        row("Travel").findViewById<View>(R.id.editPaymentMethodButton).performClick()
        app.waitForScreen(R.id.editPaymentMethodFragment)
        // On this screen the cancel button asks to remove the card; confirming leaves only
        // "Checking".
        app.click(R.id.cancelButton)
        confirmDialog()
        app.waitForScreen(R.id.paymentMethodsFragment)
        app.waitFor { nicknames() == listOf("Checking") }
    }

    @Test
    fun autoPayWithABankAccountIsTurnedOnAndOff() {
        logInToAccount("alex@example.com")
        // From the account screen, the AutoPay flow reuses the payment-methods list to choose a
        // method.
        app.click(R.id.autoPayEnrollButton)
        app.waitForScreen(R.id.autoPayFragment)
        app.waitFor { app.view<View>(R.id.continueWithAutoPay).isShown }
        app.click(R.id.continueWithAutoPay)
        app.waitForScreen(R.id.paymentMethodsFragment)
        app.waitFor { "Checking" in nicknames() }
        row("Checking").performClick()
        // Selecting a row enables the confirm button.
        app.waitFor { app.view<View>(R.id.confirmPaymentMethod).isEnabled }
        app.click(R.id.confirmPaymentMethod)
        app.waitForScreen(R.id.confirmEnrollmentFragment)
        // Enrolment stays disabled until the terms box is checked.
        assertFalse(app.view<View>(R.id.confirmEnrollmentButton).isEnabled)
        app.view<CheckBox>(R.id.agreeEnrollTermsCheckBox).isChecked = true
        app.click(R.id.confirmEnrollmentButton)
        app.waitForScreen(R.id.enrolledInAutoPayFragment)
        // The back end now pays by the chosen bank account.
        assertEquals("Checking", app.backend.state.account("000310000011")!!.autoPayMethod()?.nickname)
        app.waitFor { "Checking" in app.texts() }

        app.click(R.id.doneButtonInAutoPayEnrollment)
        app.waitForScreen(R.id.accountFragment)
        app.click(R.id.autoPayEnrollButton)
        app.waitForScreen(R.id.autoPayFragment)
        app.waitFor { app.view<View>(R.id.turnOffAutoPayButton).isShown }
        // Turning AutoPay off asks for confirmation; afterwards the enrol button returns and the
        // back end has no AutoPay method.
        app.click(R.id.turnOffAutoPayButton)
        confirmDialog()
        app.waitFor { app.view<View>(R.id.continueWithAutoPay).isShown }
        assertNull(app.backend.state.account("000310000011")!!.autoPayMethod())
    }

    /**
     * The smallest request the app's WebViewClient needs: a redirect GET in the main frame, with
     * no gesture and no headers.
     */
    private fun redirectTo(url: String) = object : WebResourceRequest {
        override fun getUrl(): Uri = Uri.parse(url)
        override fun isForMainFrame() = true
        override fun isRedirect() = true
        override fun hasGesture() = false
        override fun getMethod() = "GET"
        override fun getRequestHeaders() = emptyMap<String, String>()
    }
}
