/*
 * Offers one navigation action from the payment extension error screen: the return to the flow's
 * root, reused from the payment extension graph's shared directions.
 */
package com.lorlatec.cirro.screens.paymentPrograms.extension;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import com.lorlatec.cirro.NavGraphPaymentExtensionDirections;

public class PaymentExtensionErrorFragmentDirections {
  private PaymentExtensionErrorFragmentDirections() {
  }

  @NonNull
  public static NavDirections actionBackToRootFromPaymentExtensionFlow() {
    return NavGraphPaymentExtensionDirections.actionBackToRootFromPaymentExtensionFlow();
  }
}
