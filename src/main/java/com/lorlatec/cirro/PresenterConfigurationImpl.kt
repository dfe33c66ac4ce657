/*
 * Bundles the dependencies presenters receive as a plain PresenterConfiguration.
 * CirroApplication.presenterConfiguration fills it with freshly built locators, the app database
 * and the user settings.
 */
package com.lorlatec.cirro

import android.content.Context

import com.melroria.core.base.PresenterConfiguration
import com.melroria.core.rest.ApiServiceLocator
import com.melroria.core.rest.SchedulersServiceLocator
import com.melroria.core.services.ServiceLocator
import com.melroria.core.settings.AppDatabase
import com.melroria.core.settings.UserSettings

/**
 * context is private and not one of the interface overrides, so only this class can read it.
 */
class PresenterConfigurationImpl (private val context: Context,
                                  override val apiServiceLocator: ApiServiceLocator,
                                  override val serviceLocator: ServiceLocator,
                                  override val schedulersServiceLocator: SchedulersServiceLocator,
                                  override val appDatabase: AppDatabase,
                                  override val userSettings: UserSettings) : PresenterConfiguration
