/*
 * Binds DispatcherProvider to DefaultDispatcherProvider in the singleton component, so injecting
 * the interface yields the implementation, which Hilt must be able to construct on its own.
 */
package com.lorlatec.cirro.di

import com.lorlatec.cirro.utils.DefaultDispatcherProvider
import com.lorlatec.cirro.utils.DispatcherProvider

import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
abstract class DispatcherProviderModule {

    @Binds
    abstract fun provideDispatcherProvider(
        defaultDispatcherProvider: DefaultDispatcherProvider
    ) : DispatcherProvider
}
