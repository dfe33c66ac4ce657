/*
 * Supplies the one argument-free action from the plan details screen forward to the transfer dates
 * screen, as NavDirections built from its action id.
 */
package com.lorlatec.cirro.screens.tos;

import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.lorlatec.cirro.R;

public class TosPlanDetailsFragmentDirections {
  private TosPlanDetailsFragmentDirections() {
  }

  public static NavDirections actionTosPlanDetailsFragmentToTosTransferDatesFragment() {
    return new ActionOnlyNavDirections(R.id.action_tos_plan_details_fragment_to_tos_transfer_dates_fragment);
  }
}
