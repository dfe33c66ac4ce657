/*
 * Builds FirebaseApi objects for Dagger's Factory interface. It takes an AppRemoteConfig and a
 * Gson from the two stored providers and passes them to the FirebaseApi constructor.
 */
package com.lorlatec.cirro.data.remote;

import com.google.gson.Gson;
import com.melroria.core.config.AppRemoteConfig;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FirebaseApi_Factory implements Factory<FirebaseApi> {
  private final Provider<AppRemoteConfig> remoteConfigProvider;

  private final Provider<Gson> gsonProvider;

  public FirebaseApi_Factory(Provider<AppRemoteConfig> remoteConfigProvider,
      Provider<Gson> gsonProvider) {
    this.remoteConfigProvider = remoteConfigProvider;
    this.gsonProvider = gsonProvider;
  }

  /**
   * Queries both providers and constructs a new FirebaseApi on every call; whether the config and
   * Gson are shared depends on how those providers are scoped.
   */
  @Override
  public FirebaseApi get() {
    return newInstance(remoteConfigProvider.get(), gsonProvider.get());
  }

  public static FirebaseApi_Factory create(Provider<AppRemoteConfig> remoteConfigProvider,
      Provider<Gson> gsonProvider) {
    return new FirebaseApi_Factory(remoteConfigProvider, gsonProvider);
  }

  public static FirebaseApi newInstance(AppRemoteConfig remoteConfig, Gson gson) {
    return new FirebaseApi(remoteConfig, gson);
  }
}
