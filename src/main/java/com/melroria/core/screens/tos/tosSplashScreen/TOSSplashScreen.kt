/*
 * Callbacks through which the splash presenter leads the user onward or reports an error.
 */
package com.melroria.core.screens.tos.tosSplashScreen

import com.melroria.core.base.BaseScreen

interface TOSSplashScreen : BaseScreen {
    fun goToTosIntro()
    fun goToEnterAddress()
    fun goToTransferPending(pendingMoveOutInfo: PendingMoveOutInfo)
    fun notifyError()
}
