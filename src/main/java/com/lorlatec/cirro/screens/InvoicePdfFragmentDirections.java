/*
 * Lists the navigation actions available from the invoice PDF screen: one local action to the
 * dashboard, built here from its resource id, plus the graph-wide actions, each of which forwards
 * to MainGraphDirections. The class has a private constructor and holds no state, so every method
 * can be called statically at any time.
 */
package com.lorlatec.cirro.screens;

import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.lorlatec.cirro.MainGraphDirections;
import com.lorlatec.cirro.R;

public class InvoicePdfFragmentDirections {
  private InvoicePdfFragmentDirections() {
  }

  /**
   * ActionOnlyNavDirections carries only the action id and an empty argument bundle. This action
   * is distinct from actionGlobalDashboardFragment below, which goes through the global action in
   * MainGraphDirections.
   */
  public static NavDirections invoicePdfFragmentToDashboardFragment() {
    return new ActionOnlyNavDirections(R.id.invoicePdfFragment_to_dashboardFragment);
  }

  /**
   * The remaining methods mirror those in BlogWebViewFragmentDirections, each delegating to its
   * MainGraphDirections counterpart.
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

  public static MainGraphDirections.ActionGlobalToReportAnErrorDialogFragment actionGlobalToReportAnErrorDialogFragment() {
    return MainGraphDirections.actionGlobalToReportAnErrorDialogFragment();
  }

  public static NavDirections actionGlobalToFeedbackWheelockFragment() {
    return MainGraphDirections.actionGlobalToFeedbackWheelockFragment();
  }

  public static MainGraphDirections.ActionGlobalToViewContractDocumentsPdfFragment actionGlobalToViewContractDocumentsPdfFragment() {
    return MainGraphDirections.actionGlobalToViewContractDocumentsPdfFragment();
  }

  public static MainGraphDirections.ActionGlobalToWebViewFragment actionGlobalToWebViewFragment() {
    return MainGraphDirections.actionGlobalToWebViewFragment();
  }
}
