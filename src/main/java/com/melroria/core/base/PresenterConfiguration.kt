/*
 * Bundles the five read-only dependencies a presenter is built with: user settings, the general,
 * API and schedulers service locators, and the database.
 */
package com.melroria.core.base

import com.melroria.core.rest.ApiServiceLocator
import com.melroria.core.rest.SchedulersServiceLocator
import com.melroria.core.services.ServiceLocator
import com.melroria.core.settings.AppDatabase
import com.melroria.core.settings.UserSettings

interface PresenterConfiguration {

    val userSettings: UserSettings
    val serviceLocator: ServiceLocator
    val apiServiceLocator: ApiServiceLocator
    val schedulersServiceLocator: SchedulersServiceLocator
    val appDatabase: AppDatabase
}
