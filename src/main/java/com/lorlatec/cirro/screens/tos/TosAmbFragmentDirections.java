/*
 * Provides the one argument-free action from this terms-of-service screen to the verify-details
 * screen, wrapped as NavDirections.
 */
package com.lorlatec.cirro.screens.tos;

import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.lorlatec.cirro.R;

public class TosAmbFragmentDirections {
  private TosAmbFragmentDirections() {
  }

  public static NavDirections actionTosAmbFragmentToTosVerifyDetailsFragment() {
    return new ActionOnlyNavDirections(R.id.action_tos_amb_fragment_to_tos_verify_details_fragment);
  }
}
