/*
 * Offers four argument-free navigation actions out of TosTransferDatesFragment, leading to the
 * service start date, service end date, verify details and amb screens. Each factory wraps its
 * action id in a new ActionOnlyNavDirections, so its argument bundle is empty. The private
 * constructor leaves the class for static use only.
 */
package com.lorlatec.cirro.screens.tos;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.lorlatec.cirro.R;

public class TosTransferDatesFragmentDirections {
  private TosTransferDatesFragmentDirections() {
  }

  @NonNull
  public static NavDirections actionTosTransferDatesFragmentToTosServiceStartDateFragment() {
    return new ActionOnlyNavDirections(R.id.action_tos_transfer_dates_fragment_to_tos_service_start_date_fragment);
  }

  @NonNull
  public static NavDirections actionTosTransferDatesFragmentToTosServiceEndDateFragment() {
    return new ActionOnlyNavDirections(R.id.action_tos_transfer_dates_fragment_to_tos_service_end_date_fragment);
  }

  @NonNull
  public static NavDirections actionTosTransferDatesFragmentToTosVerifyDetailsFragment() {
    return new ActionOnlyNavDirections(R.id.action_tos_transfer_dates_fragment_to_tos_verify_details_fragment);
  }

  @NonNull
  public static NavDirections actionTosTransferDatesFragmentToTosAmbFragment() {
    return new ActionOnlyNavDirections(R.id.action_tos_transfer_dates_fragment_to_tos_amb_fragment);
  }
}
