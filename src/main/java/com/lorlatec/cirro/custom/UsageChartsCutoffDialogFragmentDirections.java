/*
 * Gives the usage-charts cutoff dialog the same global main-graph actions as the report-an-error
 * dialog. Each static method forwards to the MainGraphDirections method of the same name and
 * returns its result unchanged, so the destinations and arguments come from there. The private
 * constructor keeps the class static-only. Return types follow MainGraphDirections: nested action
 * types where it offers them, plain NavDirections elsewhere.
 */
package com.lorlatec.cirro.custom;

import androidx.navigation.NavDirections;

import com.lorlatec.cirro.MainGraphDirections;

public class UsageChartsCutoffDialogFragmentDirections {
  private UsageChartsCutoffDialogFragmentDirections() {
  }

  /**
   * No state is kept here, so every call gives the same result as calling MainGraphDirections
   * directly.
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
