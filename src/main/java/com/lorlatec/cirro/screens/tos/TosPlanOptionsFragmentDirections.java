/*
 * Supplies the one argument-free action from the plan options screen to the plan details screen,
 * as NavDirections built from its action id.
 */
package com.lorlatec.cirro.screens.tos;

import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.lorlatec.cirro.R;

public class TosPlanOptionsFragmentDirections {
  private TosPlanOptionsFragmentDirections() {
  }

  public static NavDirections actionTosPlanOptionsFragmentToTosPlanDetailsFragment() {
    return new ActionOnlyNavDirections(R.id.action_tos_plan_options_fragment_to_tos_plan_details_fragment);
  }
}
