/*
 * Produces the navigation actions for the payment amount screen as static factories returning
 * NavDirections. Its local action leads to the dashboard through an action ID scoped to this
 * screen, wrapped in an argument-free ActionOnlyNavDirections. The other methods forward to
 * MainGraphDirections. The dashboard is therefore reachable two ways, through the local action and
 * the global one. These use different action IDs, so graph options set on one do not apply to the
 * other.
 */
package com.lorlatec.cirro.screens.payment.amount;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.lorlatec.cirro.MainGraphDirections;
import com.lorlatec.cirro.R;

public class PaymentAmountFragmentDirections {
  /**
   * Private so that no instance exists and only static access is possible.
   */
  private PaymentAmountFragmentDirections() {
  }

  @NonNull
  public static NavDirections actionPaymentAmountFragmentToDashboardFragment() {
    // Use this instead of actionGlobalDashboardFragment when the options defined on the
    // screen-specific action in the graph are wanted. It works only while the payment amount
    // screen is the current destination.
    return new ActionOnlyNavDirections(R.id.action_paymentAmountFragment_to_dashboardFragment);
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
    return MainGraphDirections.actionGlobalToWebViewFragment();
  }
}
