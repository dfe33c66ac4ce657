/*
 * Runs ImpactPresenter against the harness backend after a dashboard login, with a fake
 * ImpactScreen that keeps whatever the presenter hands it. The five presenter calls answer later,
 * so the test waits for impacts, community figures and eight badge types before asserting. Impacts
 * are checked against the account's backend data, and each badge's earned flag against that
 * account.
 */
package com.melroria.core.screens.impact

import androidx.test.ext.junit.runners.AndroidJUnit4
import com.lorlatec.cirro.AppHarness
import com.lorlatec.cirro.CirroApplication
import com.lorlatec.cirro.R
import com.melroria.core.models.impact.Badge
import com.melroria.core.models.impact.CommunityImpactResponse
import com.melroria.core.models.impact.EnvironmentalImpacts
import com.melroria.core.navigation.NavigationEvent
import com.melroria.core.utils.BadgeType
import com.melroria.core.utils.format
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith

/** A caller's impact screen gets the account's impacts, the community's and the earned badges. */
@RunWith(AndroidJUnit4::class)
class ImpactPresenterTest {

    @get:Rule
    val app = AppHarness()

    /**
     * Keeps the last impacts and community replies and stores badges by type, so a type delivered
     * twice counts once; view adjustments and navigation are ignored.
     */
    private class Screen : ImpactScreen {
        var impacts: EnvironmentalImpacts? = null
        var community: CommunityImpactResponse? = null
        val badges = mutableMapOf<BadgeType, Badge>()
        override fun setEnvironmentalImpactsDetails(environmentalImpacts: EnvironmentalImpacts) { impacts = environmentalImpacts }
        override fun setBadges(badges: Set<Badge>) = badges.forEach { this.badges[it.badgeType] = it }
        override fun setCommunityEnvironmentalImpactsDetails(communityImpactResponse: CommunityImpactResponse) { community = communityImpactResponse }
        override fun adjustViewIsSunClubEnrolled(enrolled: Boolean) {}
        override fun adjustViewIsTxDriverEnrolled(enrolled: Boolean) {}
        override fun setDefaultCustomerTenureCard() {}
        override fun navigate(event: NavigationEvent) {}
    }

    @Test
    fun impactsAndEarnedBadgesOfTheAccountReachTheScreen() {
        // Opens the dashboard as this user first, so the presenter's requests below run while that
        // user is logged in.
        app.openDashboard("alex@example.com")

        val screen = Screen()
        val presenter = ImpactPresenter(screen, (app.app as CirroApplication).presenterConfiguration)
        val account = "000310000011"
        presenter.getEnvironmentalImpacts(account)
        presenter.getCommunityEnvironmentalImpacts()
        presenter.getAccountDetailsBadges(account)
        presenter.getEnvironmentalImpactBadges(account)
        presenter.getProductUpdateBadge(account)
        // The count is of distinct BadgeType keys, since the map replaces a badge of the same
        // type.
        app.waitFor { screen.impacts != null && screen.community != null && screen.badges.size == 8 }

        val impacts = screen.impacts!!
        // contracts[0].start is held as text, so customerSince is formatted with the same
        // yyyy-MM-dd pattern to compare.
        assertEquals(app.backend.state.account(account)!!.contracts[0].start, impacts.customerSince.format("yyyy-MM-dd"))
        assertTrue(impacts.cumulativeCO2Avoided > 0)
        // Trees are the CO2 the stand-in computed from the account's green usage, 48 lbs per tree.
        assertEquals((impacts.cumulativeCO2Avoided / 48).toInt(), impacts.cumulativeTrees)
        assertTrue(screen.community!!.communityCO2Avoided > 0)

        assertTrue(screen.badges.getValue(BadgeType.DIGITAL_CONNOISSEUR).isEarned)
        assertTrue(screen.badges.getValue(BadgeType.SUN_CLUB).isEarned)
        assertFalse(screen.badges.getValue(BadgeType.CLEAN_CRUISER).isEarned)
        assertFalse(screen.badges.getValue(BadgeType.AUTO_PAY).isEarned)
        assertFalse(screen.badges.getValue(BadgeType.TREE_FREE).isEarned)
        // The tree badge is earned exactly when the account reaches ten trees, so the check holds
        // whatever tree count the usage gives.
        assertEquals(impacts.cumulativeTrees >= 10, screen.badges.getValue(BadgeType.YOUNG_TREE_ABSORPTION).isEarned)
        // Less than a year a customer: no tenure badge.
        assertFalse(BadgeType.YEAR_GME_CUSTOMER in screen.badges)
    }
}
