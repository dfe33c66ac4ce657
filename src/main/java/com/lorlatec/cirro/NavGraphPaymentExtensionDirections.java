/*
 * Offers one factory returning ActionOnlyNavDirections for
 * action_back_to_root_from_payment_extension_flow, passing no arguments, and cannot be
 * instantiated.
 */
package com.lorlatec.cirro;

import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

public class NavGraphPaymentExtensionDirections {
  private NavGraphPaymentExtensionDirections() {
  }

  public static NavDirections actionBackToRootFromPaymentExtensionFlow() {
    return new ActionOnlyNavDirections(R.id.action_back_to_root_from_payment_extension_flow);
  }
}
