/*
 * Lists the badges and, for those earned by a value, the range each shield covers.
 */
package com.melroria.core.utils

/**
 * The impact badges a customer can earn. equivalenceValues maps each shield to the range of impact
 * values it covers, lowest value first; badges earned by a flag rather than by a value have none.
 */
enum class BadgeType(val equivalenceValues: Map<BadgeShield, Pair<Int, Int>>? = null) {
    /**
     * Badges earned by a flag take the default null map.
     */
    DIGITAL_CONNOISSEUR,
    AUTO_PAY,
    TREE_FREE,
    MONTH_PLANT_TERM_36,
    MONTH_PLANT_TERM_60,
    /**
     * Gives bronze 1000 to 4999, silver 5000 to 9999 and gold 10000 upward.
     */
    MILES_NOT_DRIVEN(tiers(1_000, 5_000, 10_000)),
    NEWS_PAPERS_RECYCLED(tiers(100, 500, 1_000)),
    YOUNG_TREE_ABSORPTION(tiers(10, 50, 100)),
    YEAR_GME_CUSTOMER(tiers(1, 3, 5)),
    SUN_CLUB,
    CLEAN_CRUISER
}

/**
 * Each range ends one below the next tier's start, so no value falls into two shields. Gold runs
 * to Int.MAX_VALUE, and the arguments must rise for the ranges to be non-empty.
 */
private fun tiers(bronze: Int, silver: Int, gold: Int) = mapOf(
    BadgeShield.BRONZE to (bronze to silver - 1),
    BadgeShield.SILVER to (silver to gold - 1),
    BadgeShield.GOLD to (gold to Int.MAX_VALUE)
)
