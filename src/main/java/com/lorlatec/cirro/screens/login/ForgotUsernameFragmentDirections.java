/*
 * Exposes only the graph-wide navigation actions for the forgot-username screen, each a static
 * method that forwards to MainGraphDirections. Unlike the forgot-password classes, it defines no
 * screen-specific action, so it needs neither ActionOnlyNavDirections nor R. The return types
 * match MainGraphDirections exactly: nested types where that class declares them and NavDirections
 * otherwise.
 */
package com.lorlatec.cirro.screens.login;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import com.lorlatec.cirro.MainGraphDirections;

public class ForgotUsernameFragmentDirections {
  /**
   * Not instantiable; callers use the static methods directly.
   */
  private ForgotUsernameFragmentDirections() {
  }

  @NonNull
  public static MainGraphDirections.ActionGlobalLoginFragment actionGlobalLoginFragment() {
    // Because the call is delegated, the action ID and any argument defaults for the global login
    // action live in MainGraphDirections, not in this class.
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
