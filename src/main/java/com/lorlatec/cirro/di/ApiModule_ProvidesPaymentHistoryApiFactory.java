/*
 * Produces a PaymentHistoryApi from a Retrofit instance. get() fetches the Retrofit from its
 * provider each time and delegates to ApiModule.INSTANCE.providesPaymentHistoryApi, which decides
 * how the API object is made.
 */
package com.lorlatec.cirro.di;

import com.melroria.core.rest.api.PaymentHistoryApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class ApiModule_ProvidesPaymentHistoryApiFactory implements Factory<PaymentHistoryApi> {
  private final Provider<Retrofit> retrofitProvider;

  public ApiModule_ProvidesPaymentHistoryApiFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public PaymentHistoryApi get() {
    // No caching happens here: every call asks the provider again and invokes the module method
    // again.
    return providesPaymentHistoryApi(retrofitProvider.get());
  }

  public static ApiModule_ProvidesPaymentHistoryApiFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new ApiModule_ProvidesPaymentHistoryApiFactory(retrofitProvider);
  }

  public static PaymentHistoryApi providesPaymentHistoryApi(Retrofit retrofit) {
    // A null from the module is turned into a NullPointerException before it can be injected.
    return Preconditions.checkNotNullFromProvides(ApiModule.INSTANCE.providesPaymentHistoryApi(retrofit));
  }
}
