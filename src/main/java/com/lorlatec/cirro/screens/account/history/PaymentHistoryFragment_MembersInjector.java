/*
 * Fills the dependencies of a PaymentHistoryFragment for Dagger. The constructor or create stores
 * four providers, and injectMembers pulls one value from each on every call and assigns it to the
 * fragment. The three fields inherited from the base fragment are set through
 * BaseFragment_MembersInjector, and the screen's own viewTypesFactory is set through the static
 * helper here.
 */
package com.lorlatec.cirro.screens.account.history;

import com.melroria.core.config.AppRemoteConfig;
import com.melroria.core.models.analytics.AnalyticsTrackingManager;
import com.melroria.core.settings.UserSettings;
import com.lorlatec.cirro.base.BaseFragment_MembersInjector;
import com.lorlatec.cirro.listViews.adapter.ViewTypesFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PaymentHistoryFragment_MembersInjector implements MembersInjector<PaymentHistoryFragment> {
  private final Provider<UserSettings> userSettingsProvider;

  private final Provider<AppRemoteConfig> remoteConfigProvider;

  private final Provider<AnalyticsTrackingManager> analyticsTrackingManagerProvider;

  private final Provider<ViewTypesFactory> viewTypesFactoryProvider;

  public PaymentHistoryFragment_MembersInjector(Provider<UserSettings> userSettingsProvider,
      Provider<AppRemoteConfig> remoteConfigProvider,
      Provider<AnalyticsTrackingManager> analyticsTrackingManagerProvider,
      Provider<ViewTypesFactory> viewTypesFactoryProvider) {
    this.userSettingsProvider = userSettingsProvider;
    this.remoteConfigProvider = remoteConfigProvider;
    this.analyticsTrackingManagerProvider = analyticsTrackingManagerProvider;
    this.viewTypesFactoryProvider = viewTypesFactoryProvider;
  }

  /**
   * Static factory with the same arguments as the constructor.
   */
  public static MembersInjector<PaymentHistoryFragment> create(
      Provider<UserSettings> userSettingsProvider, Provider<AppRemoteConfig> remoteConfigProvider,
      Provider<AnalyticsTrackingManager> analyticsTrackingManagerProvider,
      Provider<ViewTypesFactory> viewTypesFactoryProvider) {
    return new PaymentHistoryFragment_MembersInjector(userSettingsProvider, remoteConfigProvider, analyticsTrackingManagerProvider, viewTypesFactoryProvider);
  }

  @Override
  public void injectMembers(PaymentHistoryFragment instance) {
    // Base-class fields are assigned before the subclass field, matching the order of the class
    // hierarchy.
    BaseFragment_MembersInjector.injectUserSettings(instance, userSettingsProvider.get());
    BaseFragment_MembersInjector.injectRemoteConfig(instance, remoteConfigProvider.get());
    BaseFragment_MembersInjector.injectAnalyticsTrackingManager(instance, analyticsTrackingManagerProvider.get());
    // Each provider is asked again on every injection, so whether instances are shared depends on
    // how each provider is bound.
    injectViewTypesFactory(instance, viewTypesFactoryProvider.get());
  }

  public static void injectViewTypesFactory(PaymentHistoryFragment instance,
      ViewTypesFactory viewTypesFactory) {
    // Direct assignment requires viewTypesFactory to be visible from this package, so it cannot be
    // private.
    instance.viewTypesFactory = viewTypesFactory;
  }
}
