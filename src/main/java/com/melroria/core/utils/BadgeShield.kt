/*
 * Lists five shield values, with UNEARNED declared last after GREEN.
 */
package com.melroria.core.utils

enum class BadgeShield {
    GOLD,
    SILVER,
    BRONZE,
    GREEN,
    UNEARNED
}
