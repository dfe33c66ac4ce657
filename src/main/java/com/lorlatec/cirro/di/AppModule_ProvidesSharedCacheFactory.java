/*
 * Supplies SharedCaches from AppModule.INSTANCE.providesSharedCache(). It needs no inputs, so
 * create() always returns the same factory.
 */
package com.lorlatec.cirro.di;

import com.melroria.core.services.SharedCaches;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppModule_ProvidesSharedCacheFactory implements Factory<SharedCaches> {
  @Override
  public SharedCaches get() {
    // Goes to the module on each call; whether one SharedCaches object is shared is up to the
    // module.
    return providesSharedCache();
  }

  public static AppModule_ProvidesSharedCacheFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static SharedCaches providesSharedCache() {
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.providesSharedCache());
  }

  /**
   * Created on the first create() call.
   */
  private static final class InstanceHolder {
    private static final AppModule_ProvidesSharedCacheFactory INSTANCE = new AppModule_ProvidesSharedCacheFactory();
  }
}
