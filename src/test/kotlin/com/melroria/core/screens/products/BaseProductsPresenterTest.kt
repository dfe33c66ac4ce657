/*
 * Runs BaseProductsPresenter against the harness backend after a dashboard login, with a fake
 * screen that records the product list, the enrolment flag, the error text and which analytics
 * hooks fired. Replies come back later, so every step waits on one of those screen fields before
 * reading it.
 */
package com.melroria.core.screens.products

import androidx.test.ext.junit.runners.AndroidJUnit4
import com.lorlatec.cirro.AppHarness
import com.lorlatec.cirro.CirroApplication
import com.lorlatec.cirro.R
import com.melroria.core.models.product.ProductAction
import com.melroria.core.models.product.ProductType
import com.melroria.core.models.product.Products
import com.melroria.core.models.product.UpdateProductForm
import com.melroria.core.navigation.NavigationEvent
import java.time.LocalDate
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith

/** A caller's products screen lists the add-on programs and joins or leaves one. */
@RunWith(AndroidJUnit4::class)
class BaseProductsPresenterTest {

    @get:Rule
    val app = AppHarness()

    private val account = "000310000011"

    private class Screen : BaseProductsScreen {
        var products: Products? = null
        var enrolled: Boolean? = null
        var error: String? = null
        val events = mutableListOf<String>()
        override fun adjustViewUserEnrolled(isEnrolled: Boolean) { enrolled = isEnrolled }
        override fun displayErrorMessage(error: String) { this.error = error }
        override fun setProductsDetails(products: Products) { this.products = products }
        override fun membershipSignUpAnalyticsEvent() { events += "sign up" }
        override fun cancelMembershipAnalyticsEvent() { events += "cancel" }
        override fun navigate(event: NavigationEvent) {}
    }

    private val screen = Screen()

    private fun presenter(): BaseProductsPresenter {
        app.openDashboard("alex@example.com")
        return BaseProductsPresenter(screen, (app.app as CirroApplication).presenterConfiguration, app.activity.analyticsTrackingManager)
    }

    private fun readProducts(presenter: BaseProductsPresenter): Products {
        // Cleared first so the wait below cannot pass on a list from an earlier read.
        screen.products = null
        presenter.getProducts(account)
        app.waitFor { screen.products != null }
        return screen.products!!
    }

    /**
     * Action and part go in as their codes, with today's date as the request date; objectId names
     * the enrolment to remove and stays null when enrolling.
     */
    private fun form(action: ProductAction, part: ProductType, esid: String, objectId: String? = null) = UpdateProductForm(
        action = action.code, objectId = objectId, electricServiceId = esid,
        requestDate = LocalDate.now().toString(), manuPartNo = part.code
    )

    @Test
    fun programsAreListedAndAnEnrolmentIsReadBack() {
        val presenter = presenter()
        val before = readProducts(presenter)
        assertTrue(before.sunClubEnrolled)
        assertFalse(before.txDriverEnrolled)

        presenter.getAccountDetails(account)
        // The service id comes from the account details reply, so enrolment waits until it is
        // filled in.
        app.waitFor { presenter.electronicServiceId.isNotEmpty() }
        val esid = presenter.electronicServiceId
        presenter.updateProductsStatus(form(ProductAction.ENROLL, ProductType.TX_DRIVER, esid), account)
        // enrolled turns true once the enrolment is accepted; the re-read then shows it stored
        // against this service id.
        app.waitFor { screen.enrolled == true }
        val joined = readProducts(presenter)
        assertTrue(joined.txDriverEnrolled)
        assertEquals(esid, joined.txDriverElectricServiceId)

        // Leaving names the enrolment by the id the re-read returned.
        presenter.updateProductsStatus(form(ProductAction.DE_ENROLL, ProductType.TX_DRIVER, esid, joined.txDriverId), account)
        app.waitFor { screen.enrolled == false }
        assertFalse(readProducts(presenter).txDriverEnrolled)
        // One sign-up hook for the enrolment and one cancel hook for the removal, in that order.
        assertEquals(listOf("sign up", "cancel"), screen.events)
    }

    @Test
    fun joiningAProgramTwiceShowsTheRefusal() {
        val presenter = presenter()
        // The account is already in this program, as the first test's read shows, so the refusal
        // text reaches the screen and the enrolled flag stays unset.
        presenter.updateProductsStatus(form(ProductAction.ENROLL, ProductType.SUN_CLUB, "10443720000100001"), account)
        app.waitFor { screen.error != null }
        assertEquals("This service address is already enrolled in that program.", screen.error)
        assertEquals(null, screen.enrolled)
    }
}
