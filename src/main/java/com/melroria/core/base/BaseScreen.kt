/*
 * Screen contract: navigate is required, and showProgressBar does nothing by default.
 */
package com.melroria.core.base

import com.melroria.core.navigation.NavigationEvent

interface BaseScreen {
    fun navigate(event: NavigationEvent)
    fun showProgressBar(show: Boolean) {}
}
