/*
 * Lists the navigation actions reachable from the report-an-error screen. One action is local: it
 * wraps a resource id in an ActionOnlyNavDirections that carries no arguments. The others forward
 * to MainGraphDirections, so the screen reaches global destinations through one class. Where a
 * method returns a MainGraphDirections nested type, the caller gets that type's own members before
 * navigating.
 */
package com.lorlatec.cirro.screens.footer;

import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.lorlatec.cirro.MainGraphDirections;
import com.lorlatec.cirro.R;

public class ReportAnErrorFragmentDirections {
  private ReportAnErrorFragmentDirections() {
  }

  /**
   * Leads to the thank-you screen; without arguments, the action id alone describes the move.
   */
  public static NavDirections actionReportAnErrorFragmentToReportAnErrorThankYouFragment() {
    return new ActionOnlyNavDirections(R.id.action_reportAnErrorFragment_to_reportAnErrorThankYouFragment);
  }

  /**
   * Every global action below only delegates, so a change to a global destination is made in
   * MainGraphDirections and reaches this class unchanged.
   */
  public static MainGraphDirections.ActionGlobalLoginFragment actionGlobalLoginFragment() {
    return MainGraphDirections.actionGlobalLoginFragment();
  }

  public static MainGraphDirections.ActionGlobalChooseAccountFragment actionGlobalChooseAccountFragment() {
    return MainGraphDirections.actionGlobalChooseAccountFragment();
  }

  public static NavDirections actionGlobalDashboardFragment() {
    return MainGraphDirections.actionGlobalDashboardFragment();
  }

  public static NavDirections actionGlobalAccountFragment() {
    return MainGraphDirections.actionGlobalAccountFragment();
  }

  public static NavDirections actionGlobalToReportAnErrorFragment() {
    return MainGraphDirections.actionGlobalToReportAnErrorFragment();
  }

  public static MainGraphDirections.ActionGlobalToReportAnErrorDialogFragment actionGlobalToReportAnErrorDialogFragment(
      ) {
    return MainGraphDirections.actionGlobalToReportAnErrorDialogFragment();
  }

  public static NavDirections actionGlobalToFeedbackWheelockFragment() {
    return MainGraphDirections.actionGlobalToFeedbackWheelockFragment();
  }

  public static MainGraphDirections.ActionGlobalToViewContractDocumentsPdfFragment actionGlobalToViewContractDocumentsPdfFragment(
      ) {
    return MainGraphDirections.actionGlobalToViewContractDocumentsPdfFragment();
  }

  public static MainGraphDirections.ActionGlobalToWebViewFragment actionGlobalToWebViewFragment() {
    return MainGraphDirections.actionGlobalToWebViewFragment();
  }
}
