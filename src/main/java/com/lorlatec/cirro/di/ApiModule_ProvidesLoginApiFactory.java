/*
 * Turns a Retrofit instance into a LoginApi. Each get() takes a Retrofit from the injected
 * provider and passes it to ApiModule.INSTANCE.providesLoginApi, then rejects a null result.
 */
package com.lorlatec.cirro.di;

import com.melroria.core.rest.api.LoginApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class ApiModule_ProvidesLoginApiFactory implements Factory<LoginApi> {
  /**
   * This factory queries the provider again on every get() and keeps no copy, so whether the same
   * Retrofit is reused depends on that provider.
   */
  private final Provider<Retrofit> retrofitProvider;

  public ApiModule_ProvidesLoginApiFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public LoginApi get() {
    return providesLoginApi(retrofitProvider.get());
  }

  public static ApiModule_ProvidesLoginApiFactory create(Provider<Retrofit> retrofitProvider) {
    return new ApiModule_ProvidesLoginApiFactory(retrofitProvider);
  }

  public static LoginApi providesLoginApi(Retrofit retrofit) {
    // A null return from the module becomes a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(ApiModule.INSTANCE.providesLoginApi(retrofit));
  }
}
