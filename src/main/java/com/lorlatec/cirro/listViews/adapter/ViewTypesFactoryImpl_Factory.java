/*
 * Builds ViewTypesFactoryImpl instances by constructor: get() takes an AnalyticsTrackingManager
 * and a UserSettings from their providers and passes them to newInstance. Unlike the module-backed
 * factories, there is no null check, since the object comes straight from a constructor.
 */
package com.lorlatec.cirro.listViews.adapter;

import com.melroria.core.models.analytics.AnalyticsTrackingManager;
import com.melroria.core.settings.UserSettings;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class ViewTypesFactoryImpl_Factory implements Factory<ViewTypesFactoryImpl> {
  private final Provider<AnalyticsTrackingManager> analyticsTrackerProvider;

  private final Provider<UserSettings> userSettingsProvider;

  public ViewTypesFactoryImpl_Factory(
      Provider<AnalyticsTrackingManager> analyticsTrackerProvider,
      Provider<UserSettings> userSettingsProvider) {
    this.analyticsTrackerProvider = analyticsTrackerProvider;
    this.userSettingsProvider = userSettingsProvider;
  }

  @Override
  public ViewTypesFactoryImpl get() {
    // Tracker comes first here, the reverse of the settings-then-tracker order that AppModule's
    // providesViewTypesFactory takes, so keep each call matched to its own signature.
    return newInstance(analyticsTrackerProvider.get(), userSettingsProvider.get());
  }

  public static ViewTypesFactoryImpl_Factory create(
      Provider<AnalyticsTrackingManager> analyticsTrackerProvider,
      Provider<UserSettings> userSettingsProvider) {
    return new ViewTypesFactoryImpl_Factory(analyticsTrackerProvider, userSettingsProvider);
  }

  public static ViewTypesFactoryImpl newInstance(AnalyticsTrackingManager analyticsTracker,
      UserSettings userSettings) {
    return new ViewTypesFactoryImpl(analyticsTracker, userSettings);
  }
}
