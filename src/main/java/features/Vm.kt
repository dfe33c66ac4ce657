/*
 * The contract between shared view models and platform screens, keeping continuous state apart
 * from one-time events.
 */
package features

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow

/**
 * Platform-independent view model: the screen renders [states] and reacts once to each of
 * [events]. The platform wrapper owns the lifecycle, so it hands its scope in through
 * [setViewModelScope] before any work is launched.
 */
interface Vm<State : Any, Event : Any> {
    val states: Flow<State>

    val events: Flow<Event>

    /**
     * Must be called before any work that these flows start is launched.
     */
    fun setViewModelScope(coroutineScope: CoroutineScope)
}
