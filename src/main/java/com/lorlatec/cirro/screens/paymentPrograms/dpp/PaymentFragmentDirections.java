/*
 * Gives the dpp payment screen a single way out, which forwards to the dpp graph's shared
 * return-to-root action.
 */
package com.lorlatec.cirro.screens.paymentPrograms.dpp;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import com.lorlatec.cirro.NavGraphDppDirections;

public class PaymentFragmentDirections {
  private PaymentFragmentDirections() {
  }

  @NonNull
  public static NavDirections actionBackToRootFromDppFlow() {
    return NavGraphDppDirections.actionBackToRootFromDppFlow();
  }
}
