/*
 * Supplies an AnalyticsTracker from AppModule.INSTANCE.providesAnalyticsTracker(). It has no
 * inputs, so one shared factory instance serves every request.
 */
package com.lorlatec.cirro.di;

import analytics.trackers.AnalyticsTracker;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppModule_ProvidesAnalyticsTrackerFactory implements Factory<AnalyticsTracker> {
  @Override
  public AnalyticsTracker get() {
    // Calls the module method on each get(); this factory does not hold a tracker.
    return providesAnalyticsTracker();
  }

  public static AppModule_ProvidesAnalyticsTrackerFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static AnalyticsTracker providesAnalyticsTracker() {
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.providesAnalyticsTracker());
  }

  /**
   * Loaded only when create() first reads INSTANCE, so the factory is created on first use.
   */
  private static final class InstanceHolder {
    private static final AppModule_ProvidesAnalyticsTrackerFactory INSTANCE = new AppModule_ProvidesAnalyticsTrackerFactory();
  }
}
