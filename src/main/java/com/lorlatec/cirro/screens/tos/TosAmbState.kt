/*
 * A state update that stores the AverageBilling choice, and a FlowCollector that redraws the AMB
 * step from each emitted State.
 */
package com.lorlatec.cirro.screens.tos

import com.lorlatec.cirro.R
import com.lorlatec.cirro.databinding.FragmentTosAmbBinding
import kotlinx.coroutines.flow.FlowCollector

/**
 * Keeps the AverageBilling choice made on the AMB step; it is sent with the move order.
 */
data class AmbOptionStateUpdate(val selectedOption: TosAmbOption) : (State) -> State {
    override fun invoke(state: State) = state.copy(ambOption = selectedOption)
}

/**
 * Shows the move state on the AMB step: the deferred balance once it has loaded (with the info
 * icon that explains the options) and the option chosen before, when the user comes back.
 */
class StateCollector(private val fragment: TosAmbFragment) : FlowCollector<State> {
    override suspend fun emit(value: State) {
        // An emission that arrives while the fragment has no view is dropped.
        val view = fragment.view ?: return
        // Binds the existing view again on each emission instead of keeping a binding.
        with(FragmentTosAmbBinding.bind(view)) {
            // A blank balance means it has not loaded yet, so no info icon is added.
            if (value.ambDeferredBalance.isNotBlank()) {
                fragment.addInfoIcon(view.context, fragment.getString(R.string.tos_amb_deferred_balance, value.ambDeferredBalance), ambIntro2)
            }
            val chosen = when (value.ambOption) {
                TosAmbOption.OPTION_1 -> Triple(ambOption1, ambOption1Label, ambOption1Sublabel)
                TosAmbOption.OPTION_2 -> Triple(ambOption2, ambOption2Label, ambOption2Sublabel)
                TosAmbOption.OPTION_3 -> Triple(ambOption3, ambOption3Label, ambOption3Sublabel)
                // With no option chosen it returns before collapsing, leaving the options as they
                // are.
                TosAmbOption.NO_SELECTION -> return
            }
            // Collapsing everything first leaves only the chosen option expanded.
            fragment.collapseAllOptions()
            fragment.expandOption(chosen.first, chosen.second, chosen.third)
        }
    }
}
