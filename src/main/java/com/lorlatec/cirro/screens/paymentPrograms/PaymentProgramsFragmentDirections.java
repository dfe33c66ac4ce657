/*
 * Lists the two actions out of the payment-programs screen, one into the payment-extension graph
 * and one into the dpp graph. Both are ActionOnlyNavDirections built from a resource id, so each
 * carries an empty argument bundle.
 */
package com.lorlatec.cirro.screens.paymentPrograms;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.lorlatec.cirro.R;

public class PaymentProgramsFragmentDirections {
  private PaymentProgramsFragmentDirections() {
  }

  @NonNull
  public static NavDirections actionPaymentProgramsFragmentToNavGraphPaymentExtension() {
    return new ActionOnlyNavDirections(R.id.action_paymentProgramsFragment_to_nav_graph_payment_extension);
  }

  @NonNull
  public static NavDirections actionPaymentProgramsFragmentToNavGraphDpp() {
    return new ActionOnlyNavDirections(R.id.action_paymentProgramsFragment_to_nav_graph_dpp);
  }
}
