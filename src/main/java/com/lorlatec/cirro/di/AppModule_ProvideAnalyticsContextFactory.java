/*
 * Derives an AnalyticsContext from the app's local configuration. Each get() fetches an
 * AppLocalConfig from its provider and passes it to AppModule.INSTANCE.provideAnalyticsContext.
 */
package com.lorlatec.cirro.di;

import analytics.framework.context.AnalyticsContext;

import com.melroria.core.config.AppLocalConfig;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvideAnalyticsContextFactory implements Factory<AnalyticsContext> {
  private final Provider<AppLocalConfig> configProvider;

  public AppModule_ProvideAnalyticsContextFactory(Provider<AppLocalConfig> configProvider) {
    this.configProvider = configProvider;
  }

  @Override
  public AnalyticsContext get() {
    // The config is fetched again on each call, and this factory caches neither the config nor the
    // resulting context.
    return provideAnalyticsContext(configProvider.get());
  }

  public static AppModule_ProvideAnalyticsContextFactory create(
      Provider<AppLocalConfig> configProvider) {
    return new AppModule_ProvideAnalyticsContextFactory(configProvider);
  }

  /**
   * Takes the config directly, so callers that already hold an AppLocalConfig can get a context
   * without going through a provider.
   */
  public static AnalyticsContext provideAnalyticsContext(AppLocalConfig config) {
    // A null result becomes a NullPointerException.
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.provideAnalyticsContext(config));
  }
}
