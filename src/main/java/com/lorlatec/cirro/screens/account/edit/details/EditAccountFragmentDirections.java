/*
 * Builds navigation actions for the edit account screen: two local actions to the username and
 * password editors, plus static factories for the main graph's shared actions. The shared
 * factories forward to MainGraphDirections and return its object unchanged. Nothing is stored
 * between calls, so each call returns a value independent of the others.
 */
package com.lorlatec.cirro.screens.account.edit.details;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.lorlatec.cirro.MainGraphDirections;
import com.lorlatec.cirro.R;

public class EditAccountFragmentDirections {
  /**
   * Private, since only the static factories are meant to be used.
   */
  private EditAccountFragmentDirections() {
  }

  @NonNull
  public static NavDirections actionEditAccountFragmentToEditUsernameFragment() {
    // ActionOnlyNavDirections carries just the action id with an empty argument bundle, so the
    // username editor receives no arguments from this action.
    return new ActionOnlyNavDirections(R.id.action_editAccountFragment_to_editUsernameFragment);
  }

  @NonNull
  public static NavDirections actionEditAccountFragmentToEditPasswordFragment() {
    // Same form as the username action; only the action id differs.
    return new ActionOnlyNavDirections(R.id.action_editAccountFragment_to_editPasswordFragment);
  }

  @NonNull
  public static MainGraphDirections.ActionGlobalLoginFragment actionGlobalLoginFragment() {
    // Forwarding keeps one definition of each shared action in MainGraphDirections, so changing a
    // global destination needs no edit here.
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
  public static MainGraphDirections.ActionGlobalToWebViewFragment actionGlobalToWebViewFragment(
      ) {
    return MainGraphDirections.actionGlobalToWebViewFragment();
  }
}
