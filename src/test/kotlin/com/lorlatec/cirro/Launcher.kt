/*
 * Serves as the start command: it launches the app against the server from AppHarness, walks
 * through the first-run screens to the login screen while printing their texts, and saves a PNG of
 * the login screen. NATIVE graphics mode is what lets the screenshot draw real pixels.
 */
package com.lorlatec.cirro

import android.Manifest
import androidx.test.ext.junit.runners.AndroidJUnit4
import java.io.File
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode

/**
 * The start command (README): starts the back-end stand-in, launches the app from its launcher
 * activity as on a first run, prints what each screen shows on the way to the login screen and
 * saves a screenshot of it.
 */
@RunWith(AndroidJUnit4::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class Launcher {

    @get:Rule
    val app = AppHarness()

    @Test
    fun start() {
        println("Back-end stand-in: ${app.backend.url}")
        app.launch()
        // Waits until any screen past the splash is up, since the next screen is either the
        // disclaimer or the login screen.
        app.waitFor { app.screen != null && app.destinationName() != "splashFragment" }
        if (app.destinationName() == "pushDisclaimerFragment") {
            println("[pushDisclaimerFragment] ${app.texts()}")
            // The permission is granted before the button is tapped, so the request it makes
            // resolves as granted.
            shadowOf(app.app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
            app.click(R.id.dismissButton)
        }
        app.waitForScreen(R.id.loginFragment)
        println("[loginFragment] ${app.texts()}")
        // The path is relative to the working directory of the run.
        println("Screenshot: " + app.screenshot(File("target/launcher/login.png")).absolutePath)
    }
}
