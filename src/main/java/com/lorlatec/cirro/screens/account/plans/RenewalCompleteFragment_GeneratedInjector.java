/*
 * Exposes one method through which a RenewalCompleteFragment instance receives its injected
 * dependencies.
 */
package com.lorlatec.cirro.screens.account.plans;

public interface RenewalCompleteFragment_GeneratedInjector {
  void injectRenewalCompleteFragment(RenewalCompleteFragment renewalCompleteFragment);
}
