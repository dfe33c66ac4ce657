/*
 * Declares the view callbacks an impact screen adds to BaseScreen, receiving impact data and
 * badges, and adjusting its layout from enrollment flags.
 */
package com.melroria.core.screens.impact

import com.melroria.core.base.BaseScreen
import com.melroria.core.models.impact.Badge
import com.melroria.core.models.impact.CommunityImpactResponse
import com.melroria.core.models.impact.EnvironmentalImpacts

interface ImpactScreen : BaseScreen {
    fun setEnvironmentalImpactsDetails(environmentalImpacts: EnvironmentalImpacts)
    /**
     * Badges arrive as a Set, so equal badges are already collapsed before the view sees them.
     */
    fun setBadges(badges: Set<Badge>)
    fun setCommunityEnvironmentalImpactsDetails(communityImpactResponse: CommunityImpactResponse)
    fun adjustViewIsSunClubEnrolled(enrolled: Boolean)
    fun adjustViewIsTxDriverEnrolled(enrolled: Boolean)
    fun setDefaultCustomerTenureCard()
}
