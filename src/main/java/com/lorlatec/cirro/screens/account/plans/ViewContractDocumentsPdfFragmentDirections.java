/*
 * Lists the navigation actions available from the contract documents PDF screen. Each is a static
 * method that returns the matching global action from MainGraphDirections unchanged. The class
 * holds no state, and none of its methods do anything beyond that delegation.
 */
package com.lorlatec.cirro.screens.account.plans;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import com.lorlatec.cirro.MainGraphDirections;

public class ViewContractDocumentsPdfFragmentDirections {
  /**
   * The private constructor leaves only the static methods usable.
   */
  private ViewContractDocumentsPdfFragmentDirections() {
  }

  /**
   * Typed actions like this one keep their MainGraphDirections class as the return type, so any
   * argument setters that class offers stay reachable by the caller.
   */
  @NonNull
  public static MainGraphDirections.ActionGlobalLoginFragment actionGlobalLoginFragment() {
    return MainGraphDirections.actionGlobalLoginFragment();
  }

  @NonNull
  public static MainGraphDirections.ActionGlobalChooseAccountFragment actionGlobalChooseAccountFragment() {
    return MainGraphDirections.actionGlobalChooseAccountFragment();
  }

  /**
   * The return type is plain NavDirections, so this method gives callers no way to attach
   * arguments to the action.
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
  public static MainGraphDirections.ActionGlobalToReportAnErrorDialogFragment actionGlobalToReportAnErrorDialogFragment() {
    return MainGraphDirections.actionGlobalToReportAnErrorDialogFragment();
  }

  @NonNull
  public static NavDirections actionGlobalToFeedbackWheelockFragment() {
    return MainGraphDirections.actionGlobalToFeedbackWheelockFragment();
  }

  /**
   * Delegates to the same global action that MainGraphDirections exposes, so every screen that
   * lists it gets an identical action object type.
   */
  @NonNull
  public static MainGraphDirections.ActionGlobalToViewContractDocumentsPdfFragment actionGlobalToViewContractDocumentsPdfFragment() {
    return MainGraphDirections.actionGlobalToViewContractDocumentsPdfFragment();
  }

  @NonNull
  public static MainGraphDirections.ActionGlobalToWebViewFragment actionGlobalToWebViewFragment() {
    return MainGraphDirections.actionGlobalToWebViewFragment();
  }
}
