/*
 * Describes a destination by its id and optional arguments, and turns them into a navigation
 * event.
 */
package com.melroria.core.navigation

import android.os.Bundle

open class NavigationDestination(
    private val destinationId: Int,
    private val navigationArguments: Bundle? = null
) {

    fun buildEvent(): NavigationEvent {
        return NavigationEvent(destinationId, navigationArguments)
    }

}
