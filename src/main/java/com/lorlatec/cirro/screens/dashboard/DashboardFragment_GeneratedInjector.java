/*
 * Declares the hook a generated Hilt component calls to inject a DashboardFragment.
 */
package com.lorlatec.cirro.screens.dashboard;

public interface DashboardFragment_GeneratedInjector {
  void injectDashboardFragment(DashboardFragment dashboardFragment);
}
