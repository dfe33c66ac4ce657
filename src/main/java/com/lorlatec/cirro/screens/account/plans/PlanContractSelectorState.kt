package com.lorlatec.cirro.screens.account.plans

/** Whether the contract selector is shown, and for which address. */
sealed class PlanContractSelectorState {
    /**
     * No selector is shown.
     */
    object Hidden                             : PlanContractSelectorState()
    /**
     * The selector is shown for the given service address.
     */
    data class  Visible(val address: String)  : PlanContractSelectorState()
}
