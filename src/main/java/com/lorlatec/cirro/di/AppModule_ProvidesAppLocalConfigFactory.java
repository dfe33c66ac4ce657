/*
 * Exposes an AppLocalConfigImpl under the AppLocalConfig type. get() fetches the implementation
 * from its provider and passes it to AppModule.INSTANCE.providesAppLocalConfig, then null-checks
 * the result.
 */
package com.lorlatec.cirro.di;

import com.melroria.core.config.AppLocalConfig;
import com.lorlatec.cirro.config.AppLocalConfigImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvidesAppLocalConfigFactory implements Factory<AppLocalConfig> {
  /**
   * Read on every get(); the factory stores no configuration between calls.
   */
  private final Provider<AppLocalConfigImpl> configProvider;

  public AppModule_ProvidesAppLocalConfigFactory(Provider<AppLocalConfigImpl> configProvider) {
    this.configProvider = configProvider;
  }

  @Override
  public AppLocalConfig get() {
    return providesAppLocalConfig(configProvider.get());
  }

  public static AppModule_ProvidesAppLocalConfigFactory create(
      Provider<AppLocalConfigImpl> configProvider) {
    return new AppModule_ProvidesAppLocalConfigFactory(configProvider);
  }

  /**
   * Takes the implementation as a plain argument, so it can be called with an AppLocalConfigImpl
   * obtained elsewhere.
   */
  public static AppLocalConfig providesAppLocalConfig(AppLocalConfigImpl config) {
    // Throws NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.providesAppLocalConfig(config));
  }
}
