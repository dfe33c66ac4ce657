/*
 * Runs one reducer loop per view model. Actions passed to dispatch go through a rendezvous channel
 * to a coroutine on the main dispatcher. That coroutine applies reduce to the current state and
 * publishes the result through state. A failed reduction is logged and the loop goes on. onCleared
 * stops the loop and closes the channel.
 */
package com.lorlatec.cirro.screens.base

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import clog.Clog
import com.lorlatec.cirro.utils.DispatcherProvider
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

/**
 * [S]tate [A]ction
 */

abstract class BaseViewModel<S : BaseState, A : BaseAction>(
    initialState: S,
    private val dispatcherProvider: DispatcherProvider
) : ViewModel() {

    private val actions = Channel<A>()

    private val store = MutableStateFlow(initialState)
    val state: StateFlow<S> = store

    private var isEnabled = true

    init {
        viewModelScope.launch(dispatcherProvider.main()) {
            while (isEnabled) {
                try {
                    val oldState = store.value
                    val action = actions.receive()
                    store.value = reduce(oldState, action)
                } catch (e: Throwable) {
                    Clog.e(e)
                }
            }
        }
    }

    protected abstract fun reduce(oldState: S, action: A): S

    fun dispatch(action: A) {
        // Each dispatch gets its own coroutine because the send suspends until the loop receives.
        // This lets dispatch return to the caller at once.
        viewModelScope.launch(dispatcherProvider.io()) {
            actions.send(action)
        }
    }

    override fun onCleared() {
        super.onCleared()
        isEnabled = false
        actions.close()
    }
}
