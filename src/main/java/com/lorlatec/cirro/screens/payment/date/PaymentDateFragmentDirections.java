/*
 * Lists the navigation actions reachable from the payment-date screen. One action is local and is
 * built directly from a resource id. The other nine forward to MainGraphDirections, so a caller
 * can reach the app-wide actions through this one class. Each call returns a new directions object
 * for a NavController to act on, and nothing is shared between calls.
 */
package com.lorlatec.cirro.screens.payment.date;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.lorlatec.cirro.MainGraphDirections;
import com.lorlatec.cirro.MainGraphDirections.ActionGlobalChooseAccountFragment;
import com.lorlatec.cirro.MainGraphDirections.ActionGlobalLoginFragment;
import com.lorlatec.cirro.MainGraphDirections.ActionGlobalToReportAnErrorDialogFragment;
import com.lorlatec.cirro.MainGraphDirections.ActionGlobalToViewContractDocumentsPdfFragment;
import com.lorlatec.cirro.MainGraphDirections.ActionGlobalToWebViewFragment;
import com.lorlatec.cirro.R;

/**
 * Offers only static factories, and the private constructor stops anyone from creating an
 * instance.
 */
public class PaymentDateFragmentDirections {
  private PaymentDateFragmentDirections() {
  }

  @NonNull
  public static NavDirections paymentDateFragmentToDashboardFragment() {
    // ActionOnlyNavDirections pairs the action id with an empty argument bundle, so the dashboard
    // receives nothing from this action.
    return new ActionOnlyNavDirections(R.id.paymentDateFragment_to_dashboardFragment);
  }

  @NonNull
  public static ActionGlobalLoginFragment actionGlobalLoginFragment() {
    // The global factories return MainGraphDirections' own objects as they are, so any arguments
    // those actions take are set on the returned value by the caller.
    return MainGraphDirections.actionGlobalLoginFragment();
  }

  @NonNull
  public static ActionGlobalChooseAccountFragment actionGlobalChooseAccountFragment() {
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
  public static ActionGlobalToReportAnErrorDialogFragment actionGlobalToReportAnErrorDialogFragment(
      ) {
    return MainGraphDirections.actionGlobalToReportAnErrorDialogFragment();
  }

  @NonNull
  public static NavDirections actionGlobalToFeedbackWheelockFragment() {
    return MainGraphDirections.actionGlobalToFeedbackWheelockFragment();
  }

  @NonNull
  public static ActionGlobalToViewContractDocumentsPdfFragment actionGlobalToViewContractDocumentsPdfFragment(
      ) {
    return MainGraphDirections.actionGlobalToViewContractDocumentsPdfFragment();
  }

  @NonNull
  public static ActionGlobalToWebViewFragment actionGlobalToWebViewFragment() {
    return MainGraphDirections.actionGlobalToWebViewFragment();
  }
}
