/*
 * Fetches outage data from LoginService on viewModelScope and reports completion twice: first a
 * one-shot CheckOutageComplete event, then a State whose outageLoaded flag becomes true.
 */
package com.lorlatec.cirro.screens

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.melroria.core.models.SplashEvent
import com.melroria.core.services.login.LoginService
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch

@HiltViewModel
class SplashViewModel @Inject constructor(
    private val loginService: LoginService
) : ViewModel() {

    /**
     * Buffered so send doesn't wait for a collector, and receiveAsFlow hands each event to only
     * one collector.
     */
    private val eventChannel = Channel<SplashEvent>(Channel.BUFFERED)
    val eventsFlow: Flow<SplashEvent> = eventChannel.receiveAsFlow()
    private val _state = MutableStateFlow( State())
    val state: StateFlow<State> = _state

    fun checkForOutage() {
        viewModelScope.launch {
            val outages = loginService.checkOutage()
            eventChannel.send(SplashEvent.CheckOutageComplete(outages))
            _state.value = State(true)
        }
    }

}
