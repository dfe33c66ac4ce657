package com.melroria.core.screens.account.history

/**
 * Delay in milliseconds applied to the cached bitmap file before it is handed to the screen.
 */
internal const val GENERATE_BITMAP_DELAY = 200L
