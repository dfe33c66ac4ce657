/*
 * Checks AnalyticsTrackingManagerImpl through a real AnalyticsContext whose DelegatingTracker
 * forwards to one recording tracker. The recorder keeps only trackState calls, as event id and
 * context data, in states, and every assertion reads that list. Flow starts, flow ends and payment
 * details do not produce a state of their own; they show up on the next tracked page. Events that
 * break the step rules are rejected with IllegalStateException before anything reaches the
 * tracker.
 */
package com.melroria.core.models.analytics

import analytics.apps.CirroContextData
import analytics.framework.context.AnalyticsContext
import analytics.framework.context.AnalyticsSessionStoreType
import analytics.framework.events.AnalyticsEvent
import analytics.framework.events.TrackActionStep
import analytics.framework.events.TrackStateStep
import analytics.framework.events.UpdateSessionStep
import analytics.framework.models.FlowDescriptor
import analytics.framework.models.PageDescriptor
import analytics.trackers.AnalyticsTracker
import analytics.trackers.DelegatingTracker
import com.melroria.core.models.payment.SubmitPaymentForm
import com.melroria.core.models.payment.balance.Balance
import com.melroria.core.screens.dashboard.billing.BillingDrawerPresenter
import com.melroria.core.utils.toDate
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Test

/** A tracked page or event runs through its steps and reaches the trackers. */
class AnalyticsTrackingManagerImplTest {

    /**
     * JUnit 4 makes a new instance for each test, so every test starts with this list empty.
     */
    private val states = mutableListOf<Pair<String, Map<String, String>>>()
    /**
     * Actions, identify, pause and resume are ignored, so only state calls are counted.
     */
    private val recorder = object : AnalyticsTracker {
        override fun identifyUser(userId: String) = Unit
        override fun trackAction(eventId: String, contextData: Map<String, String>) = Unit
        override fun trackState(eventId: String, contextData: Map<String, String>) {
            states += eventId to contextData
        }
        override fun pause() = Unit
        override fun resume() = Unit
    }
    private val manager = AnalyticsTrackingManagerImpl(AnalyticsContext(DelegatingTracker(listOf(recorder)), CirroContextData()))

    @Test
    fun pageCarriesItsNameAndThePreviousPageAndIsNotRepeated() {
        manager.trackPage(PageDescriptor("app:login", "Login", "account"))
        manager.trackPage(PageDescriptor("app:login", "Login", "account"))
        manager.trackPage(PageDescriptor("app:dashboard", "Dashboard", "account"))
        // Three pages were tracked, but the repeated login page did not record a second state.
        assertEquals(2, states.size)
        val (eventId, data) = states[1]
        // The call's event id is controllerStart, while the event type inside the context data is
        // state.
        assertEquals("controllerStart", eventId)
        assertEquals("app:dashboard", data["e.currentPageName"])
        assertEquals("app:login", data["e.previousPageName"])
        assertEquals("state", data["p.eventType"])
    }

    @Test
    fun startedAndEndedFlowsReachTheNextPageOnce() {
        manager.trackFlowStarted(FlowDescriptor("payment"))
        manager.trackPage(PageDescriptor("app:pay"))
        assertEquals("payment", states.last().second["e.flowName"])
        // The pending flow event is joined with a comma ahead of the page's own event id.
        assertEquals("flowInitiated,controllerStart", states.last().second["p.eventId"])

        manager.trackFlowCompleted(FlowDescriptor("payment"))
        manager.trackPage(PageDescriptor("app:paid"))
        assertEquals("flowConfirmation,controllerStart", states.last().second["p.eventId"])

        manager.trackPage(PageDescriptor("app:dashboard"))
        assertEquals("controllerStart", states.last().second["p.eventId"])
        // Once the completion has been reported, the next page carries no flow name and only its
        // own event id.
        assertEquals(null, states.last().second["e.flowName"])
    }

    @Test
    fun validatorRejectsEventsThatBreakTheModel() {
        // Only the App and Page session stores are updated, and the manager is expected to reject
        // this event.
        val withoutFlowStore = AnalyticsEvent(
            "broken", steps = listOf(UpdateSessionStep(AnalyticsSessionStoreType.App), UpdateSessionStep(AnalyticsSessionStoreType.Page))
        )
        assertThrows(IllegalStateException::class.java) { manager.trackEvent(withoutFlowStore) }

        // Every store is updated here, but the event has both a state step and an action step.
        val twoTrackCalls = AnalyticsEvent(
            "twice", steps = AnalyticsSessionStoreType.values().map { UpdateSessionStep(it) } +
                listOf(TrackStateStep("a", "a", false), TrackActionStep("b", "b", false))
        )
        assertThrows(IllegalStateException::class.java) { manager.trackEvent(twoTrackCalls) }
        // Neither rejected event reached the recorder, so the checks happen before any tracking.
        assertEquals(0, states.size)
    }

    @Test
    fun paymentDetailsCarryTheBalanceDueDate() {
        // The due date is set on a shared property of the presenter, parsed with the yyyyMMdd
        // pattern.
        BillingDrawerPresenter.balance = Balance(dueDate = "20261220".toDate("yyyyMMdd"))
        manager.trackPaymentDetails(SubmitPaymentForm(), true, "C1")
        manager.trackPage(PageDescriptor("app:paid"))
        // The payment details are pipe-separated, and their fourth field is the due date rewritten
        // as MM/dd/yyyy.
        assertEquals("12/20/2026", states.last().second["e.paymentDetails"]!!.split("|")[3])
    }
}
