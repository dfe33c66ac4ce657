/*
 * Supplies a VersionManager by passing a FirebaseRemoteConfig, taken from the injected provider on
 * each get() call, to AppModule's providesVersionManager and rejecting a null result.
 */
package com.lorlatec.cirro.di;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.melroria.core.utils.VersionManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class AppModule_ProvidesVersionManagerFactory implements Factory<VersionManager> {
  // This provider is asked again on every get(), so whether the same remote config is reused
  // depends on how the provider is scoped.
  private final Provider<FirebaseRemoteConfig> remoteConfigProvider;

  public AppModule_ProvidesVersionManagerFactory(
      Provider<FirebaseRemoteConfig> remoteConfigProvider) {
    this.remoteConfigProvider = remoteConfigProvider;
  }

  @Override
  public VersionManager get() {
    return providesVersionManager(remoteConfigProvider.get());
  }

  public static AppModule_ProvidesVersionManagerFactory create(
      Provider<FirebaseRemoteConfig> remoteConfigProvider) {
    return new AppModule_ProvidesVersionManagerFactory(remoteConfigProvider);
  }

  public static VersionManager providesVersionManager(FirebaseRemoteConfig remoteConfig) {
    // checkNotNullFromProvides throws NullPointerException if the module method returns null, so
    // callers never receive a null VersionManager.
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.providesVersionManager(remoteConfig));
  }
}
