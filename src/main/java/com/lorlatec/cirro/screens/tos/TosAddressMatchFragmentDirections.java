/*
 * Offers the two forward steps out of the address-match screen in the terms-of-service flow, one
 * to transfer dates and one to plan options. Each is an argument-free NavDirections built from a
 * fixed action id.
 */
package com.lorlatec.cirro.screens.tos;

import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.lorlatec.cirro.R;

public class TosAddressMatchFragmentDirections {
  private TosAddressMatchFragmentDirections() {
  }

  public static NavDirections actionTosAddressMatchFragmentToTosTransferDatesFragment() {
    return new ActionOnlyNavDirections(R.id.action_tos_address_match_fragment_to_tos_transfer_dates_fragment);
  }

  public static NavDirections actionTosAddressMatchFragmentToTosPlanOptionsFragment() {
    return new ActionOnlyNavDirections(R.id.action_tos_address_match_fragment_to_tos_plan_options_fragment);
  }
}
