/*
 * Fills a RenewalCompleteFragment's dependency fields from four Dagger providers. The providers
 * are stored when the injector is built, through the constructor or create. Each injectMembers
 * call then asks every provider for a value. The first three values go to the base fragment's
 * injection helpers, and the fourth goes to this class's own injectViewTypesFactory.
 */
package com.lorlatec.cirro.screens.account.plans;

import com.melroria.core.config.AppRemoteConfig;
import com.melroria.core.models.analytics.AnalyticsTrackingManager;
import com.melroria.core.settings.UserSettings;
import com.lorlatec.cirro.base.BaseFragment_MembersInjector;
import com.lorlatec.cirro.listViews.adapter.ViewTypesFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class RenewalCompleteFragment_MembersInjector implements MembersInjector<RenewalCompleteFragment> {
  private final Provider<UserSettings> userSettingsProvider;

  private final Provider<AppRemoteConfig> remoteConfigProvider;

  private final Provider<AnalyticsTrackingManager> analyticsTrackingManagerProvider;

  private final Provider<ViewTypesFactory> viewTypesFactoryProvider;

  public RenewalCompleteFragment_MembersInjector(
      Provider<UserSettings> userSettingsProvider,
      Provider<AppRemoteConfig> remoteConfigProvider,
      Provider<AnalyticsTrackingManager> analyticsTrackingManagerProvider,
      Provider<ViewTypesFactory> viewTypesFactoryProvider) {
    this.userSettingsProvider = userSettingsProvider;
    this.remoteConfigProvider = remoteConfigProvider;
    this.analyticsTrackingManagerProvider = analyticsTrackingManagerProvider;
    this.viewTypesFactoryProvider = viewTypesFactoryProvider;
  }

  // A static factory that does the same as the constructor. No provider is read until
  // injectMembers runs.
  public static MembersInjector<RenewalCompleteFragment> create(
      Provider<UserSettings> userSettingsProvider, Provider<AppRemoteConfig> remoteConfigProvider,
      Provider<AnalyticsTrackingManager> analyticsTrackingManagerProvider,
      Provider<ViewTypesFactory> viewTypesFactoryProvider) {
    return new RenewalCompleteFragment_MembersInjector(userSettingsProvider, remoteConfigProvider, analyticsTrackingManagerProvider, viewTypesFactoryProvider);
  }

  @Override
  public void injectMembers(RenewalCompleteFragment instance) {
    // Base-class fields are set first, in the order of the constructor parameters. Each get() call
    // hands back whatever the provider's binding supplies, so this may be a fresh or a shared
    // instance.
    BaseFragment_MembersInjector.injectUserSettings(instance, userSettingsProvider.get());
    BaseFragment_MembersInjector.injectRemoteConfig(instance, remoteConfigProvider.get());
    BaseFragment_MembersInjector.injectAnalyticsTrackingManager(instance, analyticsTrackingManagerProvider.get());
    injectViewTypesFactory(instance, viewTypesFactoryProvider.get());
  }

  // This is static so a value can be set directly, without any provider. Because it writes the
  // fragment's field from this class, that field cannot be private.
  public static void injectViewTypesFactory(RenewalCompleteFragment instance,
      ViewTypesFactory viewTypesFactory) {
    instance.viewTypesFactory = viewTypesFactory;
  }
}
