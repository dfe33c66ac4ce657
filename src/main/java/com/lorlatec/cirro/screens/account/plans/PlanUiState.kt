/*
 * Two states for the plan screen: Loading until data arrives, then Loaded holding the four display
 * values together.
 */
package com.lorlatec.cirro.screens.account.plans

sealed class PlanUiState {
    object Loading : PlanUiState()

    data class Loaded(
        val contractSelectorState: PlanContractSelectorState,
        val bannerState: PlanBannerState,
        val planInfo: PlanViewModel.PlanInfo,
        val showBrowsePlans: Boolean,
    ) : PlanUiState()
}
