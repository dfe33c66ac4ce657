/*
 * Declares the single method through which a PaymentHistoryFragment instance receives its
 * dependencies.
 */
package com.lorlatec.cirro.screens.account.history;

public interface PaymentHistoryFragment_GeneratedInjector {
  void injectPaymentHistoryFragment(
      PaymentHistoryFragment paymentHistoryFragment);
}
