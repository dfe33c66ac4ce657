/*
 * On creation, the view model asks a weekday support use case whether support is available today,
 * using the weekday of the current date in the server time zone. It collects every result the use
 * case emits and turns each one into an action. Those actions pass through reduce, which builds
 * the new State. A successful result copies the hours text and the live chat flag into the state.
 * An error is dispatched, but the state is returned unchanged.
 */
package com.lorlatec.cirro.screens.support.viewmodel

import androidx.lifecycle.viewModelScope

import arrow.core.Either

import com.melroria.core.utils.SERVER_TIME_ZONE
import com.melroria.core.utils.format
import com.lorlatec.cirro.domain.WeekDaySupportUseCase
import com.lorlatec.cirro.domain.model.SupportActionResponse
import com.lorlatec.cirro.screens.base.BaseAction
import com.lorlatec.cirro.screens.base.BaseState
import com.lorlatec.cirro.screens.base.BaseViewModel
import com.lorlatec.cirro.utils.DispatcherProvider
import dagger.hilt.android.lifecycle.HiltViewModel

import java.util.Calendar

import javax.inject.Inject

import kotlinx.coroutines.launch

/**
 * ViewModel for Support Action Call To Action Screen.
 * Provides [State] updates based on [Action] interactions from the Views.
 * @param dispatcher Abstraction for Coroutine Dispatchers.
 */
@HiltViewModel
class SupportViewModel @Inject constructor(
    private val dispatcher: DispatcherProvider,
    private val weekDaySupportUseCase: WeekDaySupportUseCase

) : BaseViewModel<SupportViewModel.State, SupportViewModel.Action>(initialState = SupportViewModel.State(), dispatcher) {

    init {
        // This runs at construction, so the availability check starts without any call from the
        // View.
        checkSupportActionsAvailability()
    }

    /**
     * Check the current day against Support Service availability and update View accordingly.
     */
    private fun checkSupportActionsAvailability() {
        val calendar = Calendar.getInstance(SERVER_TIME_ZONE)
        val currentDate = calendar.time
        // The weekday number comes from formatting the date with the pattern "u" in the server
        // time zone, so it does not depend on the device zone; any non-numeric text becomes 0.
        val currentDayInIntFormat = currentDate.format("u", SERVER_TIME_ZONE).toIntOrNull() ?: 0

        // The collect call handles every result in order until viewModelScope is cancelled, so
        // later results replace earlier ones in the state.
        viewModelScope.launch(dispatcher.main()) {
            weekDaySupportUseCase.run(
                WeekDaySupportUseCase.Params(currentDayInIntFormat)
            ).collect { result ->
                when (result) {
                    is Either.Right -> handleSuccess(result.value)
                    is Either.Left -> handleError(result.value)
                }
            }
        }
    }

    private fun handleError(error: Error) {
        dispatch(Action.ErrorOccurred(error))
    }

    private fun handleSuccess(response: SupportActionResponse) {
        dispatch(
            Action.SupportCallToActionUpdated(
                supportHoursAvailableText = response.supportHoursText,
                isLiveChatEnabled = response.isLiveChatAvailable
            )
        )
    }

    override fun reduce(oldState: State, action: Action): State {
        return when (action) {
            is Action.SupportCallToActionUpdated -> {
                // The copy call keeps any State fields that this action does not set.
                oldState.copy(
                    isLiveChatAvailable = action.isLiveChatEnabled,
                    supportAvailableHoursText = action.supportHoursAvailableText
                )
            }
            is Action.ErrorOccurred -> oldState
        }
    }

    sealed class Action : BaseAction {
        data class ErrorOccurred(val error: Error) : Action()
        data class SupportCallToActionUpdated(
            val supportHoursAvailableText: String,
            val isLiveChatEnabled: Boolean
        ) : Action()
    }

    /**
     * The defaults (live chat off, null hours text) stay in place until the first successful
     * result arrives.
     */
    data class State(
        val isLiveChatAvailable: Boolean = false,
        val supportAvailableHoursText: String? = null
    ) : BaseState
}
