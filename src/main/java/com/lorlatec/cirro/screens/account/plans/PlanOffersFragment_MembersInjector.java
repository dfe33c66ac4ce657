/*
 * Fills the injectable fields of a PlanOffersFragment from four providers. Three values go into
 * fields inherited from the base fragment, through BaseFragment_MembersInjector's static setters.
 * The fourth is written straight into the fragment's viewTypesFactory field. Each injectMembers
 * call asks every provider for a value again, so whether fragments share an instance depends on
 * how each provider is scoped, not on this class.
 */
package com.lorlatec.cirro.screens.account.plans;

import com.melroria.core.config.AppRemoteConfig;
import com.melroria.core.models.analytics.AnalyticsTrackingManager;
import com.melroria.core.settings.UserSettings;
import com.lorlatec.cirro.base.BaseFragment_MembersInjector;
import com.lorlatec.cirro.listViews.adapter.ViewTypesFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({"unchecked", "rawtypes"})
public final class PlanOffersFragment_MembersInjector implements MembersInjector<PlanOffersFragment> {
    // Providers are held instead of values, so each lookup waits until injectMembers runs for a
    // given fragment.
    private final Provider<UserSettings> userSettingsProvider;

    private final Provider<AppRemoteConfig> remoteConfigProvider;

    private final Provider<AnalyticsTrackingManager> analyticsTrackingManagerProvider;

    private final Provider<ViewTypesFactory> viewTypesFactoryProvider;

    public PlanOffersFragment_MembersInjector(Provider<UserSettings> userSettingsProvider,
                                                   Provider<AppRemoteConfig> remoteConfigProvider,
                                                   Provider<AnalyticsTrackingManager> analyticsTrackingManagerProvider,
                                                   Provider<ViewTypesFactory> viewTypesFactoryProvider) {
        this.userSettingsProvider = userSettingsProvider;
        this.remoteConfigProvider = remoteConfigProvider;
        this.analyticsTrackingManagerProvider = analyticsTrackingManagerProvider;
        this.viewTypesFactoryProvider = viewTypesFactoryProvider;
    }

    // Static factory that does the same as the constructor, for callers that want the
    // MembersInjector interface rather than the concrete class.
    public static MembersInjector<PlanOffersFragment> create(
            Provider<UserSettings> userSettingsProvider,
            Provider<AppRemoteConfig> remoteConfigProvider,
            Provider<AnalyticsTrackingManager> analyticsTrackingManagerProvider,
            Provider<ViewTypesFactory> viewTypesFactoryProvider) {
        return new PlanOffersFragment_MembersInjector(userSettingsProvider, remoteConfigProvider, analyticsTrackingManagerProvider, viewTypesFactoryProvider);
    }

    // Base-class fields are set before the fragment's own field. If a provider throws, the fields
    // after it stay unset.
    @Override
    public void injectMembers(PlanOffersFragment instance) {
        BaseFragment_MembersInjector.injectUserSettings(instance, userSettingsProvider.get());
        BaseFragment_MembersInjector.injectRemoteConfig(instance, remoteConfigProvider.get());
        BaseFragment_MembersInjector.injectAnalyticsTrackingManager(instance, analyticsTrackingManagerProvider.get());
        injectViewTypesFactory(instance, viewTypesFactoryProvider.get());
    }

    // Static, so it can be called without an injector instance. It assigns the field directly,
    // which requires viewTypesFactory to be visible from this package.
    public static void injectViewTypesFactory(PlanOffersFragment instance,
                                              ViewTypesFactory viewTypesFactory) {
        instance.viewTypesFactory = viewTypesFactory;
    }
}
