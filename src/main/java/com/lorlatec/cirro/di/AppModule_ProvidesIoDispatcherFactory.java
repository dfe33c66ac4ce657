/*
 * Supplies a CoroutineDispatcher from AppModule.INSTANCE.providesIoDispatcher(). It has the same
 * result type as the main-dispatcher factory, so only the module method it calls sets them apart.
 */
package com.lorlatec.cirro.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import kotlinx.coroutines.CoroutineDispatcher;

public final class AppModule_ProvidesIoDispatcherFactory implements Factory<CoroutineDispatcher> {
  @Override
  public CoroutineDispatcher get() {
    // Calls the module each time; this factory holds no dispatcher.
    return providesIoDispatcher();
  }

  public static AppModule_ProvidesIoDispatcherFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static CoroutineDispatcher providesIoDispatcher() {
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.providesIoDispatcher());
  }

  /**
   * Initialized on the first create() call, giving one shared factory.
   */
  private static final class InstanceHolder {
    private static final AppModule_ProvidesIoDispatcherFactory INSTANCE = new AppModule_ProvidesIoDispatcherFactory();
  }
}
