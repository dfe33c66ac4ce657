package com.lorlatec.cirro.screens.account.history

private const val datePickerButtonTextPattern = "MMM. yyyy"

private const val DEFAULT_MAXIMUM_DAYS_IN_FUTURE = 30

/**
 * Month counts used to bound the date spinner; the spinner range is in months, the future limit in
 * days.
 */
private const val DEFAULT_MINIMUM_MONTHS_IN_SPINNER = 6

private const val MINIMUM_MONTHS_AVAILABLE_IN_SPINNER = 36
