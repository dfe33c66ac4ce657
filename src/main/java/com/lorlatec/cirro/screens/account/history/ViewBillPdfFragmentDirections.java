/*
 * Gives the bill PDF screen access to the graph-wide navigation actions. It defines no
 * screen-specific actions, and each factory returns whatever the matching MainGraphDirections
 * factory builds.
 */
package com.lorlatec.cirro.screens.account.history;

import androidx.navigation.NavDirections;

import com.lorlatec.cirro.MainGraphDirections;

public class ViewBillPdfFragmentDirections {
  /**
   * Private constructor: the class is only a holder of static factories.
   */
  private ViewBillPdfFragmentDirections() {
  }

  /**
   * Pure delegation, like every factory below: no arguments are set here, so callers configure the
   * returned action themselves where its type allows.
   */
  public static MainGraphDirections.ActionGlobalLoginFragment actionGlobalLoginFragment() {
    return MainGraphDirections.actionGlobalLoginFragment();
  }

  public static MainGraphDirections.ActionGlobalChooseAccountFragment actionGlobalChooseAccountFragment(
      ) {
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

  public static MainGraphDirections.ActionGlobalToWebViewFragment actionGlobalToWebViewFragment(
      ) {
    return MainGraphDirections.actionGlobalToWebViewFragment();
  }
}
