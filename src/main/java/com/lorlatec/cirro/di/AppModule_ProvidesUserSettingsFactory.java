/*
 * Supplies UserSettings built from an Android Context. Each get() fetches the context and passes
 * it to AppModule.INSTANCE.providesUserSettings, rejecting null.
 */
package com.lorlatec.cirro.di;

import android.content.Context;

import com.melroria.core.settings.UserSettings;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvidesUserSettingsFactory implements Factory<UserSettings> {
  /**
   * Queried again on every get(); this factory does not keep a Context.
   */
  private final Provider<Context> contextProvider;

  public AppModule_ProvidesUserSettingsFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public UserSettings get() {
    return providesUserSettings(contextProvider.get());
  }

  public static AppModule_ProvidesUserSettingsFactory create(Provider<Context> contextProvider) {
    return new AppModule_ProvidesUserSettingsFactory(contextProvider);
  }

  /**
   * Accepts a Context directly, so settings can be obtained without a provider.
   */
  public static UserSettings providesUserSettings(Context context) {
    // A null UserSettings from the module raises NullPointerException.
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.providesUserSettings(context));
  }
}
