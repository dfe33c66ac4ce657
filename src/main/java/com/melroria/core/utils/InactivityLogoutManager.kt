package com.melroria.core.utils

import io.reactivex.subjects.BehaviorSubject

interface InactivityLogoutManager {
    val timerCompleteBehaviorSubject:  BehaviorSubject<Int>
    fun stopTimer()
    /**
     * Defaults to the shared inactivity limit in seconds.
     */
    fun startTimer(numSec: Int = INACTIVITY_LOGOUT_TIME_SEC)
    fun restartTimer()
    fun notifyAppBackgrounded()
    fun isSessionExpired(): Boolean
}
