@file:JvmName("InfoDialogFragmentKt")

package com.lorlatec.cirro.custom

/**
 * Enter and exit fade time of the dialog's image animation, in milliseconds.
 */
const val FADE_DURATION = 700
