/*
 * Tests the support screen opened from the dashboard: its live-chat and call options, drawn by a
 * Compose view inside a classic fragment, and the feedback survey it links to. Chat hours are
 * written into the backend's remote config, and the stale flag is set on the user settings, before
 * the dashboard opens. The Compose helpers read the semantics tree under the view's first child,
 * which lets them match option labels and run click actions without touching pixels. The survey
 * test drives classic views, then checks the single survey the backend received field by field.
 */
package com.lorlatec.cirro.screens.support

import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.pm.ResolveInfo
import android.net.Uri
import android.view.View
import android.widget.AutoCompleteTextView
import android.widget.EditText
import android.widget.ListView
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.lorlatec.cirro.AppHarness
import com.lorlatec.cirro.R
import com.melroria.core.utils.SERVER_TIME_ZONE
import java.time.ZonedDateTime
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf

/** Contact support and the feedback survey, from the dashboard menu. */
@RunWith(AndroidJUnit4::class)
class SupportTest {

    @get:Rule
    val app = AppHarness()

    /** Today's chat window in the server's time zone is [startHour] to [endHour]. */
    private fun chatHoursToday(startHour: Int, endHour: Int) {
        // The day is computed in the server's time zone, not the device's, because the config
        // entry is keyed by that day. dayOfWeek.value runs from 1 for Monday to 7 for Sunday.
        val day = ZonedDateTime.now(SERVER_TIME_ZONE.toZoneId()).dayOfWeek.value
        // Only one entry, for today, is written, and it replaces any earlier value under the key.
        // Its supportHoursText is what the tests wait for on screen: hours 0 and 24 give "Open 0
        // to 24".
        app.backend.state.remoteConfig["config_chat_hours"] =
            """[{"dayOfWeek":$day,"startHour":$startHour,"endHour":$endHour,"supportHoursText":"Open $startHour to $endHour"}]"""
    }

    private fun openSupport() {
        app.userSettings.remoteConfigIsStale = true
        app.openDashboard("alex@example.com")
        app.click(R.id.supportScreenButton)
        app.waitForScreen(R.id.supportFragment)
    }

    /** The contact option of the Compose card whose label is [label]. */
    private fun contactOption(label: String): SemanticsNode? {
        // The ComposeView's first child is its root, cast to ViewRootForTest to reach the
        // semantics owner. This needs the composition to exist, so call it only once the support
        // screen is shown.
        val root = (app.view<ComposeView>(R.id.supportContactCompose).getChildAt(0) as ViewRootForTest)
            .semanticsOwner.rootSemanticsNode
        // Searches depth-first in pre-order. A node matches when any of its Text values equals
        // [label] exactly; otherwise the first match among its descendants is returned, and null
        // when there is none.
        fun find(node: SemanticsNode): SemanticsNode? =
            node.takeIf { n -> n.config.getOrNull(SemanticsProperties.Text)?.any { it.text == label } == true }
                ?: node.children.firstNotNullOfOrNull { find(it) }
        return find(root)
    }

    private fun liveChat() = contactOption(app.app.getString(R.string.support_cta_live_chat))

    @Test
    fun liveChatIsOpenInsideTodaysHours() {
        chatHoursToday(0, 24)
        openSupport()
        // Waiting for the hours text confirms the config entry was applied before the option's
        // state is checked.
        app.waitFor { "Open 0 to 24" in composeTexts() }
        // The option counts as open when its node has no Disabled property. The !! fails if no
        // node carries the label.
        assertFalse(liveChat()!!.config.contains(SemanticsProperties.Disabled))
    }

    @Test
    fun liveChatIsClosedOutsideTodaysHours() {
        // Hours 0 to 0 make an empty window, so chat is expected to be closed at any time today.
        chatHoursToday(0, 0)
        openSupport()
        app.waitFor { "Open 0 to 0" in composeTexts() }
        assertTrue(liveChat()!!.config.contains(SemanticsProperties.Disabled))
    }

    private fun composeTexts(): List<String> {
        val texts = mutableListOf<String>()
        // Collects every Text value in pre-order, including the option labels and the hours text.
        fun walk(node: SemanticsNode) {
            node.config.getOrNull(SemanticsProperties.Text)?.forEach { texts += it.text }
            node.children.forEach { walk(it) }
        }
        walk((app.view<ComposeView>(R.id.supportContactCompose).getChildAt(0) as ViewRootForTest).semanticsOwner.rootSemanticsNode)
        return texts
    }

    @Test
    fun callUsDialsTheConfiguredNumber() {
        openSupport()
        val dial = Intent(Intent.ACTION_DIAL, Uri.parse("tel:8005550100"))
        // Registers, with Robolectric's package manager, an activity that resolves this exact dial
        // intent. This is done before the option is tapped.
        shadowOf(app.app.packageManager).addResolveInfoForIntent(
            dial, ResolveInfo().apply { activityInfo = ActivityInfo().apply { packageName = "dialer"; name = "Dialer" } }
        )
        val call = contactOption(app.app.getString(R.string.layout_call_us))!!
        // The click runs through the node's OnClick semantics action rather than a touch event.
        call.config[SemanticsActions.OnClick].action!!.invoke()
        // nextStartedActivity takes the first intent the activity started. It must be the dial
        // intent, with the number as its tel: URI.
        val started = shadowOf(app.activity).nextStartedActivity
        assertEquals(Intent.ACTION_DIAL, started.action)
        assertEquals("tel:8005550100", started.dataString)
    }

    /** Picks entry [position] of a drop-down as a tap on its list does. */
    private fun choose(id: Int, position: Int): String {
        val box = app.view<AutoCompleteTextView>(id)
        // The listener takes the parent AdapterView, so a ListView sharing the box's adapter is
        // built for the call. A null view and an id equal to the position are passed for the
        // tapped row.
        val list = ListView(app.activity).apply { adapter = box.adapter }
        box.onItemClickListener.onItemClick(list, null, position, position.toLong())
        // Returns the entry's text, so the test can compare it with the reason the backend
        // received.
        return box.adapter.getItem(position).toString()
    }

    @Test
    fun surveyWithRatingsReachesTheSurveyHost() {
        openSupport()
        app.click(R.id.supportWheelockFeedbackLayout)
        app.waitForScreen(R.id.feedbackWheelockFragment)
        // Submit starts disabled. It is only waited on as enabled after both ratings, a reason,
        // the yes answer and the comment are given.
        assertFalse(app.view<View>(R.id.submitButton).isEnabled)
        // Each rating row holds numbered buttons; the 9 and 10 chosen here come back as the
        // strings for csat and nps.
        app.view<View>(R.id.satisfiedRatingNumbers).findViewById<View>(R.id.btnRate9).performClick()
        app.view<View>(R.id.recommendRatingNumbers).findViewById<View>(R.id.btnRate10).performClick()
        val reason = choose(R.id.visitReasonQuestionSpinner, 0)
        app.click(R.id.btnAccomplishYes)
        app.view<EditText>(R.id.tellUsMoreEditText).setText("Quick and easy")
        app.waitFor { app.view<View>(R.id.submitButton).isEnabled }
        app.click(R.id.submitButton)
        app.waitForScreen(R.id.feedbackThankYouFragment)
        // single() fails if the backend received no survey or more than one.
        val survey = app.backend.state.surveys.single()
        assertEquals("9", survey["csat"])
        assertEquals("10", survey["nps"])
        assertEquals(reason, survey["reason"])
        assertEquals("yes", survey["accomplish"])
        assertEquals("Quick and easy", survey["comments"])
        assertEquals("000310000011", survey["caNumber"])
        assertEquals("alex@example.com", survey["userEmail"])
        assertEquals("manual", survey["triggered"])
        // Besides the survey sent, the user settings must record that feedback was submitted.
        assertTrue(app.userSettings.wheelockFeedbackSubmitted)
        // Closing the thank-you screen leaves the flow, not back to the sent survey.
        app.click(R.id.closeButton)
        app.waitForScreen(R.id.supportFragment)
    }
}
