/*
 * Supplies a CoroutineDispatcher from AppModule.INSTANCE.providesMainDispatcher(). It shares its
 * result type with the IO-dispatcher factory, so callers must pick the right factory; the type
 * alone does not tell them apart.
 */
package com.lorlatec.cirro.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import kotlinx.coroutines.CoroutineDispatcher;

public final class AppModule_ProvidesMainDispatcherFactory implements Factory<CoroutineDispatcher> {
  @Override
  public CoroutineDispatcher get() {
    // Goes to the module on every call, with nothing cached here.
    return providesMainDispatcher();
  }

  public static AppModule_ProvidesMainDispatcherFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static CoroutineDispatcher providesMainDispatcher() {
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.providesMainDispatcher());
  }

  /**
   * Built by the JVM on the first read from create().
   */
  private static final class InstanceHolder {
    private static final AppModule_ProvidesMainDispatcherFactory INSTANCE = new AppModule_ProvidesMainDispatcherFactory();
  }
}
