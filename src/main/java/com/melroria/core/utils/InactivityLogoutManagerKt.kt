@file:JvmName("InactivityLogoutManagerKt")

package com.melroria.core.utils

import androidx.annotation.VisibleForTesting

@VisibleForTesting
private var INACTIVITY_LOGOUT_TIME = 15 //Minutes

@VisibleForTesting
internal var INACTIVITY_LOGOUT_TIME_SEC = INACTIVITY_LOGOUT_TIME * 60
