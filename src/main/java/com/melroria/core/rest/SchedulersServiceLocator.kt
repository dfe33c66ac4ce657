/*
 * Declares the RxJava schedulers and coroutine dispatchers that callers obtain for background I/O
 * and main-thread work.
 */
package com.melroria.core.rest

import io.reactivex.Scheduler
import kotlinx.coroutines.CoroutineDispatcher

@Deprecated("This is a stop-gap solution until we implement a proper dependency injection framework")
interface SchedulersServiceLocator {

    val ioScheduler: Scheduler
    val mainScheduler: Scheduler

    val ioDispatcher: CoroutineDispatcher
    val mainDispatcher: CoroutineDispatcher
}
