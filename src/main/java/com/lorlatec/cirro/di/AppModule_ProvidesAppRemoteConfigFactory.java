/*
 * Exposes an AppRemoteConfigImpl under the AppRemoteConfig type. Each get() resolves the
 * implementation from its provider and hands it to AppModule.INSTANCE.providesAppRemoteConfig,
 * which returns the interface-typed value.
 */
package com.lorlatec.cirro.di;

import com.melroria.core.config.AppRemoteConfig;
import com.lorlatec.cirro.config.AppRemoteConfigImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvidesAppRemoteConfigFactory implements Factory<AppRemoteConfig> {
  private final Provider<AppRemoteConfigImpl> configProvider;

  public AppModule_ProvidesAppRemoteConfigFactory(Provider<AppRemoteConfigImpl> configProvider) {
    this.configProvider = configProvider;
  }

  @Override
  public AppRemoteConfig get() {
    // The provider and the module are both consulted on every call, because this factory holds no
    // state beyond the provider reference.
    return providesAppRemoteConfig(configProvider.get());
  }

  public static AppModule_ProvidesAppRemoteConfigFactory create(
      Provider<AppRemoteConfigImpl> configProvider) {
    return new AppModule_ProvidesAppRemoteConfigFactory(configProvider);
  }

  public static AppRemoteConfig providesAppRemoteConfig(AppRemoteConfigImpl config) {
    // A null result becomes a NullPointerException before injection.
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.providesAppRemoteConfig(config));
  }
}
