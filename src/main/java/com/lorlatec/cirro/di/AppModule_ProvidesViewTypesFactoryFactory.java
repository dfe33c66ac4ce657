/*
 * Builds a ViewTypesFactory for injection: get() pulls a UserSettings and an
 * AnalyticsTrackingManager from their providers and hands both to AppModule's
 * providesViewTypesFactory, and the result is checked for null before it is returned. The static
 * create and providesViewTypesFactory let callers build this factory, or call the module method
 * directly, without going through an instance.
 */
package com.lorlatec.cirro.di;

import com.melroria.core.models.analytics.AnalyticsTrackingManager;
import com.melroria.core.settings.UserSettings;
import com.lorlatec.cirro.listViews.adapter.ViewTypesFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class AppModule_ProvidesViewTypesFactoryFactory implements Factory<ViewTypesFactory> {
  private final Provider<UserSettings> userSettingsProvider;

  private final Provider<AnalyticsTrackingManager> analyticsTrackerManagerProvider;

  public AppModule_ProvidesViewTypesFactoryFactory(Provider<UserSettings> userSettingsProvider,
      Provider<AnalyticsTrackingManager> analyticsTrackerManagerProvider) {
    this.userSettingsProvider = userSettingsProvider;
    this.analyticsTrackerManagerProvider = analyticsTrackerManagerProvider;
  }

  @Override
  public ViewTypesFactory get() {
    // Arguments follow the module method's order, settings first and tracker second, and both
    // providers are queried in that order on every call.
    return providesViewTypesFactory(userSettingsProvider.get(), analyticsTrackerManagerProvider.get());
  }

  public static AppModule_ProvidesViewTypesFactoryFactory create(
      Provider<UserSettings> userSettingsProvider,
      Provider<AnalyticsTrackingManager> analyticsTrackerManagerProvider) {
    return new AppModule_ProvidesViewTypesFactoryFactory(userSettingsProvider, analyticsTrackerManagerProvider);
  }

  public static ViewTypesFactory providesViewTypesFactory(UserSettings userSettings,
      AnalyticsTrackingManager analyticsTracker) {
    // A null from the module method becomes a NullPointerException here instead of reaching the
    // caller.
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.providesViewTypesFactory(userSettings, analyticsTracker));
  }
}
