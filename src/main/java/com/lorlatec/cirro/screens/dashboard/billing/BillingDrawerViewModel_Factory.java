/*
 * Builds a BillingDrawerViewModel from a PaymentHistoryService. On each call, get asks the
 * provider for the service and passes it to newInstance, so it returns a new view model every
 * time. create wraps a provider in a factory, and newInstance lets a caller pass the service
 * directly.
 */
package com.lorlatec.cirro.screens.dashboard.billing;

import com.melroria.core.services.paymentHistory.PaymentHistoryService;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class BillingDrawerViewModel_Factory implements Factory<BillingDrawerViewModel> {
  private final Provider<PaymentHistoryService> paymentHistoryServiceProvider;

  public BillingDrawerViewModel_Factory(
      Provider<PaymentHistoryService> paymentHistoryServiceProvider) {
    this.paymentHistoryServiceProvider = paymentHistoryServiceProvider;
  }

  @Override
  public BillingDrawerViewModel get() {
    // Any sharing of the service comes from how its provider is bound; this factory never caches
    // it.
    return newInstance(paymentHistoryServiceProvider.get());
  }

  public static BillingDrawerViewModel_Factory create(
      Provider<PaymentHistoryService> paymentHistoryServiceProvider) {
    return new BillingDrawerViewModel_Factory(paymentHistoryServiceProvider);
  }

  public static BillingDrawerViewModel newInstance(PaymentHistoryService paymentHistoryService) {
    return new BillingDrawerViewModel(paymentHistoryService);
  }
}
