/*
 * Builds AnalyticsTrackingManagerImpl objects for Dagger. The create method wraps a Provider of
 * AnalyticsContext. Each get call asks that provider for a context and passes it to newInstance,
 * so every call yields a new manager.
 */
package com.melroria.core.models.analytics;

import analytics.framework.context.AnalyticsContext;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AnalyticsTrackingManagerImpl_Factory implements Factory<AnalyticsTrackingManagerImpl> {
  private final Provider<AnalyticsContext> analyticsContextProvider;

  public AnalyticsTrackingManagerImpl_Factory(Provider<AnalyticsContext> analyticsContextProvider) {
    this.analyticsContextProvider = analyticsContextProvider;
  }

  @Override
  public AnalyticsTrackingManagerImpl get() {
    // Nothing is cached, so two get calls produce two separate managers, each with its own context
    // lookup.
    return newInstance(analyticsContextProvider.get());
  }

  public static AnalyticsTrackingManagerImpl_Factory create(
      Provider<AnalyticsContext> analyticsContextProvider) {
    return new AnalyticsTrackingManagerImpl_Factory(analyticsContextProvider);
  }

  public static AnalyticsTrackingManagerImpl newInstance(AnalyticsContext analyticsContext) {
    return new AnalyticsTrackingManagerImpl(analyticsContext);
  }
}
