/*
 * Checks the app's start against BackendServer. A stale flag forces a remote-config fetch, an
 * outage window that contains now shows the outage screen with its message, an ended window does
 * not, a down service shows the call button, and the first run shows the push disclaimer. Each
 * test sets the user settings or the server state before launch, because the start reads them
 * once.
 */
package com.lorlatec.cirro

import android.Manifest
import androidx.test.ext.junit.runners.AndroidJUnit4
import backend.Outage
import com.google.firebase.ktx.Firebase
import com.google.firebase.remoteconfig.ktx.remoteConfig
import com.salesforce.marketingcloud.sfmcsdk.SFMCSdk
import java.time.LocalDateTime
import java.time.format.DateTimeFormatter
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf

/** The start (outage notice) and the push disclaimer, from the launcher. */
@RunWith(AndroidJUnit4::class)
class StartTest {

    @get:Rule
    val app = AppHarness()

    /**
     * Formats the local time shifted by the given hours in the pattern that MaintenanceSchedule
     * dates use; for example, at(-1) is one hour ago.
     */
    private fun at(hoursFromNow: Long) =
        LocalDateTime.now().plusHours(hoursFromNow).format(DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss"))

    @Test
    fun startFetchesRemoteConfigAndReachesLogin() {
        app.userSettings.showedPushDisclaimer = true
        // Marking the config stale makes the start fetch it from the server.
        app.userSettings.remoteConfigIsStale = true
        app.launch()
        app.waitForScreen(R.id.loginFragment)
        // view throws if the login button is missing, so this line acts as an assertion.
        app.view<android.view.View>(R.id.loginButton)
        // The values are the stand-in's, not the built-in defaults.
        assertEquals("${app.backend.url}/chat", Firebase.remoteConfig.getString("config_chatUrl"))
        assertTrue(Firebase.remoteConfig.getBoolean("feature_tos_flow"))
        // A successful fetch clears the stale flag.
        assertFalse(app.userSettings.remoteConfigIsStale)
    }

    @Test
    fun outageWindowShowsOutageScreenWithItsMessage() {
        app.userSettings.showedPushDisclaimer = true
        // The window runs from one hour ago to one hour ahead, so it contains the moment of
        // launch.
        app.backend.state.outage = Outage(start = at(-1), end = at(1), message = "Back at 6 AM after planned upgrades.")
        app.launch()
        app.waitForScreen(R.id.outagesErrorFragment)
        val texts = app.texts()
        assertTrue(texts.toString(), "Back at 6 AM after planned upgrades." in texts)
        // The screen shows both the server's own message and the app's fixed outage text.
        assertTrue(texts.toString(), app.app.getString(R.string.outage_error_message_from_api) in texts)
        assertTrue(texts.toString(), "OK" in texts)
    }

    @Test
    fun windowThatHasEndedDoesNotStopTheStart() {
        app.userSettings.showedPushDisclaimer = true
        // Both ends of the window lie in the past, so it no longer applies.
        app.backend.state.outage = Outage(start = at(-3), end = at(-1), message = "Over")
        app.launch()
        app.waitForScreen(R.id.loginFragment)
    }

    @Test
    fun serverDownShowsOutageScreenWithCallButton() {
        app.userSettings.showedPushDisclaimer = true
        // This time the server is unreachable, rather than reporting a scheduled outage.
        app.backend.state.serviceDown = true
        app.launch()
        app.waitForScreen(R.id.outagesErrorFragment)
        assertTrue(app.texts().toString(), app.app.getString(R.string.layout_call_us) in app.texts())
    }

    @Test
    fun firstRunShowsPushDisclaimerAndItsButtonLeadsToLogin() {
        // showedPushDisclaimer is left unset, so the disclaimer appears.
        app.launch()
        app.waitForScreen(R.id.pushDisclaimerFragment)
        assertTrue(app.texts().toString(), app.app.getString(R.string.push_disclaimer_message) in app.texts())
        // The user allows notifications in the system dialog.
        shadowOf(app.app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
        app.click(R.id.dismissButton)
        app.waitForScreen(R.id.loginFragment)
        assertTrue(app.userSettings.showedPushDisclaimer)
        // Allowing them turned push on in the marketing cloud.
        var pushEnabled = false
        // Reads the push flag through the SDK callback.
        SFMCSdk.requestSdk { sdk -> sdk.mp { pushEnabled = it.pushMessageManager.isPushEnabled } }
        assertTrue(pushEnabled)
    }
}
