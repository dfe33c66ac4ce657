/*
 * Base for shared view models: it keeps the current state in a state flow seeded with the initial
 * state and sends one-off events through a buffered channel. The scope starts as null and must be
 * set with setViewModelScope before viewModelScope is read, or the read throws
 * IllegalStateException.
 */
package features

import clog.ClogProfile
import clog.util.MutableVariable

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.receiveAsFlow

abstract class CommonViewModelImpl<State : Any, Event : Any>(
  protected val logger: ClogProfile,
  initialState: State
) : Vm<State, Event> {

  private val _viewModelScope = MutableVariable<CoroutineScope?>(null)

  protected val viewModelScope
    get() = checkNotNull(_viewModelScope.get())

  val _states = MutableStateFlow(initialState)

  override val states: Flow<State>
    get() = _states

  val _events = Channel<Event>(Channel.BUFFERED)

  /**
   * With receiveAsFlow, each event reaches only one collector.
   */
  override val events: Flow<Event>
    get() = _events.receiveAsFlow()

  override fun setViewModelScope(coroutineScope: CoroutineScope) {
    _viewModelScope.set(coroutineScope)
  }
}
