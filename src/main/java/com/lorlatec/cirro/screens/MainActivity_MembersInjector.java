/*
 * Fills the injected fields of a MainActivity: injectMembers takes one AnalyticsContext and one
 * AnalyticsTrackingManager from the providers it was built with and hands them to the activity.
 * The context is passed to BaseActivity_MembersInjector.injectAnalyticsContext, and the manager
 * goes through this class's own static setter.
 */
package com.lorlatec.cirro.screens;

import analytics.framework.context.AnalyticsContext;

import com.melroria.core.models.analytics.AnalyticsTrackingManager;
import com.lorlatec.cirro.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MainActivity_MembersInjector implements MembersInjector<MainActivity> {
  // The providers are asked only inside injectMembers, not at construction, so each injection gets
  // whatever they return at that call.
  private final Provider<AnalyticsContext> analyticsContextProvider;

  private final Provider<AnalyticsTrackingManager> analyticsTrackingManagerProvider;

  public MainActivity_MembersInjector(Provider<AnalyticsContext> analyticsContextProvider,
      Provider<AnalyticsTrackingManager> analyticsTrackingManagerProvider) {
    this.analyticsContextProvider = analyticsContextProvider;
    this.analyticsTrackingManagerProvider = analyticsTrackingManagerProvider;
  }

  public static MembersInjector<MainActivity> create(
      Provider<AnalyticsContext> analyticsContextProvider,
      Provider<AnalyticsTrackingManager> analyticsTrackingManagerProvider) {
    return new MainActivity_MembersInjector(analyticsContextProvider, analyticsTrackingManagerProvider);
  }

  @Override
  public void injectMembers(MainActivity instance) {
    // The context is handed over before the tracking manager is set.
    BaseActivity_MembersInjector.injectAnalyticsContext(instance, analyticsContextProvider.get());
    injectAnalyticsTrackingManager(instance, analyticsTrackingManagerProvider.get());
  }

  public static void injectAnalyticsTrackingManager(MainActivity instance,
      AnalyticsTrackingManager analyticsTrackingManager) {
    // Writes the field directly, so analyticsTrackingManager has to stay visible to this package
    // rather than private.
    instance.analyticsTrackingManager = analyticsTrackingManager;
  }
}
