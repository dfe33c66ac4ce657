/*
 * Builds the OkHttpClient from an Android Context and a VersionManager. Each get() resolves the
 * context provider first and then the version-manager provider, and passes both values to
 * ApiModule.INSTANCE.providesOkHttpClient. The result is null-checked before it is returned.
 */
package com.lorlatec.cirro.di;

import android.content.Context;

import com.melroria.core.utils.VersionManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

public final class ApiModule_ProvidesOkHttpClientFactory implements Factory<OkHttpClient> {
  private final Provider<Context> contextProvider;

  /**
   * Like contextProvider, it is read anew on every get(); this factory stores neither value.
   */
  private final Provider<VersionManager> versionManagerProvider;

  public ApiModule_ProvidesOkHttpClientFactory(Provider<Context> contextProvider,
      Provider<VersionManager> versionManagerProvider) {
    this.contextProvider = contextProvider;
    this.versionManagerProvider = versionManagerProvider;
  }

  @Override
  public OkHttpClient get() {
    return providesOkHttpClient(contextProvider.get(), versionManagerProvider.get());
  }

  public static ApiModule_ProvidesOkHttpClientFactory create(Provider<Context> contextProvider,
      Provider<VersionManager> versionManagerProvider) {
    return new ApiModule_ProvidesOkHttpClientFactory(contextProvider, versionManagerProvider);
  }

  /**
   * Takes plain values rather than providers, so code outside the graph can build a client
   * directly with an existing Context and VersionManager.
   */
  public static OkHttpClient providesOkHttpClient(Context context, VersionManager versionManager) {
    // Throws NullPointerException if the module returns null instead of a client.
    return Preconditions.checkNotNullFromProvides(ApiModule.INSTANCE.providesOkHttpClient(context, versionManager));
  }
}
