/*
 * Tracks the address re-entry page at most once for each collector instance.
 */
package com.lorlatec.cirro.screens.tos

import analytics.events.AnalyticsPageNames
import kotlinx.coroutines.flow.FlowCollector

/**
 * Follows the move state on the address step. When the user is back on the step from a later one
 * (the fresh-visit page is then not tracked in onResume), the re-entry page is tracked instead,
 * once per view.
 */
class TosEnterAddressStateCollector(private val fragment: TosEnterAddressFragment) : FlowCollector<State> {
    /**
     * Set before tracking. It resets only when a new collector is created for a new view.
     */
    private var reentryTracked = false

    override suspend fun emit(value: State) {
        if (value.isFromVerifyAddress && !reentryTracked) {
            reentryTracked = true
            fragment.trackAnalyticsPage(AnalyticsPageNames.tosVerifyAddressInputReenter)
        }
    }
}
