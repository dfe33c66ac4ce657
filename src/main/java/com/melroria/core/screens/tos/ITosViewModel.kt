/*
 * Exposes a TosEvent flow and a call to request plans.
 */
package com.melroria.core.screens.tos

import com.melroria.core.models.tos.TosEvent
import kotlinx.coroutines.flow.Flow

interface ITosViewModel {
    val eventsFlow: Flow<TosEvent>
    fun getTosPlans()
}
