/*
 * Supplies the navigation actions available from the forgot-password-by-account-number screen as
 * static factories returning NavDirections. The single local action, to the username variant,
 * wraps its R.id value in an ActionOnlyNavDirections with an empty argument bundle. The remaining
 * methods only forward to MainGraphDirections, so changing a global target there changes it here
 * too. Some global methods keep the specific MainGraphDirections nested type as their return type
 * rather than widening to NavDirections, so callers can reach that type's own members.
 */
package com.lorlatec.cirro.screens.login;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.lorlatec.cirro.MainGraphDirections;
import com.lorlatec.cirro.R;

public class ForgotPasswordWithAccountNumberFragmentDirections {
  /**
   * Blocks instantiation; every member is static.
   */
  private ForgotPasswordWithAccountNumberFragmentDirections() {
  }

  @NonNull
  public static NavDirections actionForgotPasswordWithAccountNumberFragmentToForgotPasswordWithUsernameFragment(
      ) {
    // Paired with the opposite action in ForgotPasswordWithUsernameFragmentDirections, so the
    // account-number and username forms can each navigate to the other.
    return new ActionOnlyNavDirections(R.id.action_forgotPasswordWithAccountNumberFragment_to_forgotPasswordWithUsernameFragment);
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
