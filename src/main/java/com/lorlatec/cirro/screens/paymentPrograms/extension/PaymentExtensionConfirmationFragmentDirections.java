/*
 * Offers one navigation action from the payment extension confirmation screen: returning to the
 * flow's root, taken from the payment extension graph's shared directions.
 */
package com.lorlatec.cirro.screens.paymentPrograms.extension;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import com.lorlatec.cirro.NavGraphPaymentExtensionDirections;

public class PaymentExtensionConfirmationFragmentDirections {
  private PaymentExtensionConfirmationFragmentDirections() {
  }

  @NonNull
  public static NavDirections actionBackToRootFromPaymentExtensionFlow() {
    return NavGraphPaymentExtensionDirections.actionBackToRootFromPaymentExtensionFlow();
  }
}
