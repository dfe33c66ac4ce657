/*
 * Turns a Retrofit.Builder into a finished Retrofit instance. Each get() pulls a builder from its
 * provider and passes it to ApiModule.INSTANCE.providesRetrofitInternal.
 */
package com.lorlatec.cirro.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class ApiModule_ProvidesRetrofitInternalFactory implements Factory<Retrofit> {
  private final Provider<Retrofit.Builder> builderProvider;

  public ApiModule_ProvidesRetrofitInternalFactory(Provider<Retrofit.Builder> builderProvider) {
    this.builderProvider = builderProvider;
  }

  @Override
  public Retrofit get() {
    // The builder is fetched on every call, and the module runs again each time, so nothing is
    // reused at this level.
    return providesRetrofitInternal(builderProvider.get());
  }

  public static ApiModule_ProvidesRetrofitInternalFactory create(
      Provider<Retrofit.Builder> builderProvider) {
    return new ApiModule_ProvidesRetrofitInternalFactory(builderProvider);
  }

  public static Retrofit providesRetrofitInternal(Retrofit.Builder builder) {
    // A null Retrofit from the module causes a NullPointerException here rather than at a later
    // use site.
    return Preconditions.checkNotNullFromProvides(ApiModule.INSTANCE.providesRetrofitInternal(builder));
  }
}
