/*
 * Sets up process-wide state when the app starts and builds presenter dependencies when they are
 * asked for. onCreate first configures Firebase and then calls super.onCreate, which runs Hilt
 * injection of the lateinit fields. It then resets the stored user, keeps a visitor id, wipes the
 * local database, starts the tracking and push SDKs, and sends Clog output to crash reporting.
 * presenterConfiguration builds a new network, scheduler and service graph each time it is read.
 */
package com.lorlatec.cirro

import analytics.events.CommonAnalyticsEvents
import analytics.trackers.AdobeSdk
import analytics.trackers.AppCenterCrashReportingLogger
import analytics.trackers.AppCenterSdk

import android.annotation.SuppressLint
import android.app.Application

import clog.Clog
import clog.api.ClogLogger
import clog.impl.DelegatingLogger

import com.dynatrace.android.callback.Callback
import com.google.firebase.FirebaseApp
import com.google.firebase.FirebaseOptions
import com.melroria.core.base.PresenterConfiguration
import com.melroria.core.models.analytics.AnalyticsTrackingManager
import com.melroria.core.rest.ApiServiceLocator
import com.melroria.core.rest.RetrofitClient
import com.melroria.core.rest.backendUrl
import com.melroria.core.rest.SchedulersServiceLocator
import com.melroria.core.rest.SchedulersServiceLocatorImpl
import com.melroria.core.services.ServiceLocator
import com.melroria.core.services.ServiceLocatorImpl
import com.melroria.core.services.SharedCachesImpl
import com.melroria.core.settings.AppDatabase
import com.melroria.core.settings.SharedPreferencesManager
import com.melroria.core.utils.InactivityLogoutManagerImpl
import com.melroria.core.utils.VersionManager
import com.lorlatec.cirro.config.appLocalConfig
import com.lorlatec.cirro.notifications.SalesforceSdk

import dagger.hilt.android.HiltAndroidApp

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import java.util.UUID

import javax.inject.Inject

import kotlinx.coroutines.Dispatchers

/**
 * Manages global state of the whole app (aka singleton) this holds application context.
 */
@HiltAndroidApp(Application::class)
open class CirroApplication : Hilt_CirroApplication() {

    /**
     * Hilt injects this during super.onCreate, so it cannot be read before that call. It is used
     * for pre-login and logout tracking and is passed into ServiceLocatorImpl.
     */
    @Inject
    lateinit var analyticsTrackingManager: AnalyticsTrackingManager

    /**
     * Hilt injects this. It is handed to RetrofitClient.create each time presenterConfiguration is
     * read.
     */
    @Inject
    lateinit var versionManager: VersionManager

    companion object {
        /**
         * The class's simple name, usable as a log tag.
         */
        val TAG = CirroApplication::class.simpleName.toString()

        /**
         * Application instance, set in onCreate.
         */
        @SuppressLint("StaticFieldLeak")
        lateinit var cirroApplication: CirroApplication
    }

    /**
     * The order matters: Firebase must exist before super.onCreate injects fields, and the
     * injected fields are read only after that call.
     */
    override fun onCreate() {
        Callback.onCreate(this)
        // No google-services file configures Firebase here, so the default app is set up in code
        // (placeholder ids); Hilt's injection in super.onCreate already reads remote config.
        FirebaseApp.initializeApp(
            this,
            FirebaseOptions.Builder()
                .setApplicationId("YOUR_FIREBASE_APP_ID")
                .setApiKey("YOUR_FIREBASE_API_KEY")
                .setProjectId("YOUR_FIREBASE_PROJECT_ID")
                .build()
        )
        // Hilt injection happens here, and only after it are analyticsTrackingManager and
        // versionManager safe to use.
        super.onCreate()
        // This is assigned after injection, so code that reaches the app through this static finds
        // its fields already filled.
        cirroApplication = this
        // An existing visitor id is kept across launches. A blank one, as on a first run, is
        // replaced by a random UUID.
        val visitorUuid = SharedPreferencesManager.getInstance(this).visitorUuid.ifBlank { UUID.randomUUID().toString() }
        // Each process start begins with no stored user. The visitor id is written back on the
        // next line, so only the user is dropped.
        SharedPreferencesManager.getInstance(this).user = null
        SharedPreferencesManager.getInstance(this).visitorUuid = visitorUuid
        // clear any previously stored data
        AppDatabase.getAppDatabase(this)?.clearAllTables()
        // Adobe specific initialization.
        AdobeSdk.init(this, "YOUR_ADOBE_APP_ID")
        // AppCenter specific initialization
        AppCenterSdk.init(this, "YOUR_APPCENTER_SECRET")
        // Salesforce specific initialization
        SalesforceSdk.init(this, appLocalConfig)

        // Wraps the AppCenter crash logger, built with WARNING priority, as the single delegate.
        val appCenterLogger = DelegatingLogger.FilteredLogger(
            null,
            AppCenterCrashReportingLogger(Clog.Priority.WARNING)
        )
        val loggers = listOf<ClogLogger>(appCenterLogger)
        // Reads the preferences just reset above, so it sees no user and the kept visitor id.
        analyticsTrackingManager.trackPreLogin(SharedPreferencesManager.getInstance(this))

        /**
         * Routes Clog output through a delegating logger
         * that forwards it to AppCenter crash reporting.
         */
        Clog.instance = Clog.instance.copy(
            DelegatingLogger(loggers)
        )
    }

    /**
     * On terminate, a logout event is sent first, then the pre-login state is tracked, then the
     * inactivity logout manager is shut down.
     */
    override fun onTerminate() {
        super.onTerminate()
        analyticsTrackingManager.trackEvent(CommonAnalyticsEvents.logOut())
        analyticsTrackingManager.trackPreLogin(SharedPreferencesManager.getInstance(this))
        InactivityLogoutManagerImpl.onDestroy()
    }

    /**
     * Every read makes new API, scheduler and service locators, so callers do not share instances
     * through this getter. If getAppDatabase returns null, the !! throws.
     */
    val presenterConfiguration: PresenterConfiguration get() {
        val applicationContext = applicationContext
        val userSettings = SharedPreferencesManager.getInstance(applicationContext)
        val appDatabase = AppDatabase.getAppDatabase(applicationContext)!!
        val sharedCaches = SharedCachesImpl.getInstance()
        val apiServiceLocator: ApiServiceLocator = RetrofitClient.create(
            applicationContext, versionManager = versionManager,
            logApi = false,
            baseUrl = backendUrl("https://api.example/mobileapis/"),
            blogBaseUrl = backendUrl("https://blog.example/"),
            documentBaseUrl = backendUrl("https://signup.example/"),
            wheelockUrl = backendUrl("https://data.example/api/v3/")
        )
        // RxJava io and main-thread schedulers are given first, then the coroutine IO and Main
        // dispatchers.
        val schedulersServiceLocator: SchedulersServiceLocator = SchedulersServiceLocatorImpl(
            Schedulers.io(),
            AndroidSchedulers.mainThread(),
            Dispatchers.IO,
            Dispatchers.Main
        )
        val serviceLocator: ServiceLocator = ServiceLocatorImpl(
            applicationContext, apiServiceLocator, schedulersServiceLocator, userSettings, sharedCaches, appDatabase, analyticsTrackingManager
        )
        // The configuration and the service locator are given the same apiServiceLocator,
        // schedulers, database and settings objects.
        return PresenterConfigurationImpl(applicationContext, apiServiceLocator, serviceLocator, schedulersServiceLocator, appDatabase, userSettings)
    }
}
