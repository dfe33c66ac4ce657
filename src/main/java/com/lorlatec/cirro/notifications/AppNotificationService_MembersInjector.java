/*
 * Fills the localConfig and userSettings fields of an existing AppNotificationService:
 * injectMembers takes one value from each provider and assigns it through the static setters.
 * Those setters write the fields directly, so the fields must not be private.
 */
package com.lorlatec.cirro.notifications;

import com.melroria.core.config.AppLocalConfig;
import com.melroria.core.settings.UserSettings;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class AppNotificationService_MembersInjector implements MembersInjector<AppNotificationService> {
  private final Provider<AppLocalConfig> localConfigProvider;

  private final Provider<UserSettings> userSettingsProvider;

  public AppNotificationService_MembersInjector(Provider<AppLocalConfig> localConfigProvider,
      Provider<UserSettings> userSettingsProvider) {
    this.localConfigProvider = localConfigProvider;
    this.userSettingsProvider = userSettingsProvider;
  }

  public static MembersInjector<AppNotificationService> create(
      Provider<AppLocalConfig> localConfigProvider, Provider<UserSettings> userSettingsProvider) {
    return new AppNotificationService_MembersInjector(localConfigProvider, userSettingsProvider);
  }

  @Override
  public void injectMembers(AppNotificationService instance) {
    // Local config is assigned before user settings. Each provider is asked on every injectMembers
    // call, so injecting the same instance twice replaces both fields.
    injectLocalConfig(instance, localConfigProvider.get());
    injectUserSettings(instance, userSettingsProvider.get());
  }

  public static void injectLocalConfig(AppNotificationService instance,
      AppLocalConfig localConfig) {
    // No null check is made, so whatever the provider returns, including null, is stored.
    instance.localConfig = localConfig;
  }

  public static void injectUserSettings(AppNotificationService instance,
      UserSettings userSettings) {
    instance.userSettings = userSettings;
  }
}
