/*
 * Copies four dependencies from their providers into a TosPlanOptionsFragment. The injector keeps
 * the providers it is built with. Each injectMembers call asks every provider for a value and
 * writes it into the fragment: three base-fragment fields go through BaseFragment_MembersInjector,
 * then viewTypesFactory is set directly.
 */
package com.lorlatec.cirro.screens.tos;

import com.melroria.core.config.AppRemoteConfig;
import com.melroria.core.models.analytics.AnalyticsTrackingManager;
import com.melroria.core.settings.UserSettings;
import com.lorlatec.cirro.base.BaseFragment_MembersInjector;
import com.lorlatec.cirro.listViews.adapter.ViewTypesFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TosPlanOptionsFragment_MembersInjector implements MembersInjector<TosPlanOptionsFragment> {
  /**
   * Providers are held rather than values, so get() runs on every injection and each provider's
   * own scope decides whether instances are shared between fragments.
   */
  private final Provider<UserSettings> userSettingsProvider;

  private final Provider<AppRemoteConfig> remoteConfigProvider;

  private final Provider<AnalyticsTrackingManager> analyticsTrackingManagerProvider;

  private final Provider<ViewTypesFactory> viewTypesFactoryProvider;

  public TosPlanOptionsFragment_MembersInjector(Provider<UserSettings> userSettingsProvider,
      Provider<AppRemoteConfig> remoteConfigProvider,
      Provider<AnalyticsTrackingManager> analyticsTrackingManagerProvider,
      Provider<ViewTypesFactory> viewTypesFactoryProvider) {
    this.userSettingsProvider = userSettingsProvider;
    this.remoteConfigProvider = remoteConfigProvider;
    this.analyticsTrackingManagerProvider = analyticsTrackingManagerProvider;
    this.viewTypesFactoryProvider = viewTypesFactoryProvider;
  }

  public static MembersInjector<TosPlanOptionsFragment> create(
      Provider<UserSettings> userSettingsProvider, Provider<AppRemoteConfig> remoteConfigProvider,
      Provider<AnalyticsTrackingManager> analyticsTrackingManagerProvider,
      Provider<ViewTypesFactory> viewTypesFactoryProvider) {
    return new TosPlanOptionsFragment_MembersInjector(userSettingsProvider, remoteConfigProvider, analyticsTrackingManagerProvider, viewTypesFactoryProvider);
  }

  @Override
  public void injectMembers(TosPlanOptionsFragment instance) {
    // Inherited fields are set before the fragment's own field, so the base fields are already
    // present by the time viewTypesFactory is assigned.
    BaseFragment_MembersInjector.injectUserSettings(instance, userSettingsProvider.get());
    BaseFragment_MembersInjector.injectRemoteConfig(instance, remoteConfigProvider.get());
    BaseFragment_MembersInjector.injectAnalyticsTrackingManager(instance, analyticsTrackingManagerProvider.get());
    injectViewTypesFactory(instance, viewTypesFactoryProvider.get());
  }

  /**
   * Static and taking the value itself, so a caller can set the field without any provider; the
   * value is written as given, null included.
   */
  public static void injectViewTypesFactory(TosPlanOptionsFragment instance,
      ViewTypesFactory viewTypesFactory) {
    instance.viewTypesFactory = viewTypesFactory;
  }
}
