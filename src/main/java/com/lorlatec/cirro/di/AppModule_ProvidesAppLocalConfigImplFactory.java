/*
 * Supplies the AppLocalConfigImpl from AppModule.INSTANCE.providesAppLocalConfigImpl(). With no
 * inputs, create() always returns the same lazily built factory instance.
 */
package com.lorlatec.cirro.di;

import com.lorlatec.cirro.config.AppLocalConfigImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppModule_ProvidesAppLocalConfigImplFactory implements Factory<AppLocalConfigImpl> {
  @Override
  public AppLocalConfigImpl get() {
    // Invokes the module on every call; whether the config object itself is shared is decided by
    // the module.
    return providesAppLocalConfigImpl();
  }

  public static AppModule_ProvidesAppLocalConfigImplFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static AppLocalConfigImpl providesAppLocalConfigImpl() {
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.providesAppLocalConfigImpl());
  }

  /**
   * The JVM builds INSTANCE when create() first touches this class.
   */
  private static final class InstanceHolder {
    private static final AppModule_ProvidesAppLocalConfigImplFactory INSTANCE = new AppModule_ProvidesAppLocalConfigImplFactory();
  }
}
