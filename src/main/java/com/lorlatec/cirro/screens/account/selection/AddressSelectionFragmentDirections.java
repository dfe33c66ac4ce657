/*
 * Gathers the global navigation actions for the address selection screen. Each static method
 * forwards to the MainGraphDirections method of the same name and returns its result as is.
 * Nothing is stored, and the list of actions matches that of the contract documents PDF screen's
 * directions class.
 */
package com.lorlatec.cirro.screens.account.selection;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import com.lorlatec.cirro.MainGraphDirections;

public class AddressSelectionFragmentDirections {
  /**
   * The constructor is private because the class is only a holder for static methods.
   */
  private AddressSelectionFragmentDirections() {
  }

  /**
   * Returned as its own MainGraphDirections type rather than plain NavDirections, so any argument
   * setters on that type stay available to the caller.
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
   * Exposed only as NavDirections, so callers cannot set arguments on this action through the
   * returned type.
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

  @NonNull
  public static MainGraphDirections.ActionGlobalToViewContractDocumentsPdfFragment actionGlobalToViewContractDocumentsPdfFragment() {
    return MainGraphDirections.actionGlobalToViewContractDocumentsPdfFragment();
  }

  /**
   * The last of the forwarded actions. Adding a new global action to this screen means adding
   * another method that delegates in the same way.
   */
  @NonNull
  public static MainGraphDirections.ActionGlobalToWebViewFragment actionGlobalToWebViewFragment() {
    return MainGraphDirections.actionGlobalToWebViewFragment();
  }
}
