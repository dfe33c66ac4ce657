/*
 * Lists the navigation actions that leave the payment extension screen: two argument-free actions
 * to the error and confirmation screens, plus the flow-wide return to root shared through the
 * graph-level directions.
 */
package com.lorlatec.cirro.screens.paymentPrograms.extension;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.lorlatec.cirro.NavGraphPaymentExtensionDirections;
import com.lorlatec.cirro.R;

public class PaymentExtensionFragmentDirections {
  private PaymentExtensionFragmentDirections() {
  }

  @NonNull
  public static NavDirections actionPaymentExtensionFragmentToPaymentProgramErrorFragment() {
    // Carries only the action id, so the target receives an empty argument bundle.
    return new ActionOnlyNavDirections(R.id.action_paymentExtensionFragment_to_paymentProgramErrorFragment);
  }

  @NonNull
  public static NavDirections actionPaymentExtensionFragmentToPaymentExtensionConfirmationFragment(
      ) {
    return new ActionOnlyNavDirections(R.id.action_paymentExtensionFragment_to_paymentExtensionConfirmationFragment);
  }

  @NonNull
  public static NavDirections actionBackToRootFromPaymentExtensionFlow() {
    return NavGraphPaymentExtensionDirections.actionBackToRootFromPaymentExtensionFlow();
  }
}
