package com.lorlatec.cirro.screens.usage

const val NUM_DIGITS_TO_DISPLAY_ESID = 4
const val USAGE_COST_MAX_DIGITS = 5
/**
 * This is used to round usage to 1 decimal place.
 * Example: 0.94444 to 0.9
 * Example: 0.96 to 1.0
 * Example: 0.05 to 0.1
 * */
const val ROUND_VALUE = 1
/**
 * Half a unit below the first month index, so the first bar is not clipped.
 */
const val MIN_YEAR_DATA_VALUE = -.5f
const val AXIS_TEXT_SIZE = 12f
const val CIRRO_USAGE_CUTOFF_YEAR = 2021
const val CIRRO_USAGE_CUTOFF_DATE = "04/2021"
/**
 * Repeat presses within this many seconds are throttled.
 */
const val BUTTON_THROTTLE_SECONDS = 300L // 5 minutes = 300 seconds
const val DEFAULT_BAR_HEIGHT_PERCENT = .02f

// values used for creating the line graph for daily usage
const val GRAPH_OFFSET = 0.5f
const val LINE_GRAPH_WIDTH = 4f
const val LINE_GRAPH_BACKGROUND_WIDTH = 10f

// values for bar graph
const val BAR_GRAPH_BAR_WIDTH = 0.4f

const val GRID_LINE_WIDTH = 1f
