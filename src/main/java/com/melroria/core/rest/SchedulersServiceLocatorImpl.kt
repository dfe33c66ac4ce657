/*
 * Supplies default values for each scheduler and dispatcher: RxJava's io pool, Android's
 * main-thread scheduler, and the coroutine IO and Main dispatchers. Any of them can be replaced by
 * passing another value to the constructor.
 */
package com.melroria.core.rest

import io.reactivex.Scheduler
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

@Deprecated("This is a stop-gap solution until we implement a proper dependency injection framework")
class SchedulersServiceLocatorImpl(

        override val ioScheduler: Scheduler = Schedulers.io(),
        override val mainScheduler: Scheduler = AndroidSchedulers.mainThread(),
        override val ioDispatcher: CoroutineDispatcher = Dispatchers.IO,
        override val mainDispatcher: CoroutineDispatcher = Dispatchers.Main
) : SchedulersServiceLocator
