package com.lorlatec.cirro.screens.usage

/**
 * Last month index, with January at 0 and December at 11.
 */
const val NUMBER_OF_MONTHS = 11.0f // starts at 0
