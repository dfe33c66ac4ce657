package com.lorlatec.cirro.screens

/**
 * Implemented by screens that handle the back button themselves.
 */
interface OnBackPressedListener {
    /**
     * Handles the back button press.
     */
    fun onBackPressed()
}
