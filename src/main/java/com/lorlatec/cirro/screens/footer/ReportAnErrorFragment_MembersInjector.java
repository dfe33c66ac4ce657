/*
 * Fills the injectable fields of a ReportAnErrorFragment from four providers. Hilt creates the
 * injector through create and then calls injectMembers on each fragment. That method sets the
 * three base-fragment fields through BaseFragment_MembersInjector, then the version manager,
 * asking each provider for its value at that point. The static injectVersionManager sets that one
 * field without a provider.
 */
package com.lorlatec.cirro.screens.footer;

import com.melroria.core.config.AppRemoteConfig;
import com.melroria.core.models.analytics.AnalyticsTrackingManager;
import com.melroria.core.settings.UserSettings;
import com.melroria.core.utils.VersionManager;
import com.lorlatec.cirro.base.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings(
    value = {
        "unchecked",
        "cast",
        "KotlinInternal",
        "KotlinInternalInJava"
    }
)
public final class ReportAnErrorFragment_MembersInjector implements MembersInjector<ReportAnErrorFragment> {
  private final Provider<UserSettings> userSettingsProvider;

  private final Provider<AppRemoteConfig> remoteConfigProvider;

  private final Provider<AnalyticsTrackingManager> analyticsTrackingManagerProvider;

  private final Provider<VersionManager> versionManagerProvider;

  public ReportAnErrorFragment_MembersInjector(Provider<UserSettings> userSettingsProvider,
      Provider<AppRemoteConfig> remoteConfigProvider,
      Provider<AnalyticsTrackingManager> analyticsTrackingManagerProvider,
      Provider<VersionManager> versionManagerProvider) {
    this.userSettingsProvider = userSettingsProvider;
    this.remoteConfigProvider = remoteConfigProvider;
    this.analyticsTrackingManagerProvider = analyticsTrackingManagerProvider;
    this.versionManagerProvider = versionManagerProvider;
  }

  public static MembersInjector<ReportAnErrorFragment> create(
      Provider<UserSettings> userSettingsProvider,
      Provider<AppRemoteConfig> remoteConfigProvider,
      Provider<AnalyticsTrackingManager> analyticsTrackingManagerProvider,
      Provider<VersionManager> versionManagerProvider) {
    return new ReportAnErrorFragment_MembersInjector(userSettingsProvider, remoteConfigProvider, analyticsTrackingManagerProvider, versionManagerProvider);
  }

  // Fields are assigned in order, so an exception from a later provider leaves the earlier fields
  // already set on the fragment.
  @Override
  public void injectMembers(ReportAnErrorFragment instance) {
    BaseFragment_MembersInjector.injectUserSettings(instance, userSettingsProvider.get());
    BaseFragment_MembersInjector.injectRemoteConfig(instance, remoteConfigProvider.get());
    BaseFragment_MembersInjector.injectAnalyticsTrackingManager(instance, analyticsTrackingManagerProvider.get());
    injectVersionManager(instance, versionManagerProvider.get());
  }

  // Assigns the field directly, so ReportAnErrorFragment must keep versionManager non-private and
  // in this package.
  public static void injectVersionManager(ReportAnErrorFragment instance,
      VersionManager versionManager) {
    instance.versionManager = versionManager;
  }
}
