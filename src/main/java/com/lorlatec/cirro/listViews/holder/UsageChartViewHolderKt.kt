@file:JvmName("UsageChartViewHolderKt")

package com.lorlatec.cirro.listViews.holder

/**
 * Lower bound for both chart axes, so bars start from zero.
 */
const val MIN_DATA_VALUE = 0f
const val DEFAULT_BAR_HEIGHT_PERCENT = 0.02f
/**
 * Bar width in x-axis units; with one day per unit it leaves gaps between bars.
 */
const val BAR_GRAPH_BAR_WIDTH = 0.4f
