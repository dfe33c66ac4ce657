/*
 * Wraps a fragment as a no-argument function that always returns that same fragment.
 */
package com.lorlatec.cirro.screens.dashboard.billing

import androidx.fragment.app.Fragment

internal class ViewModelsFragmentProvider(private val thisViewModels: Fragment) : () -> Fragment {
    override fun invoke(): Fragment = thisViewModels
}
