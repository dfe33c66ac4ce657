/*
 * Checks the plan screen, its documents and the plan-offer flow against the contract records the
 * backend holds. openPlan launches through the dashboard the first time and on later calls only
 * waits to be back on it, so the launched flag decides which path runs. Dates are compared in the
 * screen's month/day/year format, built from the backend's ISO dates. One test moves the backend
 * clock forward so a pending plan change takes effect.
 */
package com.lorlatec.cirro.screens.account.plans

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.lorlatec.cirro.AppHarness
import com.lorlatec.cirro.R
import java.time.Clock
import java.time.Duration
import java.time.LocalDate
import java.time.format.DateTimeFormatter
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog

/** My plan and its documents; renew or switch plan. */
@RunWith(AndroidJUnit4::class)
class PlanTest {

    @get:Rule
    val app = AppHarness()

    /**
     * Set by the first openPlan; without it a second call would open the dashboard again instead
     * of waiting to return to it.
     */
    private var launched = false

    /**
     * Formats backend dates the way the plan screens show them, with two-digit month and day and a
     * four-digit year.
     */
    private val us = DateTimeFormatter.ofPattern("MM/dd/yyyy")

    /** Logs in and opens "View my plan" from the account options. */
    private fun openPlan(email: String) {
        if (!launched) app.openDashboard(email).also { launched = true } else app.waitForScreen(R.id.dashboardFragment)
        app.openAccountOption(R.string.view_my_plan)
        app.waitForScreen(R.id.plansFragment)
        // The progress bar leaving view marks the plan load finished; reading planName earlier
        // could see an empty field.
        app.waitFor { app.view<View>(R.id.progressBarPlans).visibility != View.VISIBLE }
    }

    private fun planName() = app.view<TextView>(R.id.planName).text.toString()

    /** The names on the offer cards of the list [id]. */
    private fun offerNames(id: Int): List<String> {
        val list = app.view<RecyclerView>(id)
        // Each offer card reuses the planName id, so one lookup serves both the renewal list and
        // the offers list.
        return (0 until list.childCount).map { list.getChildAt(it).findViewById<TextView>(R.id.planName).text.toString() }
    }

    @Test
    fun myPlanShowsPlanEndDateAndOpensFactsLabel() {
        openPlan("alex@example.com")
        // LocalDate.parse expects an ISO date, the form the contract's end is stored in.
        val end = LocalDate.parse(app.backend.state.contract("0040000011")!!.end)
        app.waitFor { planName() == "Smart Saver 12" }
        assertTrue(app.texts().toString(), end.format(us) in app.texts())
        // Besides the bare date appearing anywhere, one single text must both say "expires" and
        // hold that date.
        assertTrue(app.texts().toString(), app.texts().any { "expires" in it && end.format(us) in it })
        app.click(R.id.planDetailsContractDocumentsContainer)
        app.waitFor { ShadowAlertDialog.getLatestAlertDialog()?.isShowing == true }
        // Item 0 of the documents dialog is the electricity facts label, whose title the viewer
        // then shows.
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(0)
        app.waitForScreen(R.id.viewContractDocumentsPdfFragment)
        assertTrue(app.app.getString(R.string.plan_electricity_facts_label_option) in app.texts())
        // The placeholder going away means the PDF page was drawn.
        app.waitFor { app.view<View>(R.id.pdfPlaceholderImage).visibility == View.GONE }
    }

    @Test
    fun renewalSignUpCompletesAndThePlanChanges() {
        openPlan("alex@example.com")
        app.click(R.id.planOffers)
        app.waitForScreen(R.id.planOffersFragment)
        app.waitFor { offerNames(R.id.planOffersList).isNotEmpty() }
        // The renewal offer first, then the other plans the stand-in offers (no prepay plan).
        assertEquals(listOf("Smart Saver 12"), offerNames(R.id.renewalList))
        assertEquals(listOf("Clear Sky 24", "Simple Flat 12", "Flex Monthly"), offerNames(R.id.planOffersList))
        val list = app.view<RecyclerView>(R.id.planOffersList)
        // The first card of the offers list is the plan asserted above as first, Clear Sky 24.
        list.getChildAt(0).findViewById<View>(R.id.choosePlanButton).performClick()
        app.waitForScreen(R.id.planOfferDetailsFragment)
        assertEquals("Clear Sky 24", planName())
        app.click(R.id.continueButton)
        app.waitForScreen(R.id.planSignUpFragment)
        app.waitFor { "Clear Sky 24" in app.texts() }
        assertFalse(app.view<View>(R.id.signUpButton).isEnabled)
        // Sign up stays disabled until the terms box is ticked.
        app.view<View>(R.id.agreeTermsCheckBox).performClick()
        app.click(R.id.signUpButton)
        app.waitForScreen(R.id.renewalCompleteFragment)
        // The sign-up is recorded on the contract as a swap, with its offer code, order number and
        // start date, not as an immediate plan change.
        val swap = app.backend.state.contract("0040000011")!!.swap!!
        assertEquals("GREEN24", swap.offer)
        // The screen shows the order number without the leading zeros it has in the backend.
        app.waitFor { app.texts().any { swap.order.trimStart('0') in it } }
        app.click(R.id.renewalCompleteButton)
        app.waitForScreen(R.id.dashboardFragment)

        // The new plan starts when the current contract ends: pending until then, shown after.
        openPlan("alex@example.com")
        val begins = LocalDate.parse(swap.begins)
        app.waitFor { app.texts().any { begins.format(us) in it } }
        // Before the swap begins the current plan's name is still shown, next to the start date of
        // the new one.
        assertEquals("Smart Saver 12", planName())
        // Sixty days on is past the current contract's end, so the swap is in effect when the plan
        // is loaded again.
        app.backend.state.clock = Clock.offset(Clock.systemDefaultZone(), Duration.ofDays(60))
        // openPlan cannot be reused here: it waits for the dashboard, while back leads to the
        // account screen, whose first option opens the plan.
        app.activity.onBackPressedDispatcher.onBackPressed()
        app.waitForScreen(R.id.accountFragment)
        app.view<RecyclerView>(R.id.accountOptionsRecyclerView).getChildAt(0).performClick()
        app.waitForScreen(R.id.plansFragment)
        app.waitFor { planName() == "Clear Sky 24" }
    }

    @Test
    fun accountOutsideTheRenewalWindowGetsNoRenewalOffer() {
        // Riley's contract ends in 85 days, after the renewal window.
        openPlan("riley@example.com")
        // The current plan is loaded first so the offers below are read for a known contract.
        app.waitFor { planName() == "Smart Saver 12" }
        app.click(R.id.planOffers)
        app.waitForScreen(R.id.planOffersFragment)
        app.waitFor { offerNames(R.id.planOffersList).isNotEmpty() }
        // A switch, not a renewal: the current plan is not offered again.
        assertFalse("Smart Saver 12" in offerNames(R.id.renewalList) + offerNames(R.id.planOffersList))
    }
}
