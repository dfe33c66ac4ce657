/*
 * Carries an account's details and its pending move-out date to the transfer-pending screen.
 */
package com.melroria.core.screens.tos.tosSplashScreen

import com.melroria.core.models.account.details.AccountDetails
import java.util.Date

data class PendingMoveOutInfo(
    val account: AccountDetails,
    val moveOutDate: Date
)
