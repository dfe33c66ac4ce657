/*
 * Sets three fields of a BaseFragment from providers kept since construction: user settings,
 * remote config and the analytics tracking manager. injectMembers pulls one value from each
 * provider and passes it to the matching static setter. Each setter writes the field directly, so
 * those fields must be visible from this package. The setters can also be called one at a time
 * without an injector instance.
 */
package com.lorlatec.cirro.base;

import com.melroria.core.config.AppRemoteConfig;
import com.melroria.core.models.analytics.AnalyticsTrackingManager;
import com.melroria.core.settings.UserSettings;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class BaseFragment_MembersInjector implements MembersInjector<BaseFragment> {
  private final Provider<UserSettings> userSettingsProvider;

  private final Provider<AppRemoteConfig> remoteConfigProvider;

  private final Provider<AnalyticsTrackingManager> analyticsTrackingManagerProvider;

  public BaseFragment_MembersInjector(Provider<UserSettings> userSettingsProvider,
      Provider<AppRemoteConfig> remoteConfigProvider,
      Provider<AnalyticsTrackingManager> analyticsTrackingManagerProvider) {
    this.userSettingsProvider = userSettingsProvider;
    this.remoteConfigProvider = remoteConfigProvider;
    this.analyticsTrackingManagerProvider = analyticsTrackingManagerProvider;
  }

  public static MembersInjector<BaseFragment> create(Provider<UserSettings> userSettingsProvider,
      Provider<AppRemoteConfig> remoteConfigProvider,
      Provider<AnalyticsTrackingManager> analyticsTrackingManagerProvider) {
    return new BaseFragment_MembersInjector(userSettingsProvider, remoteConfigProvider, analyticsTrackingManagerProvider);
  }

  @Override
  public void injectMembers(BaseFragment instance) {
    // The order is fixed: user settings, then remote config, then the tracking manager. If a
    // provider throws, the fields after it stay unset.
    injectUserSettings(instance, userSettingsProvider.get());
    injectRemoteConfig(instance, remoteConfigProvider.get());
    injectAnalyticsTrackingManager(instance, analyticsTrackingManagerProvider.get());
  }

  // Overwrites any value already in the field, and stores a null argument as it is.
  public static void injectUserSettings(BaseFragment instance, UserSettings userSettings) {
    instance.userSettings = userSettings;
  }

  public static void injectRemoteConfig(BaseFragment instance, AppRemoteConfig remoteConfig) {
    instance.remoteConfig = remoteConfig;
  }

  public static void injectAnalyticsTrackingManager(BaseFragment instance,
      AnalyticsTrackingManager analyticsTrackingManager) {
    instance.analyticsTrackingManager = analyticsTrackingManager;
  }
}
