/*
 * Gives TosVerifyAddressFragment its single navigation action, an argument-free
 * ActionOnlyNavDirections that leads to the transfer dates screen.
 */
package com.lorlatec.cirro.screens.tos;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.lorlatec.cirro.R;

public class TosVerifyAddressFragmentDirections {
  private TosVerifyAddressFragmentDirections() {
  }

  @NonNull
  public static NavDirections actionTosVerifyAddressFragmentToTosTransferDatesFragment() {
    return new ActionOnlyNavDirections(R.id.action_tos_verify_address_fragment_to_tos_transfer_dates_fragment);
  }
}
