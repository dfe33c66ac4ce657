/*
 * Produces a UsageApi from a Retrofit instance. Each get() takes the Retrofit from its provider
 * and passes it to ApiModule.INSTANCE.providesUsageApi, then null-checks the result.
 */
package com.lorlatec.cirro.di;

import com.melroria.core.rest.api.UsageApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class ApiModule_ProvidesUsageApiFactory implements Factory<UsageApi> {
  /**
   * This provider is read on every get(); the factory keeps no Retrofit between calls.
   */
  private final Provider<Retrofit> retrofitProvider;

  public ApiModule_ProvidesUsageApiFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public UsageApi get() {
    return providesUsageApi(retrofitProvider.get());
  }

  public static ApiModule_ProvidesUsageApiFactory create(Provider<Retrofit> retrofitProvider) {
    return new ApiModule_ProvidesUsageApiFactory(retrofitProvider);
  }

  public static UsageApi providesUsageApi(Retrofit retrofit) {
    // Throws NullPointerException when the module returns null.
    return Preconditions.checkNotNullFromProvides(ApiModule.INSTANCE.providesUsageApi(retrofit));
  }
}
