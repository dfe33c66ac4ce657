/*
 * Exposes an AnalyticsTrackingManagerImpl under the AnalyticsTrackingManager type. Each get()
 * obtains the implementation from its provider and passes it to
 * AppModule.INSTANCE.providesAnalyticsTrackingManager, which returns the interface-typed value.
 * That value is null-checked before return.
 */
package com.lorlatec.cirro.di;

import com.melroria.core.models.analytics.AnalyticsTrackingManager;
import com.melroria.core.models.analytics.AnalyticsTrackingManagerImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvidesAnalyticsTrackingManagerFactory implements Factory<AnalyticsTrackingManager> {
  /**
   * Resolved on every get(), so the lifetime of the implementation object is set by whoever
   * supplies this provider.
   */
  private final Provider<AnalyticsTrackingManagerImpl> implProvider;

  public AppModule_ProvidesAnalyticsTrackingManagerFactory(
      Provider<AnalyticsTrackingManagerImpl> implProvider) {
    this.implProvider = implProvider;
  }

  @Override
  public AnalyticsTrackingManager get() {
    return providesAnalyticsTrackingManager(implProvider.get());
  }

  public static AppModule_ProvidesAnalyticsTrackingManagerFactory create(
      Provider<AnalyticsTrackingManagerImpl> implProvider) {
    return new AppModule_ProvidesAnalyticsTrackingManagerFactory(implProvider);
  }

  public static AnalyticsTrackingManager providesAnalyticsTrackingManager(
      AnalyticsTrackingManagerImpl impl) {
    // Throws NullPointerException if the module returns null for the interface.
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.providesAnalyticsTrackingManager(impl));
  }
}
