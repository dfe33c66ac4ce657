package com.lorlatec.cirro.utils

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

/**
 * Provides [CoroutineDispatcher] to be used into
 * [Dispatchers.Main], [Dispatchers.IO] or [Dispatchers.Default]
 */
interface DispatcherProvider {

    /**
     * [Dispatchers.Main]
     * used for android UI calls
     */
    fun main(): CoroutineDispatcher = Dispatchers.Main

    /**
     * [Dispatchers.IO]
     * used for bigger operations like opening a file or request to a endpoint or database
     */
    fun io(): CoroutineDispatcher = Dispatchers.IO

    /**
     * [Dispatchers.Default]
     * used for smaller operations
     */
    fun default(): CoroutineDispatcher = Dispatchers.Default

    /**
     * [Dispatchers.Unconfined]
     * used for unconfined operations
     */
    fun unconfined(): CoroutineDispatcher = Dispatchers.Unconfined
}
