/*
 * Lists the destinations reachable from the forgot-password-by-username screen, each as a static
 * method returning navigation directions. The one screen-specific action mirrors the
 * account-number screen's action, so either form can lead to the other. Both actions wrap an
 * action ID in ActionOnlyNavDirections, which passes no arguments. Every other method forwards to
 * MainGraphDirections unchanged, keeping the global actions consistent with the other directions
 * classes in this package.
 */
package com.lorlatec.cirro.screens.login;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.lorlatec.cirro.MainGraphDirections;
import com.lorlatec.cirro.R;

public class ForgotPasswordWithUsernameFragmentDirections {
  /**
   * Private constructor: the class only groups static factories.
   */
  private ForgotPasswordWithUsernameFragmentDirections() {
  }

  @NonNull
  public static NavDirections actionForgotPasswordWithUsernameFragmentToForgotPasswordWithAccountNumberFragment(
      ) {
    // This action ID must belong to the current destination in the navigation graph when the
    // result is passed to NavController.navigate. If it does not, navigation fails with an
    // exception.
    return new ActionOnlyNavDirections(R.id.action_forgotPasswordWithUsernameFragment_to_forgotPasswordWithAccountNumberFragment);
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
