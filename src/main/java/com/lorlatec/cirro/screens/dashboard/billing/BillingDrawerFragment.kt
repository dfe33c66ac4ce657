package com.lorlatec.cirro.screens.dashboard.billing

const val DEFAULT_PEEK_HEIGHT = 60

const val URGENT_PEEK_HEIGHT = 66

const val PAST_DUE_BORDER = 4

const val BORDER_RADIUS_DP = 24

/**
 * A fraction of the width, from 0 to 1.
 */
const val DRAWER_WIDTH_FLOAT = 0.95f
