/*
 * Supplies app-wide dependencies for Hilt: coroutine dispatchers, database and settings access,
 * Firebase Remote Config, local and remote app configuration, version checks, analytics and list
 * view types. The bindings chain: the local config sets the Firebase fetch timeout and defaults,
 * the Firebase instance feeds the configuration manager and the version manager, and the manager's
 * loadConfiguration result becomes AppRemoteConfig. Implementation types are provided first and
 * then exposed through their interfaces, so either can be injected. Bindings marked @Singleton are
 * built once for the app; the rest are rebuilt on each injection.
 */
package com.lorlatec.cirro.di

import analytics.apps.CirroContextData
import analytics.framework.context.AnalyticsContext
import analytics.trackers.AdobeTracker
import analytics.trackers.AnalyticsTracker
import analytics.trackers.AppCenterTracker
import analytics.trackers.DebugTracker
import analytics.trackers.DelegatingTracker

import android.content.Context

import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings
import com.melroria.core.config.AppLocalConfig
import com.melroria.core.config.AppRemoteConfig
import com.melroria.core.di.IoDispatcher
import com.melroria.core.di.MainDispatcher
import com.melroria.core.models.analytics.AnalyticsTrackingManager
import com.melroria.core.models.analytics.AnalyticsTrackingManagerImpl
import com.melroria.core.services.SharedCaches
import com.melroria.core.services.SharedCachesImpl
import com.melroria.core.settings.AppDatabase
import com.melroria.core.settings.SharedPreferencesManager
import com.melroria.core.settings.UserSettings
import com.melroria.core.utils.VersionManager
import com.melroria.core.utils.VersionManagerImpl
import com.lorlatec.cirro.BuildConfig
import com.lorlatec.cirro.config.AppLocalConfigImpl
import com.lorlatec.cirro.config.AppRemoteConfigImpl
import com.lorlatec.cirro.config.FirebaseRemoteConfigurationManager
import com.lorlatec.cirro.config.RemoteConfigurationManager
import com.lorlatec.cirro.config.appLocalConfig
import com.lorlatec.cirro.config.getCirroRemoteConfig
import com.lorlatec.cirro.listViews.adapter.ViewTypesFactory
import com.lorlatec.cirro.listViews.adapter.ViewTypesFactoryImpl

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent

import javax.inject.Singleton

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

@Module
@InstallIn(SingletonComponent::class)
object AppModule {

    /**
     * Both dispatchers share the CoroutineDispatcher type, so each carries a qualifier that an
     * injection site names to pick one.
     */
    @Provides
    @IoDispatcher
    fun providesIoDispatcher(): CoroutineDispatcher = Dispatchers.IO

    @Provides
    @MainDispatcher
    fun providesMainDispatcher(): CoroutineDispatcher = Dispatchers.Main

    /**
     * The !! makes injection throw NullPointerException whenever getAppDatabase yields null.
     */
    @Provides
    fun providesAppDatabase(
        @ApplicationContext context: Context
    ): AppDatabase = AppDatabase.getAppDatabase(context)!!

    /**
     * UserSettings comes from the same SharedPreferencesManager.getInstance accessor that the HTTP
     * cookie jar in ApiModule uses.
     */
    @Provides
    fun providesUserSettings(
        @ApplicationContext context: Context
    ): UserSettings = SharedPreferencesManager.getInstance(context)

    @Provides
    @Singleton
    fun providesSharedCache(): SharedCaches {
        return SharedCachesImpl.getInstance()
    }

    @Provides
    @Singleton
    fun providesFirebaseRemoteConfig(
        settings: AppLocalConfig,
    ): FirebaseRemoteConfig {
        // setConfigSettingsAsync and setDefaultsAsync return tasks that are not awaited, so the
        // instance can be handed out before the timeout and defaults from AppLocalConfig have
        // taken effect.
        return FirebaseRemoteConfig.getInstance().apply {
            val configSettings = FirebaseRemoteConfigSettings.Builder().apply {
                fetchTimeoutInSeconds = settings.fetchTimeoutInSeconds
            }.build()
            setConfigSettingsAsync(configSettings)
            setDefaultsAsync(settings.defaultResource)
        }
    }

    @Provides
    @Singleton
    fun providesRemoteConfigurationManager(
        userSettings: UserSettings,
        remoteConfig: FirebaseRemoteConfig
    ): RemoteConfigurationManager {
        // getCirroRemoteConfig is passed as a function reference for the manager to call later; it
        // is not invoked here.
        return FirebaseRemoteConfigurationManager(userSettings, remoteConfig, ::getCirroRemoteConfig)
    }
    
    /**
     * Returns the existing top-level appLocalConfig object, and the AppLocalConfig binding below
     * forwards to this same instance.
     */
    @Provides
    @Singleton
    fun providesAppLocalConfigImpl(): AppLocalConfigImpl = appLocalConfig
    
    @Provides
    fun providesAppLocalConfig(
        config: AppLocalConfigImpl
    ): AppLocalConfig = config
    
    /**
     * Unscoped, so each injection calls loadConfiguration again; the cast throws
     * ClassCastException if the manager returns any other AppRemoteConfig implementation.
     */
    @Provides
    fun providesAppRemoteConfigImpl(
        impl: RemoteConfigurationManager
    ): AppRemoteConfigImpl = impl.loadConfiguration() as AppRemoteConfigImpl
    
    @Provides
    fun providesAppRemoteConfig(config: AppRemoteConfigImpl): AppRemoteConfig = config
    
    @Provides
    @Singleton
    fun providesVersionManager(
        remoteConfig: FirebaseRemoteConfig
    ): VersionManager {
        return VersionManagerImpl("2.1.1", 1728406387, remoteConfig)
    }
    
    @Provides
    @Singleton
    fun providesAnalyticsTracker(): AnalyticsTracker {
        // Debug and release builds both get AdobeTracker and AppCenterTracker; DebugTracker only
        // enters through the config flags in provideAnalyticsContext.
        val trackers = buildList<AnalyticsTracker> {
            if (BuildConfig.DEBUG) {
                add(AdobeTracker())
                add(AppCenterTracker())
            } else {
                add(AdobeTracker())
                add(AppCenterTracker())
            }
        }
        return DelegatingTracker(trackers)
    }
    
    @Provides
    @Singleton
    fun provideAnalyticsContext(config: AppLocalConfig): AnalyticsContext {
        // The AppLocalConfig flags pick the trackers, so this context holds zero to three
        // delegates, each a new instance separate from those in the AnalyticsTracker binding.
        val trackers = buildList<AnalyticsTracker> {
            if (config.useAdobeAnalytics) {
                add(AdobeTracker())
            }
            
            if (config.useAppCenterAnalytics) {
                add(AppCenterTracker())
            }
            
            if (config.useDebugAnalytics) {
                add(DebugTracker())
            }
        }
        return AnalyticsContext(
            DelegatingTracker(trackers),
            CirroContextData()
        )
    }
    
    /**
     * Only exposes the injected AnalyticsTrackingManagerImpl under its interface; whether callers
     * share one instance depends on the implementation's own binding.
     */
    @Provides
    fun providesAnalyticsTrackingManager(
        impl: AnalyticsTrackingManagerImpl
    ): AnalyticsTrackingManager = impl
    
    @Provides
    @Singleton
    fun providesViewTypesFactory(
        userSettings: UserSettings,
        analyticsTrackerManager: AnalyticsTrackingManager
    ): ViewTypesFactory {
        // Singleton, so every consumer shares one factory holding the same tracking manager and
        // user settings.
        return ViewTypesFactoryImpl(analyticsTrackerManager, userSettings)
    }
}
