/*
 * Offers a single argument-free factory that wraps the action_back_to_root_from_dpp_flow id in
 * ActionOnlyNavDirections.
 */
package com.lorlatec.cirro;

import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

public class NavGraphDppDirections {
  private NavGraphDppDirections() {
  }

  public static NavDirections actionBackToRootFromDppFlow() {
    return new ActionOnlyNavDirections(R.id.action_back_to_root_from_dpp_flow);
  }
}
