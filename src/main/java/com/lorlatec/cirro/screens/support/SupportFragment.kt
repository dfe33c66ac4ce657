package com.lorlatec.cirro.screens.support

/**
 * MIME type for plain-text content in support intents.
 */
const val INTENT_TYPE = "text/plain"
