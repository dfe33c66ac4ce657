/*
 * Supplies the AppDatabase built from an Android Context. Each get() fetches the context from its
 * provider and passes it to AppModule.INSTANCE.providesAppDatabase, rejecting a null result.
 */
package com.lorlatec.cirro.di;

import android.content.Context;

import com.melroria.core.settings.AppDatabase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvidesAppDatabaseFactory implements Factory<AppDatabase> {
  private final Provider<Context> contextProvider;

  public AppModule_ProvidesAppDatabaseFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public AppDatabase get() {
    // This factory keeps no database; each call goes back to the module, which decides whether a
    // new one is opened or an existing one is returned.
    return providesAppDatabase(contextProvider.get());
  }

  public static AppModule_ProvidesAppDatabaseFactory create(Provider<Context> contextProvider) {
    return new AppModule_ProvidesAppDatabaseFactory(contextProvider);
  }

  public static AppDatabase providesAppDatabase(Context context) {
    // A null database from the module raises NullPointerException.
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.providesAppDatabase(context));
  }
}
