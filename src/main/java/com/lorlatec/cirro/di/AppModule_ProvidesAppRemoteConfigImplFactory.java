/*
 * Wraps a RemoteConfigurationManager into an AppRemoteConfigImpl. Each get() obtains the manager
 * from its provider and passes it to AppModule.INSTANCE.providesAppRemoteConfigImpl. The returned
 * value is null-checked.
 */
package com.lorlatec.cirro.di;

import com.lorlatec.cirro.config.AppRemoteConfigImpl;
import com.lorlatec.cirro.config.RemoteConfigurationManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvidesAppRemoteConfigImplFactory implements Factory<AppRemoteConfigImpl> {
  /**
   * Although named implProvider, it supplies a RemoteConfigurationManager; it is queried again on
   * every get().
   */
  private final Provider<RemoteConfigurationManager> implProvider;

  public AppModule_ProvidesAppRemoteConfigImplFactory(
      Provider<RemoteConfigurationManager> implProvider) {
    this.implProvider = implProvider;
  }

  @Override
  public AppRemoteConfigImpl get() {
    return providesAppRemoteConfigImpl(implProvider.get());
  }

  public static AppModule_ProvidesAppRemoteConfigImplFactory create(
      Provider<RemoteConfigurationManager> implProvider) {
    return new AppModule_ProvidesAppRemoteConfigImplFactory(implProvider);
  }

  /**
   * Takes the manager directly, so an existing RemoteConfigurationManager can be turned into an
   * AppRemoteConfigImpl without a provider.
   */
  public static AppRemoteConfigImpl providesAppRemoteConfigImpl(RemoteConfigurationManager impl) {
    // Throws NullPointerException when the module yields null.
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.providesAppRemoteConfigImpl(impl));
  }
}
