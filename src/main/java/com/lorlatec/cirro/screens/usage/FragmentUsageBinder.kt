/*
 * Wraps FragmentUsageBinding::bind as a private function object that binds a view.
 */
package com.lorlatec.cirro.screens.usage

import android.view.View
import com.lorlatec.cirro.databinding.FragmentUsageBinding

private object FragmentUsageBinder : (View) -> FragmentUsageBinding by FragmentUsageBinding::bind
