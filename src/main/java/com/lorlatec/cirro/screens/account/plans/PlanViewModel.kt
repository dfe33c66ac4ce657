package com.lorlatec.cirro.screens.account.plans

/**
 * Contract end date string that marks a month-to-month plan rather than a real expiry.
 */
const val MONTH_TO_MONTH_PLAN_DATE = "9999-12-31"
