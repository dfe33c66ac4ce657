package com.lorlatec.cirro.screens

/**
 * Fully opaque alpha value.
 */
const val ANIMATION_ALPHA = 1.0f
