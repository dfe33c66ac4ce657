/*
 * Checks that tapping a bill push notification leads to that bill. deliverBillMessage runs a
 * message through the app's messaging service and returns the intent of the notification it posts.
 * launch(intent) opens the app with it, and waitForBill waits for the billing drawer on the
 * dashboard to expand. One test starts logged out and passes through login; the other is already
 * on the dashboard with another account selected and must switch accounts.
 */
package com.lorlatec.cirro.notifications

import android.app.NotificationManager
import android.content.Intent
import androidx.recyclerview.widget.RecyclerView
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.firebase.messaging.FirebaseMessagingService
import com.lorlatec.cirro.AppHarness
import com.lorlatec.cirro.R
import com.lorlatec.cirro.screens.dashboard.DashboardFragment
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

/** Push messages, a bill notification opening the app on the bill; the start's push switch is in StartTest. */
@RunWith(AndroidJUnit4::class)
class PushNotificationTest {

    @get:Rule
    val app = AppHarness()

    /** A message arrives through the app's messaging service; returns the intent its notification opens. */
    private fun deliverBillMessage(account: String, contract: String): Intent {
        val message = Intent(FirebaseMessagingService.ACTION_MESSAGING_EVENT)
            .putExtra("alert", "Your new bill is ready.")
            .putExtra("url", "cirro://push/bill/$account/$contract")
        // The intent is delivered as a start command, the way Firebase hands messages to the
        // service.
        Robolectric.buildService(AppNotificationService::class.java, message).create().startCommand(0, 1)
        // single() fails unless exactly one notification was posted.
        val notification = shadowOf(app.app.getSystemService(NotificationManager::class.java)).allNotifications.single()
        assertEquals("Your new bill is ready.", shadowOf(notification).contentText)
        // The intent that the notification's PendingIntent would fire.
        return shadowOf(notification.contentIntent).savedIntent
    }

    private fun waitForBill() {
        // The cast fails if the dashboard screen is of another type.
        val dashboard = app.waitForScreen(R.id.dashboardFragment) as DashboardFragment
        val drawer = dashboard.childFragmentManager.findFragmentById(R.id.billingDrawerFragment)!!
        // An expanded billing drawer is how the bill shows on the dashboard.
        app.waitFor { drawer.view?.let { BottomSheetBehavior.from(it).state } == BottomSheetBehavior.STATE_EXPANDED }
    }

    @Test
    fun billNotificationOpenedLoggedOutLeadsThroughLoginToTheBill() {
        app.userSettings.showedPushDisclaimer = true
        // The notification is created before launch, so the app starts from the tap with no
        // session.
        val tap = deliverBillMessage("000310000011", "0040000011")
        app.launch(tap)
        app.waitForScreen(R.id.loginFragment)
        app.logIn("alex@example.com")
        waitForBill()
        // The bill's contract becomes the selected contract.
        assertEquals("0040000011", app.userSettings.selectedCO)
    }

    @Test
    fun billNotificationForAnotherAccountGoesThroughAccountChoice() {
        app.openLogin()
        app.logIn("morgan@example.com")
        // This user has several accounts, so login leads to the account choice first.
        app.waitForScreen(R.id.chooseAccountFragment)
        val list = app.view<RecyclerView>(R.id.recyclerView)
        app.waitFor { list.findViewHolderForAdapterPosition(0) != null }
        // Picks the first listed account, whichever it is, and saves the choice.
        list.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        app.click(R.id.saveButton)
        app.waitForScreen(R.id.dashboardFragment)

        // The bill is of another of the customer's accounts (contract 00400000NN of account 0003100000NN).
        val other = listOf("000310000021", "000310000023").first { it != app.userSettings.user?.contractAccountNumber }
        // The app is already running, so launch(intent) must follow any task restart the link
        // causes.
        app.launch(deliverBillMessage(other, "00400000" + other.takeLast(2)))
        waitForBill()
        // The notification switched the current account to the bill's account.
        assertEquals(other, app.userSettings.user?.contractAccountNumber)
        assertEquals("00400000" + other.takeLast(2), app.userSettings.selectedCO)
    }
}
