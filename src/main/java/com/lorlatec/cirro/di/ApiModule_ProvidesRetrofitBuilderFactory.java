/*
 * Supplies a Retrofit.Builder configured from an OkHttpClient. Each get() pulls a client from the
 * injected provider and passes it to ApiModule.INSTANCE.providesRetrofitBuilder, rejecting a null
 * result.
 */
package com.lorlatec.cirro.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

public final class ApiModule_ProvidesRetrofitBuilderFactory implements Factory<Retrofit.Builder> {
  private final Provider<OkHttpClient> okHttpClientProvider;

  public ApiModule_ProvidesRetrofitBuilderFactory(Provider<OkHttpClient> okHttpClientProvider) {
    this.okHttpClientProvider = okHttpClientProvider;
  }

  @Override
  public Retrofit.Builder get() {
    // The module is called on every get(), so ApiModule decides whether callers get a new builder
    // or a shared one; this factory holds no builder of its own.
    return providesRetrofitBuilder(okHttpClientProvider.get());
  }

  public static ApiModule_ProvidesRetrofitBuilderFactory create(
      Provider<OkHttpClient> okHttpClientProvider) {
    return new ApiModule_ProvidesRetrofitBuilderFactory(okHttpClientProvider);
  }

  public static Retrofit.Builder providesRetrofitBuilder(OkHttpClient okHttpClient) {
    // Throws NullPointerException if the module yields no builder.
    return Preconditions.checkNotNullFromProvides(ApiModule.INSTANCE.providesRetrofitBuilder(okHttpClient));
  }
}
