/*
 * Gives the average billing screen the main graph's global navigation actions. Each static method
 * returns the object built by the matching MainGraphDirections factory, so the screen can navigate
 * without naming the main graph class. None of these actions adds arguments here. The typed return
 * values let callers set whatever arguments a global action defines before passing it to a
 * navigation controller.
 */
package com.lorlatec.cirro.screens.account.averageBilling;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import com.lorlatec.cirro.MainGraphDirections;
import com.lorlatec.cirro.MainGraphDirections.ActionGlobalChooseAccountFragment;
import com.lorlatec.cirro.MainGraphDirections.ActionGlobalLoginFragment;
import com.lorlatec.cirro.MainGraphDirections.ActionGlobalToReportAnErrorDialogFragment;
import com.lorlatec.cirro.MainGraphDirections.ActionGlobalToViewContractDocumentsPdfFragment;
import com.lorlatec.cirro.MainGraphDirections.ActionGlobalToWebViewFragment;

public class AverageBillingFragmentDirections {
  /**
   * Private, so the class only holds static factories and is never instantiated.
   */
  private AverageBillingFragmentDirections() {
  }

  @NonNull
  public static ActionGlobalLoginFragment actionGlobalLoginFragment() {
    return MainGraphDirections.actionGlobalLoginFragment();
  }

  @NonNull
  public static ActionGlobalChooseAccountFragment actionGlobalChooseAccountFragment() {
    return MainGraphDirections.actionGlobalChooseAccountFragment();
  }

  /**
   * Typed as plain NavDirections, unlike the login or web view actions, so there is nothing to set
   * on the result before navigating.
   */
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
