package com.lorlatec.cirro

import android.app.Application
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import backend.BackendServer
import com.google.firebase.FirebaseApp
import com.lorlatec.cirro.custom.ValidationTextInputLayout
import com.lorlatec.cirro.screens.MainActivity
import com.melroria.core.rest.BACKEND_URL_PROPERTY
import com.melroria.core.services.SharedCachesImpl
import com.melroria.core.settings.AppDatabase
import com.melroria.core.settings.SharedPreferencesManager
import com.melroria.core.settings.UserSettings
import com.melroria.core.utils.InactivityLogoutManagerImpl
import java.io.File
import java.time.Duration
import org.junit.rules.ExternalResource
import org.robolectric.Shadows.shadowOf

/**
 * Runs the app as a user does, against the back-end stand-in: `@get:Rule val app = AppHarness()`.
 *
 * Each test gets a fresh stand-in (seeded state, [backend]`.state` to change it) that the app
 * reaches through [BACKEND_URL_PROPERTY]. Robolectric makes a new Application per test, but the
 * app's own singletons (preferences, database, caches, Firebase app) outlive it in the JVM, so
 * they are dropped after each test.
 */
class AppHarness : ExternalResource() {

    lateinit var backend: BackendServer
    private var scenario: ActivityScenario<MainActivity>? = null

    val app: Application get() = ApplicationProvider.getApplicationContext()
    val userSettings: UserSettings get() = SharedPreferencesManager.getInstance(app)

    private val uncaught = mutableListOf<Throwable>()

    override fun before() {
        // The app's crash reporter ends the JVM on an error no thread catches; the test reports it instead.
        Thread.setDefaultUncaughtExceptionHandler { _, error -> synchronized(uncaught) { uncaught += error } }
        backend = BackendServer().start()
        System.setProperty(BACKEND_URL_PROPERTY, backend.url + "/")
    }

    override fun after() {
        // A failure while closing the app must not leave the singletons for the next test.
        try { scenario?.close() } finally { cleanUp() }
        synchronized(uncaught) { uncaught.firstOrNull()?.let { throw AssertionError("Uncaught on a background thread", it) } }
    }

    private fun cleanUp() {
        backend.stop()
        System.clearProperty(BACKEND_URL_PROPERTY)
        AppDatabase.getAppDatabase(app)?.close()
        AppDatabase.destroyDataBase()
        listOf(SharedPreferencesManager::class.java, SharedCachesImpl::class.java, InactivityLogoutManagerImpl::class.java)
            .forEach { it.getDeclaredField("instance").apply { isAccessible = true }.set(null, null) }
        FirebaseApp.getApps(app).forEach { it.delete() }
    }

    /** Starts the app from its launcher activity. */
    fun launch(): ActivityScenario<MainActivity> = ActivityScenario.launch(MainActivity::class.java).also { scenario = it }

    /**
     * Starts the app with [intent], as the system does when a notification or link is opened (an
     * activity already running is left as it is). When the activity restarts its task for the intent
     * (Navigation does so for a NEW_TASK deep link), the restarted activity is the one kept.
     */
    fun launch(intent: Intent): ActivityScenario<MainActivity> {
        while (shadowOf(app).nextStartedActivity != null) Unit
        scenario = ActivityScenario.launch(intent)
        shadowOf(app).nextStartedActivity?.let { restart ->
            scenario?.close()
            scenario = ActivityScenario.launch(restart)
        }
        return scenario!!
    }

    /** Types [email] and [password] on the login screen and submits them. */
    fun logIn(email: String, password: String = "Passw0rd!") {
        view<ValidationTextInputLayout>(R.id.usernameForm).inputView.setText(email)
        view<ValidationTextInputLayout>(R.id.passwordForm).inputView.setText(password)
        click(R.id.loginButton)
    }

    /** Starts the app, its push disclaimer already seen, and waits for the login screen. */
    fun openLogin(): ActivityScenario<MainActivity> {
        userSettings.showedPushDisclaimer = true
        return launch().also { waitForScreen(R.id.loginFragment) }
    }

    /** Starts the app at login, logs in as [email] and waits for the dashboard. */
    fun openDashboard(email: String) {
        openLogin()
        logIn(email)
        waitForScreen(R.id.dashboardFragment)
    }

    /** From the dashboard, opens the account screen and there, once [ready] holds, the option labelled by string [label]. */
    fun openAccountOption(label: Int, ready: () -> Boolean = { true }) {
        click(R.id.accountDetailsButton)
        waitForScreen(R.id.accountFragment)
        val options = view<RecyclerView>(R.id.accountOptionsRecyclerView)
        fun option() = (0 until options.childCount).map { options.getChildAt(it) }
            .firstOrNull { it.findViewById<TextView>(R.id.accountOptionsText).text == app.getString(label) }
        waitFor { option() != null && ready() }
        option()!!.performClick()
    }

    val activity: MainActivity
        get() {
            var current: MainActivity? = null
            checkNotNull(scenario) { "launch() first" }.onActivity { current = it }
            return current!!
        }

    /**
     * Runs the main looper (advancing its clock so animations end) until [condition] holds, while
     * the network, Rx and coroutine threads do their work.
     */
    fun waitFor(timeoutMs: Long = 20_000, condition: () -> Boolean) {
        val end = System.currentTimeMillis() + timeoutMs
        while (true) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            if (condition()) return
            check(System.currentTimeMillis() < end) { "Timed out on screen ${destinationName()}: ${texts()}" }
            Thread.sleep(10)
        }
    }

    private val navHost: NavHostFragment
        get() = activity.supportFragmentManager.findFragmentById(R.id.navHostFragment) as NavHostFragment

    /** The screen shown now: the nav destination's fragment once it is resumed with its view. */
    val screen: Fragment?
        get() = navHost.childFragmentManager.primaryNavigationFragment?.takeIf { it.isResumed && it.view != null }

    fun destinationName(): String? = navHost.navController.currentDestination?.id?.let { app.resources.getResourceEntryName(it) }

    /** Waits until the screen of nav destination [id] is up, and returns it. */
    fun waitForScreen(id: Int): Fragment {
        waitFor { navHost.navController.currentDestination?.id == id && screen != null }
        return screen!!
    }

    fun <T : View> view(id: Int): T = checkNotNull(screen?.requireView()?.findViewById<T>(id)) {
        "No view ${app.resources.getResourceEntryName(id)} on ${destinationName()}"
    }

    fun click(id: Int) {
        check(view<View>(id).performClick()) { "Nothing handled the click" }
    }

    /** Taps the icon at the end of input field [id]; waits for the info dialog when [infoDialog] is set, and closes it. */
    fun tapEndIcon(id: Int, infoDialog: Boolean = true) {
        val input = view<ValidationTextInputLayout>(id).inputView
        input.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, input.right - 1f, 1f, 0))
        if (!infoDialog) return
        val manager = screen!!.parentFragmentManager
        waitFor { (manager.findFragmentByTag("InfoDialogFragment") as? DialogFragment)?.dialog?.isShowing == true }
        (manager.findFragmentByTag("InfoDialogFragment") as DialogFragment).dismiss()
    }

    /** The texts (or, for empty fields, hints) the current screen shows, in layout order. */
    fun texts(): List<String> {
        val out = mutableListOf<String>()
        fun walk(v: View) {
            if (!v.isShown) return
            if (v is TextView) (v.text?.takeIf { it.isNotBlank() } ?: (v as? EditText)?.hint)?.let { out += it.toString() }
            if (v is ViewGroup) (0 until v.childCount).forEach { walk(v.getChildAt(it)) }
        }
        screen?.view?.let { walk(it) }
        return out
    }

    /** Draws the window into a PNG (needs `@GraphicsMode(NATIVE)`). */
    fun screenshot(file: File): File {
        val root = activity.window.decorView
        val bitmap = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        file.parentFile?.mkdirs()
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        return file
    }
}
