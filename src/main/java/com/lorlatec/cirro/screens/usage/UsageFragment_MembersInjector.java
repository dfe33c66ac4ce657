/*
 * Fills a UsageFragment's dependencies from four providers. Three values shared with the base
 * fragment are set through BaseFragment_MembersInjector, then the usage service is written
 * directly to the fragment's field. Each injectMembers call asks every provider for a value, so
 * whether the fragment receives a shared object or a new one depends on how that provider is
 * scoped.
 */
package com.lorlatec.cirro.screens.usage;

import com.melroria.core.config.AppRemoteConfig;
import com.melroria.core.models.analytics.AnalyticsTrackingManager;
import com.melroria.core.services.usage.UsageService;
import com.melroria.core.settings.UserSettings;
import com.lorlatec.cirro.base.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class UsageFragment_MembersInjector implements MembersInjector<UsageFragment> {
  private final Provider<UserSettings> userSettingsProvider;

  private final Provider<AppRemoteConfig> remoteConfigProvider;

  private final Provider<AnalyticsTrackingManager> analyticsTrackingManagerProvider;

  private final Provider<UsageService> usageServiceProvider;

  public UsageFragment_MembersInjector(Provider<UserSettings> userSettingsProvider,
      Provider<AppRemoteConfig> remoteConfigProvider,
      Provider<AnalyticsTrackingManager> analyticsTrackingManagerProvider,
      Provider<UsageService> usageServiceProvider) {
    this.userSettingsProvider = userSettingsProvider;
    this.remoteConfigProvider = remoteConfigProvider;
    this.analyticsTrackingManagerProvider = analyticsTrackingManagerProvider;
    this.usageServiceProvider = usageServiceProvider;
  }

  public static MembersInjector<UsageFragment> create(Provider<UserSettings> userSettingsProvider,
      Provider<AppRemoteConfig> remoteConfigProvider,
      Provider<AnalyticsTrackingManager> analyticsTrackingManagerProvider,
      Provider<UsageService> usageServiceProvider) {
    // Equivalent to the constructor and keeps the provider order: user settings, remote config,
    // analytics, usage service.
    return new UsageFragment_MembersInjector(userSettingsProvider, remoteConfigProvider, analyticsTrackingManagerProvider, usageServiceProvider);
  }

  @Override
  public void injectMembers(UsageFragment instance) {
    // The base fragment's fields are set first, then the usage-specific field.
    BaseFragment_MembersInjector.injectUserSettings(instance, userSettingsProvider.get());
    BaseFragment_MembersInjector.injectRemoteConfig(instance, remoteConfigProvider.get());
    BaseFragment_MembersInjector.injectAnalyticsTrackingManager(instance, analyticsTrackingManagerProvider.get());
    injectUsageService(instance, usageServiceProvider.get());
  }

  public static void injectUsageService(UsageFragment instance, UsageService usageService) {
    // The field is assigned directly, so it must be visible within this package.
    instance.usageService = usageService;
  }
}
