/*
 * Maps the login and usage service interfaces to their implementations in the singleton component;
 * @Binds generates no factory code, so each interface injection gets whatever scope and instance
 * the implementation's own binding provides.
 */
package com.lorlatec.cirro.di

import com.melroria.core.services.login.LoginService
import com.melroria.core.services.login.LoginServiceImpl
import com.melroria.core.services.usage.UsageService
import com.melroria.core.services.usage.UsageServiceImpl

import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
abstract class ServiceBinderModule {

    @Binds
    abstract fun bindLoginService(serviceImpl: LoginServiceImpl): LoginService

    @Binds
    abstract fun bindUsageService(serviceImpl: UsageServiceImpl): UsageService

}
