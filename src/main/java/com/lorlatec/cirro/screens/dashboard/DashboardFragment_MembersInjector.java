/*
 * Fills the injectable fields of a DashboardFragment from five providers. Hilt obtains the
 * injector through create and then calls injectMembers for each fragment. That method asks every
 * provider for its value and writes the three base-fragment fields through
 * BaseFragment_MembersInjector before the two dashboard fields. The static inject methods each set
 * one field, so generated code or tests can assign a single dependency without a provider.
 */
package com.lorlatec.cirro.screens.dashboard;

import com.melroria.core.config.AppRemoteConfig;
import com.melroria.core.models.analytics.AnalyticsTrackingManager;
import com.melroria.core.services.usage.UsageService;
import com.melroria.core.settings.UserSettings;
import com.lorlatec.cirro.base.BaseFragment_MembersInjector;
import com.lorlatec.cirro.listViews.adapter.ViewTypesFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings(
    value = {
        "unchecked",
        "cast",
        "KotlinInternal",
        "KotlinInternalInJava"
    }
)
public final class DashboardFragment_MembersInjector implements MembersInjector<DashboardFragment> {
  // Providers are kept instead of values so each fragment gets its dependency when it is injected;
  // whether that object is shared is decided by its binding, not here.
  private final Provider<UserSettings> userSettingsProvider;

  private final Provider<AppRemoteConfig> remoteConfigProvider;

  private final Provider<AnalyticsTrackingManager> analyticsTrackingManagerProvider;

  private final Provider<UsageService> usageServiceProvider;

  private final Provider<ViewTypesFactory> viewTypesFactoryProvider;

  public DashboardFragment_MembersInjector(Provider<UserSettings> userSettingsProvider,
      Provider<AppRemoteConfig> remoteConfigProvider,
      Provider<AnalyticsTrackingManager> analyticsTrackingManagerProvider,
      Provider<UsageService> usageServiceProvider,
      Provider<ViewTypesFactory> viewTypesFactoryProvider) {
    this.userSettingsProvider = userSettingsProvider;
    this.remoteConfigProvider = remoteConfigProvider;
    this.analyticsTrackingManagerProvider = analyticsTrackingManagerProvider;
    this.usageServiceProvider = usageServiceProvider;
    this.viewTypesFactoryProvider = viewTypesFactoryProvider;
  }

  // Returns a new injector on every call and holds the given providers without checking them.
  public static MembersInjector<DashboardFragment> create(
      Provider<UserSettings> userSettingsProvider,
      Provider<AppRemoteConfig> remoteConfigProvider,
      Provider<AnalyticsTrackingManager> analyticsTrackingManagerProvider,
      Provider<UsageService> usageServiceProvider,
      Provider<ViewTypesFactory> viewTypesFactoryProvider) {
    return new DashboardFragment_MembersInjector(userSettingsProvider, remoteConfigProvider, analyticsTrackingManagerProvider, usageServiceProvider, viewTypesFactoryProvider);
  }

  // The fields are written one at a time, so if a provider throws, the fields before it are
  // already set and the rest stay as they were.
  @Override
  public void injectMembers(DashboardFragment instance) {
    // The base-class setters run first; none of these writes reads another field, so their
    // relative order does not change the result.
    BaseFragment_MembersInjector.injectUserSettings(instance, userSettingsProvider.get());
    BaseFragment_MembersInjector.injectRemoteConfig(instance, remoteConfigProvider.get());
    BaseFragment_MembersInjector.injectAnalyticsTrackingManager(instance, analyticsTrackingManagerProvider.get());
    injectUsageService(instance, usageServiceProvider.get());
    injectViewTypesFactory(instance, viewTypesFactoryProvider.get());
  }

  // Assigns the field directly, so DashboardFragment must keep usageService non-private and in
  // this package for this to compile.
  public static void injectUsageService(DashboardFragment instance, UsageService usageService) {
    instance.usageService = usageService;
  }

  // Same direct write as injectUsageService; renaming or privatising viewTypesFactory breaks this
  // setter.
  public static void injectViewTypesFactory(DashboardFragment instance,
      ViewTypesFactory viewTypesFactory) {
    instance.viewTypesFactory = viewTypesFactory;
  }
}
