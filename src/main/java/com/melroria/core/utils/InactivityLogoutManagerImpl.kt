/*
 * Counts down an inactivity timer with an Rx interval and publishes each remaining second through
 * a BehaviorSubject, where -1 means stopped. On backgrounding, the manager records the time and
 * the seconds left, then stops the timer. isSessionExpired later compares the elapsed background
 * time with that remainder: it either marks the session expired or resumes the countdown with what
 * is left.
 */
package com.melroria.core.utils

import clog.Clog
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.functions.Predicate
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.BehaviorSubject
import java.util.Date
import java.util.concurrent.TimeUnit

/**
 * Keeps track of inactivity across the whole application and notifies when session expires
 * */
class InactivityLogoutManagerImpl : InactivityLogoutManager {

    companion object {
        private const val MILLISECONDS_IN_SECOND = 1000
        const val NUM_SEC_NOTIFY_BEFORE_COMPLETION = 15

        @Volatile
        private var instance: InactivityLogoutManagerImpl? = null

        /**
         * Double-checked locking on the volatile field means concurrent callers share one
         * instance.
         */
        fun getInstance(): InactivityLogoutManagerImpl =
            instance ?: synchronized(this) {
                instance ?: InactivityLogoutManagerImpl().also { instance = it }
            }

        fun onDestroy() {
            instance = null
        }
    }

    private val timerDisposable = CompositeDisposable()
    /**
     * Starting at -1 means new subscribers see "stopped" at once.
     */
    override val timerCompleteBehaviorSubject = BehaviorSubject.createDefault(-1)
    private var lastBackground: Date?= null
    private var timeLeft: Int? = null
    private var timeLeftOnBackground = INACTIVITY_LOGOUT_TIME_SEC // Initial value

    override fun stopTimer() {
        timerDisposable.clear()
        timerCompleteBehaviorSubject.onNext(-1)
    }

    override fun startTimer(numSec: Int) {
        stopTimer()
        getTimer(numSec)
    }

    override fun restartTimer() {
        startTimer()
    }

    override fun notifyAppBackgrounded() {
        // This acts only while a countdown is running. If no tick has yet set timeLeft, it stores
        // the full default.
        if (timerDisposable.size() > 0) {
            Clog.e("Was Not Disposed")
            lastBackground = Date()
            timeLeftOnBackground = timeLeft ?: INACTIVITY_LOGOUT_TIME_SEC
            stopTimer()
        }
    }

    override fun isSessionExpired(): Boolean {
        var isExpired = false

        lastBackground?.let {
            // Example: backgrounded with 300 s left and back after 200 s gives timeAux 200, so the
            // timer restarts at 100. Back after 301 s marks the session expired and zeroes the
            // state. With no recorded background the method returns false and leaves the timer
            // alone.
            val timeAux = ((Date().time - it.time) / MILLISECONDS_IN_SECOND).toInt()

            isExpired = timeAux > timeLeftOnBackground

            if (isExpired) {
                timeLeft = 0
                lastBackground = null
                timeLeftOnBackground = 0
            } else {
                lastBackground = null
                startTimer(timeLeftOnBackground - timeAux)
            }
        }

        return isExpired
    }

    private fun getTimer(timerDuration: Int) {
        timerDisposable.clear()
        // The interval emits 0, 1, 2… one second apart, mapped to timerDuration minus the tick.
        // For 3 it emits 3, 2, 1, 0, and takeUntil passes the 0 before completing.
        timerDisposable.add(
            Observable.interval(1, TimeUnit.SECONDS)
                .map { it.toInt() }
                .map { timerDuration - it }
                .doOnNext {
                    timeLeft = it
                    timerCompleteBehaviorSubject.onNext(it)
                }
                .takeUntil(Predicate { it == 0 })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe()
        )
    }
}
