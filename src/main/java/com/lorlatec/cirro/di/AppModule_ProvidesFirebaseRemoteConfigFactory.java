/*
 * Obtains a FirebaseRemoteConfig using the app's local configuration. Each get() takes an
 * AppLocalConfig from its provider, passes it to AppModule.INSTANCE.providesFirebaseRemoteConfig
 * and rejects a null return.
 */
package com.lorlatec.cirro.di;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.melroria.core.config.AppLocalConfig;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvidesFirebaseRemoteConfigFactory implements Factory<FirebaseRemoteConfig> {
  /**
   * Holds the AppLocalConfig source, fetched again on every get(); the factory does not keep the
   * config it used last.
   */
  private final Provider<AppLocalConfig> settingsProvider;

  public AppModule_ProvidesFirebaseRemoteConfigFactory(
      Provider<AppLocalConfig> settingsProvider) {
    this.settingsProvider = settingsProvider;
  }

  @Override
  public FirebaseRemoteConfig get() {
    return providesFirebaseRemoteConfig(settingsProvider.get());
  }

  public static AppModule_ProvidesFirebaseRemoteConfigFactory create(
      Provider<AppLocalConfig> settingsProvider) {
    return new AppModule_ProvidesFirebaseRemoteConfigFactory(settingsProvider);
  }

  /**
   * Lets callers that already hold an AppLocalConfig get the remote-config object without a
   * provider.
   */
  public static FirebaseRemoteConfig providesFirebaseRemoteConfig(AppLocalConfig settings) {
    // A null FirebaseRemoteConfig from the module raises NullPointerException.
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.providesFirebaseRemoteConfig(settings));
  }
}
