/*
 * Shared Bundle keys, default input type and padding for the validation text boxes.
 */
package com.lorlatec.cirro.custom

object ValidationLayoutConstants {
    const val STATE_BUNDLE_KEY = "state"
    const val INPUT_BUNDLE_KEY = "input"
    const val DEFAULT_TEXT_INPUT_TYPE = 1
    const val PADDING_DP = 3
}
