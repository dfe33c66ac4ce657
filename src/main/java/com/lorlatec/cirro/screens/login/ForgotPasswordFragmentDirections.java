/*
 * Builds the navigation actions for the forgot-password start screen: each static method returns a
 * NavDirections value that a caller hands to a NavController to move to another destination. The
 * two local actions wrap an action ID from R.id in an ActionOnlyNavDirections, which carries no
 * arguments. The global actions forward to MainGraphDirections, so every screen in the graph
 * reaches the same targets through one shared definition. No state is kept between calls.
 */
package com.lorlatec.cirro.screens.login;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.lorlatec.cirro.MainGraphDirections;
import com.lorlatec.cirro.R;

public class ForgotPasswordFragmentDirections {
  /**
   * Private so the class only holds static factories and is never instantiated.
   */
  private ForgotPasswordFragmentDirections() {
  }

  @NonNull
  public static NavDirections actionForgotPasswordFragmentToForgotPasswordWithUsernameFragment() {
    // A fresh object is built on each call. Navigating with it works only while the current
    // destination defines this action; otherwise NavController rejects the ID with an exception.
    return new ActionOnlyNavDirections(R.id.action_forgotPasswordFragment_to_forgotPasswordWithUsernameFragment);
  }

  @NonNull
  public static NavDirections actionForgotPasswordFragmentToForgotPasswordWithAccountNumberFragment(
      ) {
    return new ActionOnlyNavDirections(R.id.action_forgotPasswordFragment_to_forgotPasswordWithAccountNumberFragment);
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
