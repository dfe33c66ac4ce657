/*
 * Fills the injected fields of a PaymentMethodsFragment through Dagger's MembersInjector contract.
 * It holds four providers captured at construction. Each injectMembers call asks every provider
 * for a value, writes the three base-fragment fields through BaseFragment_MembersInjector, and
 * then sets this fragment's own viewTypesFactory field. The static injectViewTypesFactory lets
 * other code set that one field without going through the providers.
 */
package com.lorlatec.cirro.screens.account.paymentMethods;

import com.melroria.core.config.AppRemoteConfig;
import com.melroria.core.models.analytics.AnalyticsTrackingManager;
import com.melroria.core.settings.UserSettings;
import com.lorlatec.cirro.base.BaseFragment_MembersInjector;
import com.lorlatec.cirro.listViews.adapter.ViewTypesFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Providers are only stored at construction. Their values are fetched when injectMembers runs.
 */
public final class PaymentMethodsFragment_MembersInjector implements MembersInjector<PaymentMethodsFragment> {
  private final Provider<UserSettings> userSettingsProvider;

  private final Provider<AppRemoteConfig> remoteConfigProvider;

  private final Provider<AnalyticsTrackingManager> analyticsTrackingManagerProvider;

  private final Provider<ViewTypesFactory> viewTypesFactoryProvider;

  public PaymentMethodsFragment_MembersInjector(Provider<UserSettings> userSettingsProvider,
      Provider<AppRemoteConfig> remoteConfigProvider,
      Provider<AnalyticsTrackingManager> analyticsTrackingManagerProvider,
      Provider<ViewTypesFactory> viewTypesFactoryProvider) {
    this.userSettingsProvider = userSettingsProvider;
    this.remoteConfigProvider = remoteConfigProvider;
    this.analyticsTrackingManagerProvider = analyticsTrackingManagerProvider;
    this.viewTypesFactoryProvider = viewTypesFactoryProvider;
  }

  /**
   * Static factory that only forwards its four providers to the constructor.
   */
  public static MembersInjector<PaymentMethodsFragment> create(
      Provider<UserSettings> userSettingsProvider,
      Provider<AppRemoteConfig> remoteConfigProvider,
      Provider<AnalyticsTrackingManager> analyticsTrackingManagerProvider,
      Provider<ViewTypesFactory> viewTypesFactoryProvider) {
    return new PaymentMethodsFragment_MembersInjector(userSettingsProvider, remoteConfigProvider, analyticsTrackingManagerProvider, viewTypesFactoryProvider);
  }

  @Override
  public void injectMembers(PaymentMethodsFragment instance) {
    // The base class fields are filled before the subclass field. get() is called on every
    // injection, so two fragments may receive different instances, depending on how each type is
    // bound.
    BaseFragment_MembersInjector.injectUserSettings(instance, userSettingsProvider.get());
    BaseFragment_MembersInjector.injectRemoteConfig(instance, remoteConfigProvider.get());
    BaseFragment_MembersInjector.injectAnalyticsTrackingManager(instance, analyticsTrackingManagerProvider.get());
    injectViewTypesFactory(instance, viewTypesFactoryProvider.get());
  }

  /**
   * Assigns the field directly, so viewTypesFactory cannot be private in PaymentMethodsFragment.
   * The value is written without any null check.
   */
  public static void injectViewTypesFactory(PaymentMethodsFragment instance,
      ViewTypesFactory viewTypesFactory) {
    instance.viewTypesFactory = viewTypesFactory;
  }
}
