@file:JvmName("PaymentDateFragmentKt")

package com.lorlatec.cirro.screens.payment.date

/**
 * The calendar's max selectable date, counted in days after today.
 */
const val NUM_DAYS_PAST_TODAY = 30

/**
 * The number of days disabled on each side of the selectable range.
 */
const val DISABLE_DATES_INTERVAL = 31
