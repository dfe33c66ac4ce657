/*
 * Screen callbacks for requesting notification permission or opening settings.
 */
package com.melroria.core.screens.pushnotification

import com.melroria.core.base.BaseScreen

interface PushDisclaimerScreen : BaseScreen {

    fun askForNotificationPermission()

    fun navigateToSettings()

}
