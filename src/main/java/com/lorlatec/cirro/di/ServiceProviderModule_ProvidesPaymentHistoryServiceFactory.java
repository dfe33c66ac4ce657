/*
 * Yields a PaymentHistoryService by calling ServiceProviderModule's providesPaymentHistoryService
 * with a CoroutineDispatcher and a PaymentHistoryApi, each taken from its provider when get()
 * runs. Nothing is cached here, so each get() call asks the module for a service again. The static
 * providesPaymentHistoryService skips the providers entirely and only null-checks what the module
 * returns.
 */
package com.lorlatec.cirro.di;

import com.melroria.core.rest.api.PaymentHistoryApi;
import com.melroria.core.services.paymentHistory.PaymentHistoryService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class ServiceProviderModule_ProvidesPaymentHistoryServiceFactory implements Factory<PaymentHistoryService> {
  // Named for the IO dispatcher, but the type only requires some CoroutineDispatcher, and
  // whichever one the provider returns is passed straight to the module.
  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  private final Provider<PaymentHistoryApi> paymentHistoryApiProvider;

  public ServiceProviderModule_ProvidesPaymentHistoryServiceFactory(
      Provider<CoroutineDispatcher> ioDispatcherProvider,
      Provider<PaymentHistoryApi> paymentHistoryApiProvider) {
    this.ioDispatcherProvider = ioDispatcherProvider;
    this.paymentHistoryApiProvider = paymentHistoryApiProvider;
  }

  @Override
  public PaymentHistoryService get() {
    return providesPaymentHistoryService(ioDispatcherProvider.get(), paymentHistoryApiProvider.get());
  }

  public static ServiceProviderModule_ProvidesPaymentHistoryServiceFactory create(
      Provider<CoroutineDispatcher> ioDispatcherProvider,
      Provider<PaymentHistoryApi> paymentHistoryApiProvider) {
    return new ServiceProviderModule_ProvidesPaymentHistoryServiceFactory(ioDispatcherProvider, paymentHistoryApiProvider);
  }

  public static PaymentHistoryService providesPaymentHistoryService(
      CoroutineDispatcher ioDispatcher, PaymentHistoryApi paymentHistoryApi) {
    // Fails with NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(ServiceProviderModule.INSTANCE.providesPaymentHistoryService(ioDispatcher, paymentHistoryApi));
  }
}
