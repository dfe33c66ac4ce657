/*
 * Declares the inactivity-timer contract and its default length. The default is 15 minutes,
 * computed once at initialisation as 900 seconds, and startTimer uses that value.
 */
@file:JvmName("InactivityLogoutManagerKt")

package com.melroria.core.utils

import io.reactivex.subjects.BehaviorSubject
import androidx.annotation.VisibleForTesting

@VisibleForTesting
private var INACTIVITY_LOGOUT_TIME = 15 //Minutes

@VisibleForTesting
internal var INACTIVITY_LOGOUT_TIME_SEC = INACTIVITY_LOGOUT_TIME * 60

interface InactivityLogoutManager {
    val timerCompleteBehaviorSubject:  BehaviorSubject<Int>
    fun stopTimer()
    fun startTimer(numSec: Int = INACTIVITY_LOGOUT_TIME_SEC)
    fun restartTimer()
    fun notifyAppBackgrounded()
    fun isSessionExpired(): Boolean
}
