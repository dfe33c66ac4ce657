/*
 * Exposes the main graph's app-wide navigation actions for the report-an-error dialog. Each static
 * method returns the result of the MainGraphDirections method of the same name, so the destination
 * and its arguments are decided there. The private constructor keeps the class static-only. Some
 * methods return MainGraphDirections' nested action types rather than plain NavDirections, so
 * callers get whatever those types offer before they navigate.
 */
package com.lorlatec.cirro.custom;

import androidx.navigation.NavDirections;

import com.lorlatec.cirro.MainGraphDirections;

public class ReportAnErrorDialogFragmentDirections {
  private ReportAnErrorDialogFragmentDirections() {
  }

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

  /**
   * There are two report-an-error actions: this one returns plain NavDirections, and the next
   * returns a MainGraphDirections action type.
   */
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
