/*
 * Declares the hook a generated Hilt component calls to inject a BillingDrawerFragment.
 */
package com.lorlatec.cirro.screens.dashboard.billing;

public interface BillingDrawerFragment_GeneratedInjector {
  void injectBillingDrawerFragment(BillingDrawerFragment billingDrawerFragment);
}
