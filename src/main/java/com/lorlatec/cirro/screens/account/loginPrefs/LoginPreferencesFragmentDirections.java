/*
 * Gives the login preferences screen the app-wide navigation actions by forwarding each static
 * factory to MainGraphDirections, so callers on this screen never reference the main graph class
 * directly. It holds no state, and each call simply returns what the matching main graph factory
 * returns.
 */
package com.lorlatec.cirro.screens.account.loginPrefs;

import androidx.navigation.NavDirections;

import com.lorlatec.cirro.MainGraphDirections;
import com.lorlatec.cirro.MainGraphDirections.ActionGlobalChooseAccountFragment;
import com.lorlatec.cirro.MainGraphDirections.ActionGlobalLoginFragment;
import com.lorlatec.cirro.MainGraphDirections.ActionGlobalToReportAnErrorDialogFragment;
import com.lorlatec.cirro.MainGraphDirections.ActionGlobalToViewContractDocumentsPdfFragment;
import com.lorlatec.cirro.MainGraphDirections.ActionGlobalToWebViewFragment;

/**
 * Some factories return a specific action type from MainGraphDirections and others return plain
 * NavDirections. Each keeps the type its main graph counterpart declares, so any members on the
 * specific types stay reachable to the caller.
 */
public class LoginPreferencesFragmentDirections {
  /**
   * Private so the class is never instantiated; everything it offers is static.
   */
  private LoginPreferencesFragmentDirections() {
  }

  public static ActionGlobalLoginFragment actionGlobalLoginFragment() {
    return MainGraphDirections.actionGlobalLoginFragment();
  }

  public static ActionGlobalChooseAccountFragment actionGlobalChooseAccountFragment() {
    return MainGraphDirections.actionGlobalChooseAccountFragment();
  }

  /**
   * Typed as plain NavDirections, which exposes only the action ID and arguments of whatever the
   * main graph returns.
   */
  public static NavDirections actionGlobalDashboardFragment() {
    return MainGraphDirections.actionGlobalDashboardFragment();
  }

  public static NavDirections actionGlobalAccountFragment() {
    return MainGraphDirections.actionGlobalAccountFragment();
  }

  public static NavDirections actionGlobalToReportAnErrorFragment() {
    return MainGraphDirections.actionGlobalToReportAnErrorFragment();
  }

  public static ActionGlobalToReportAnErrorDialogFragment actionGlobalToReportAnErrorDialogFragment(
      ) {
    return MainGraphDirections.actionGlobalToReportAnErrorDialogFragment();
  }

  public static NavDirections actionGlobalToFeedbackWheelockFragment() {
    return MainGraphDirections.actionGlobalToFeedbackWheelockFragment();
  }

  public static ActionGlobalToViewContractDocumentsPdfFragment actionGlobalToViewContractDocumentsPdfFragment(
      ) {
    return MainGraphDirections.actionGlobalToViewContractDocumentsPdfFragment();
  }

  public static ActionGlobalToWebViewFragment actionGlobalToWebViewFragment() {
    return MainGraphDirections.actionGlobalToWebViewFragment();
  }
}
