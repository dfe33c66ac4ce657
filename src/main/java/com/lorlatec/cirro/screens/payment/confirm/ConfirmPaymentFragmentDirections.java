/*
 * Builds the navigation actions leaving the payment confirmation screen, each a static method
 * returning directions for a NavController. The step forward to the payment-submitted screen uses
 * an action ID local to this screen inside an ActionOnlyNavDirections, so no arguments are passed
 * to the next screen. The global actions come unchanged from MainGraphDirections. The class has no
 * fields, so its methods can be called in any order and any number of times.
 */
package com.lorlatec.cirro.screens.payment.confirm;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.lorlatec.cirro.MainGraphDirections;
import com.lorlatec.cirro.R;

public class ConfirmPaymentFragmentDirections {
  /**
   * Prevents instances; every factory is static.
   */
  private ConfirmPaymentFragmentDirections() {
  }

  @NonNull
  public static NavDirections actionConfirmPaymentFragmentToPaymentSubmittedFragment() {
    // A new directions object is created on each call, carrying only the action ID and an empty
    // argument bundle. It must be used while the confirmation screen is current, because only that
    // destination defines this action.
    return new ActionOnlyNavDirections(R.id.action_confirmPaymentFragment_to_paymentSubmittedFragment);
  }

  @NonNull
  public static MainGraphDirections.ActionGlobalLoginFragment actionGlobalLoginFragment() {
    return MainGraphDirections.actionGlobalLoginFragment();
  }

  @NonNull
  public static MainGraphDirections.ActionGlobalChooseAccountFragment actionGlobalChooseAccountFragment(
      ) {
    return MainGraphDirections.actionGlobalChooseAccountFragment();
  }

  @NonNull
  public static NavDirections actionGlobalDashboardFragment() {
    return MainGraphDirections.actionGlobalDashboardFragment();
  }

  @NonNull
  public static NavDirections actionGlobalAccountFragment() {
    return MainGraphDirections.actionGlobalAccountFragment();
  }

  @NonNull
  public static NavDirections actionGlobalToReportAnErrorFragment() {
    return MainGraphDirections.actionGlobalToReportAnErrorFragment();
  }

  @NonNull
  public static MainGraphDirections.ActionGlobalToReportAnErrorDialogFragment actionGlobalToReportAnErrorDialogFragment(
      ) {
    return MainGraphDirections.actionGlobalToReportAnErrorDialogFragment();
  }

  @NonNull
  public static NavDirections actionGlobalToFeedbackWheelockFragment() {
    return MainGraphDirections.actionGlobalToFeedbackWheelockFragment();
  }

  @NonNull
  public static MainGraphDirections.ActionGlobalToViewContractDocumentsPdfFragment actionGlobalToViewContractDocumentsPdfFragment(
      ) {
    return MainGraphDirections.actionGlobalToViewContractDocumentsPdfFragment();
  }

  @NonNull
  public static MainGraphDirections.ActionGlobalToWebViewFragment actionGlobalToWebViewFragment() {
    // Return types follow MainGraphDirections: a nested type for actions declared with their own
    // class there, and NavDirections otherwise.
    return MainGraphDirections.actionGlobalToWebViewFragment();
  }
}
