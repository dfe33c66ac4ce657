/*
 * Exposes the graph-wide navigation actions from the blog web view screen. Each static method
 * returns the matching MainGraphDirections action, so this class adds no destinations of its own
 * and cannot be instantiated. The declared return types follow MainGraphDirections: some methods
 * return its nested action classes, others plain NavDirections.
 */
package com.lorlatec.cirro.screens;

import androidx.navigation.NavDirections;

import com.lorlatec.cirro.MainGraphDirections;

public class BlogWebViewFragmentDirections {
  /**
   * The constructor is private so the class serves only as a holder of static methods.
   */
  private BlogWebViewFragmentDirections() {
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
    // Delegates directly, so a change to the global action in MainGraphDirections shows up here
    // without edits.
    return MainGraphDirections.actionGlobalToWebViewFragment();
  }
}
