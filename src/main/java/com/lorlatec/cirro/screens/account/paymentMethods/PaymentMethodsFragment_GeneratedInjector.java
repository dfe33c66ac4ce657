/*
 * Declares one method that takes a PaymentMethodsFragment whose dependencies are to be injected.
 */
package com.lorlatec.cirro.screens.account.paymentMethods;

public interface PaymentMethodsFragment_GeneratedInjector {
  void injectPaymentMethodsFragment(PaymentMethodsFragment paymentMethodsFragment);
}
