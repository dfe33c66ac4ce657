/*
 * Carries a navigation target id and an argument bundle, which may be null.
 */
package com.melroria.core.navigation

import android.os.Bundle

data class NavigationEvent(val navId: Int, val navigationArguments: Bundle? = null) {

    fun argumentsBundle(): Bundle? { return navigationArguments }

}
