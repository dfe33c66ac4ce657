/*
 * Binds the drawer layout's generated view binding to an existing view, so it can be passed
 * wherever a (View) -> binding function is expected.
 */
package com.lorlatec.cirro.screens.dashboard.billing

import android.view.View
import com.lorlatec.cirro.databinding.FragmentBillingDrawerBinding

object BillingDrawerBindingFactory : (View) -> FragmentBillingDrawerBinding {
	override fun invoke(view: View): FragmentBillingDrawerBinding = FragmentBillingDrawerBinding.bind(view)
}
