/*
 * Fills a SplashFragment's injected fields from five providers held since construction.
 * injectMembers first sets the three fields declared by the base fragment through
 * BaseFragment_MembersInjector. It then assigns localConfig and configurationManager on
 * SplashFragment itself. Each injection asks every provider for a value at that moment, so whether
 * two fragments share an instance depends on the provider, not on this class.
 */
package com.lorlatec.cirro.screens;

import com.melroria.core.config.AppLocalConfig;
import com.melroria.core.config.AppRemoteConfig;
import com.melroria.core.models.analytics.AnalyticsTrackingManager;
import com.melroria.core.settings.UserSettings;
import com.lorlatec.cirro.base.BaseFragment_MembersInjector;
import com.lorlatec.cirro.config.RemoteConfigurationManager;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SplashFragment_MembersInjector implements MembersInjector<SplashFragment> {
  // Providers rather than values are kept, so nothing is obtained until injectMembers runs.
  private final Provider<UserSettings> userSettingsProvider;

  private final Provider<AppRemoteConfig> remoteConfigProvider;

  private final Provider<AnalyticsTrackingManager> analyticsTrackingManagerProvider;

  private final Provider<AppLocalConfig> localConfigProvider;

  private final Provider<RemoteConfigurationManager> configurationManagerProvider;

  public SplashFragment_MembersInjector(Provider<UserSettings> userSettingsProvider,
      Provider<AppRemoteConfig> remoteConfigProvider,
      Provider<AnalyticsTrackingManager> analyticsTrackingManagerProvider,
      Provider<AppLocalConfig> localConfigProvider,
      Provider<RemoteConfigurationManager> configurationManagerProvider) {
    this.userSettingsProvider = userSettingsProvider;
    this.remoteConfigProvider = remoteConfigProvider;
    this.analyticsTrackingManagerProvider = analyticsTrackingManagerProvider;
    this.localConfigProvider = localConfigProvider;
    this.configurationManagerProvider = configurationManagerProvider;
  }

  // Static counterpart of the constructor, returning the instance typed as the MembersInjector
  // interface.
  public static MembersInjector<SplashFragment> create(
      Provider<UserSettings> userSettingsProvider, Provider<AppRemoteConfig> remoteConfigProvider,
      Provider<AnalyticsTrackingManager> analyticsTrackingManagerProvider,
      Provider<AppLocalConfig> localConfigProvider,
      Provider<RemoteConfigurationManager> configurationManagerProvider) {
    return new SplashFragment_MembersInjector(userSettingsProvider, remoteConfigProvider, analyticsTrackingManagerProvider, localConfigProvider, configurationManagerProvider);
  }

  @Override
  public void injectMembers(SplashFragment instance) {
    // Base-class fields are set before the subclass's own, so both kinds are in place when the
    // call returns. Values pass through exactly as the providers return them.
    BaseFragment_MembersInjector.injectUserSettings(instance, userSettingsProvider.get());
    BaseFragment_MembersInjector.injectRemoteConfig(instance, remoteConfigProvider.get());
    BaseFragment_MembersInjector.injectAnalyticsTrackingManager(instance, analyticsTrackingManagerProvider.get());
    injectLocalConfig(instance, localConfigProvider.get());
    injectConfigurationManager(instance, configurationManagerProvider.get());
  }

  // Static, so a single field can be set without a full injector. Writing the field directly needs
  // localConfig to be visible within this package.
  public static void injectLocalConfig(SplashFragment instance, AppLocalConfig localConfig) {
    instance.localConfig = localConfig;
  }

  public static void injectConfigurationManager(SplashFragment instance,
      RemoteConfigurationManager configurationManager) {
    instance.configurationManager = configurationManager;
  }
}
