/*
 * Starts the backend per test and builds the EV feature over its /ev path with a real
 * OkHttpClient, then creates view models through the Android provider. Flows are collected on the
 * main dispatcher into plain lists, and waitFor idles Robolectric's main looper while polling, so
 * that collected work gets to run. Each test links a vehicle through the server's redirect,
 * registers it and drives the dashboard. It then checks both the view model's state and the
 * server's stored vehicle.
 */
package features.ev

import android.app.Application
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import backend.BackendServer
import features.LoadingStatus
import features.ev.models.ChargingStatus
import features.ev.models.DateTime
import features.ev.models.DateVal
import features.ev.models.Time
import features.ev.vm.AndroidEvDashboardViewModel
import features.ev.vm.AndroidEvRegistrationViewModel
import features.ev.vm.EvDashboardViewModel
import features.ev.vm.EvRegistrationViewModel
import java.time.Duration
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import okhttp3.FormBody
import okhttp3.HttpUrl.Companion.toHttpUrl
import okhttp3.OkHttpClient
import okhttp3.Request
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** A caller creates the EV feature and drives its view models against the stand-in's EV API. */
@RunWith(AndroidJUnit4::class)
@Config(application = Application::class)
class EvFeatureTest {

    private lateinit var backend: BackendServer
    private lateinit var provider: AndroidEvFeatureViewModelProvider
    /**
     * Scope of the flow collectors; cancelled in tearDown so no collector outlives its test.
     */
    private val collectors = CoroutineScope(Dispatchers.Main)

    @Before
    fun setUp() {
        backend = BackendServer().start()
        val context = ApplicationProvider.getApplicationContext<Application>()
        val prefs = context.getSharedPreferences("ev", 0)
        provider = AndroidEvFeatureViewModelProvider(
            EvFeature.create(AndroidEvFeatureDependencies(context, OkHttpClient(), prefs, backend.url + "/ev", "user-1"))
        )
    }

    @After
    fun tearDown() {
        collectors.cancel()
        backend.stop()
    }

    /**
     * Polls for up to ten seconds: each round runs the main-looper work due within 50 ms of its
     * clock, then sleeps 10 ms of real time for work on other threads.
     */
    private fun waitFor(condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!condition()) {
            check(System.currentTimeMillis() < end) { "Timed out" }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            Thread.sleep(10)
        }
    }

    /**
     * launch only schedules the collector on the main looper, so it starts inside a later waitFor
     * and the list fills from then on.
     */
    private fun <E : Any> collect(events: Flow<E>) = mutableListOf<E>().also { out -> collectors.launch { events.collect { out += it } } }

    /**
     * Every call uses the same day, so only the time of day differs between clicks.
     */
    private fun at(time: String) = DateTime(DateVal("06-15-2026"), Time(time))

    /** The vehicle-linking page: "Allow access" redirects with a token and the vehicle ids. */
    private fun linkingPage(): Pair<String, List<String>> {
        // Redirects are not followed, so the Location header itself can be read.
        val client = OkHttpClient.Builder().followRedirects(false).build()
        val request = Request.Builder().url(backend.url + "/ev/register").post(FormBody.Builder().build()).build()
        val location = client.newCall(request).execute().use { it.header("Location")!!.toHttpUrl() }
        return location.queryParameter("token")!! to location.queryParameter("vehicleIds")!!.split(",")
    }

    private fun register(token: String, ids: List<String>): List<EvRegistrationViewModel.Events> {
        val registration = provider.create(AndroidEvRegistrationViewModel::class.java)
        val events = collect(registration.events)
        registration.registrationWebviewCompleted(token, ids)
        // Waiting for the first event is enough; the list is returned as collected at that moment.
        waitFor { events.isNotEmpty() }
        return events
    }

    private fun dashboard(): Pair<AndroidEvDashboardViewModel, StateFlow<EvDashboardViewModel.State>> {
        val vm = provider.create(AndroidEvDashboardViewModel::class.java)
        // The cast throws unless states is a StateFlow; reading value lets waitFor poll without
        // collecting.
        val states = vm.states as StateFlow<EvDashboardViewModel.State>
        vm.initialize()
        return vm to states
    }

    @Test
    fun linkedVehicleShowsBatteryAndRangeAndStartsCharging() {
        val (token, ids) = linkingPage()
        assertEquals(listOf(EvRegistrationViewModel.Events.NavigateToDashboard), register(token, ids))

        val (vm, states) = dashboard()
        waitFor { states.value.loadingStatus == LoadingStatus.Success }
        with(states.value) {
            assertEquals(62, batteryPercentageAmount)
            assertEquals(192, remainingRangeAmount)
            assertEquals("Tesla", vehicle.make)
            assertEquals(ChargingStatus.NOT_CHARGING, chargeStatus)
        }

        vm.chargingButtonClick(at("12:00"))
        waitFor { states.value.chargeStatus == ChargingStatus.CHARGING && states.value.loadingStatus == LoadingStatus.Success }
        // The server's vehicle holds a nonzero chargingSince while charging, and 0 after a stop,
        // as the next test checks.
        assertTrue(backend.state.ev.vehicles.single().chargingSince > 0)
    }

    @Test
    fun stoppingAScheduledChargeAtNightAsksToOverrideTheSchedule() {
        val (token, ids) = linkingPage()
        register(token, ids)
        val (vm, states) = dashboard()
        val events = collect(vm.events)
        waitFor { states.value.loadingStatus == LoadingStatus.Success }
        vm.chargingButtonClick(at("12:00"))
        waitFor { states.value.chargeStatus == ChargingStatus.CHARGING }
        // Turning the schedule on makes the server store an override with action START.
        vm.toggleScheduleCharge(true, at("12:00"))
        waitFor { states.value.scheduledCharging }
        assertEquals("START", backend.state.ev.vehicles.single().override!!["action"])

        // At 22:30 with the schedule on, the button asks for confirmation instead of stopping, and
        // the status stays CHARGING.
        vm.chargingButtonClick(at("22:30"))
        waitFor { events.isNotEmpty() }
        assertEquals(listOf(EvDashboardViewModel.Events.ShowOverrideConfirmation), events)
        assertEquals(ChargingStatus.CHARGING, states.value.chargeStatus)

        // Confirming stops charging, turns the schedule off and stores the override under the day
        // that at() passed.
        vm.confirmOverride(at("22:30"))
        waitFor { !states.value.scheduledCharging && states.value.chargeStatus == ChargingStatus.NOT_CHARGING }
        val vehicle = backend.state.ev.vehicles.single()
        assertEquals(0L, vehicle.chargingSince)
        assertEquals("06-15-2026", vehicle.override!!["chargeOverrideDate"])
    }

    @Test
    fun noVehicleExitsTheFlowAndAnUnlinkedDashboardShowsAnError() {
        val (token, _) = linkingPage()
        assertEquals(listOf(EvRegistrationViewModel.Events.ExitEvFlow), register(token, emptyList()))

        val (vm, states) = dashboard()
        val events = collect(vm.events)
        // No vehicle is linked, so the dashboard load fails and the generic error popup event
        // follows.
        waitFor { states.value.loadingStatus == LoadingStatus.Failed }
        waitFor { events.isNotEmpty() }
        assertEquals(listOf(EvDashboardViewModel.Events.ShowGenericErrorPopup), events)
    }
}
