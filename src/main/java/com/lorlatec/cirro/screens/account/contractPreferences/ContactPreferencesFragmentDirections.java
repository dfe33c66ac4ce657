/*
 * Supplies the contact preferences screen with static factories for the navigation actions that
 * every screen in the main graph shares. Each method forwards to the same-named method of
 * MainGraphDirections and returns that object as is, so destinations and action ids are defined
 * there. The class keeps no state, so calls need no particular order.
 */
package com.lorlatec.cirro.screens.account.contractPreferences;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import com.lorlatec.cirro.MainGraphDirections;

public class ContactPreferencesFragmentDirections {
  /**
   * Private so the class only serves as a holder of static factories.
   */
  private ContactPreferencesFragmentDirections() {
  }

  /**
   * Returns the specific MainGraphDirections type rather than NavDirections, so a caller keeps any
   * members that type adds before passing it to NavController.navigate.
   */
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
  public static MainGraphDirections.ActionGlobalToWebViewFragment actionGlobalToWebViewFragment(
      ) {
    return MainGraphDirections.actionGlobalToWebViewFragment();
  }
}
