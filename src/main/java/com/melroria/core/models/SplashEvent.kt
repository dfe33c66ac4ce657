/*
 * Sealed set of splash events; its only case carries the outage results.
 */
package com.melroria.core.models

import com.melroria.core.models.login.AppOutages

sealed class SplashEvent {

    data class CheckOutageComplete(
        val outageInfo: AppOutages,
    ) : SplashEvent()
}
