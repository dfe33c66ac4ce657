/*
 * Both fields have defaults, so it can be built with no arguments.
 */
package com.melroria.core.config.models

data class CirroAppConfiguration(
    val appFeatures: List<AppFeature> = listOf(),
    val chatUrl: String = ""
)
