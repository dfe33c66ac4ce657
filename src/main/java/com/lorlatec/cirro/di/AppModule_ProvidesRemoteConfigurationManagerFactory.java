/*
 * Builds the RemoteConfigurationManager from UserSettings and a FirebaseRemoteConfig. Each get()
 * resolves the user-settings provider first and the remote-config provider second, then passes
 * both to AppModule.INSTANCE.providesRemoteConfigurationManager. The result is null-checked before
 * return.
 */
package com.lorlatec.cirro.di;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.melroria.core.settings.UserSettings;
import com.lorlatec.cirro.config.RemoteConfigurationManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvidesRemoteConfigurationManagerFactory implements Factory<RemoteConfigurationManager> {
  private final Provider<UserSettings> userSettingsProvider;

  /**
   * Read on every get() alongside userSettingsProvider; this factory keeps neither value between
   * calls.
   */
  private final Provider<FirebaseRemoteConfig> remoteConfigProvider;

  public AppModule_ProvidesRemoteConfigurationManagerFactory(
      Provider<UserSettings> userSettingsProvider,
      Provider<FirebaseRemoteConfig> remoteConfigProvider) {
    this.userSettingsProvider = userSettingsProvider;
    this.remoteConfigProvider = remoteConfigProvider;
  }

  @Override
  public RemoteConfigurationManager get() {
    // The argument order matches the module method, so the user-settings provider is always
    // queried before the remote-config provider.
    return providesRemoteConfigurationManager(userSettingsProvider.get(), remoteConfigProvider.get());
  }

  public static AppModule_ProvidesRemoteConfigurationManagerFactory create(
      Provider<UserSettings> userSettingsProvider,
      Provider<FirebaseRemoteConfig> remoteConfigProvider) {
    return new AppModule_ProvidesRemoteConfigurationManagerFactory(userSettingsProvider, remoteConfigProvider);
  }

  /**
   * Takes both dependencies as plain values, so a manager can be built outside the graph from
   * existing objects.
   */
  public static RemoteConfigurationManager providesRemoteConfigurationManager(
      UserSettings userSettings, FirebaseRemoteConfig remoteConfig) {
    // Throws NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.providesRemoteConfigurationManager(userSettings, remoteConfig));
  }
}
