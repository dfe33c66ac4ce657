/*
 * Holds a badge's type, earned flag, shield tier and optional value; secondary constructors derive
 * the tier and flag from a boolean, a given shield or an impact amount. Each starts from the
 * primary constructor's unearned defaults. Equality and hashing use only badgeType, so badges of
 * one type count as duplicates in sets and maps.
 */
package com.melroria.core.models.impact

import com.melroria.core.utils.BadgeShield
import com.melroria.core.utils.BadgeType

data class Badge (var badgeType: BadgeType) {
    var badgeValue: Int? = null
    var badgeShield: BadgeShield = BadgeShield.UNEARNED
    var isEarned: Boolean = false

    /**
     * A true flag maps to the GREEN shield; false leaves it UNEARNED.
     */
    constructor(badgeType: BadgeType, earned: Boolean): this(badgeType) {
        isEarned = earned
        badgeShield = if (earned) BadgeShield.GREEN else BadgeShield.UNEARNED
    }

    /**
     * An UNEARNED shield means not earned, and any other shield counts as earned. The value is
     * stored either way.
     */
    constructor(badgeType: BadgeType, badgeShield: BadgeShield, badgeValue: Int): this(badgeType) {
        if (badgeShield == BadgeShield.UNEARNED) {
            isEarned = false
            this.badgeShield = BadgeShield.UNEARNED
        } else {
            isEarned = true
            this.badgeShield = badgeShield
        }
        this.badgeValue = badgeValue
    }

    constructor(badgeType: BadgeType, earned: Boolean, badgeValue: Int): this(badgeType, earned) {
        this.badgeValue = badgeValue
    }

    constructor(badgeType: BadgeType, environmentalImpactValue: Int): this(badgeType) {

        // Tries GOLD, then SILVER, then BRONZE, and stores the threshold of the first tier
        // reached. With GOLD at 100 and SILVER at 50, an impact of 70 gives SILVER with badgeValue
        // 50. A tier missing from the map has a threshold of 0.
        val calculateBadgeValue = {
            val equivalenceValues = badgeType.equivalenceValues

            when {
                equivalenceValues == null -> BadgeShield.UNEARNED
                environmentalImpactValue >= (equivalenceValues?.get(BadgeShield.GOLD)?.first ?: 0) -> {
                    badgeValue = equivalenceValues?.get(BadgeShield.GOLD)?.first
                    BadgeShield.GOLD
                }
                environmentalImpactValue >= (equivalenceValues?.get(BadgeShield.SILVER)?.first ?: 0) -> {
                    badgeValue = equivalenceValues?.get(BadgeShield.SILVER)?.first
                    BadgeShield.SILVER
                }
                environmentalImpactValue >= (equivalenceValues?.get(BadgeShield.BRONZE)?.first ?: 0) -> {
                    badgeValue = equivalenceValues?.get(BadgeShield.BRONZE)?.first
                    BadgeShield.BRONZE
                }
                else -> BadgeShield.UNEARNED
            }
        }

        badgeShield = calculateBadgeValue()
        isEarned = badgeShield != BadgeShield.UNEARNED
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Badge) return false
        return this.badgeType == other.badgeType
    }

    override fun hashCode(): Int {
        return badgeType.hashCode()
    }
}
