package com.lorlatec.cirro.di

import com.lorlatec.cirro.utils.DefaultDispatcherProvider
import com.lorlatec.cirro.utils.DispatcherProvider

import dagger.Binds
import dagger.Module

/**
 * Lets consumers depend on the DispatcherProvider interface while DefaultDispatcherProvider
 * supplies it.
 */
@Module
abstract class DispatcherProviderModule {

    @Binds
    abstract fun provideDispatcherProvider(
        defaultDispatcherProvider: DefaultDispatcherProvider
    ) : DispatcherProvider
}
