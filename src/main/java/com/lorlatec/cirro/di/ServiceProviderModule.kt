package com.lorlatec.cirro.di

import com.melroria.core.di.IoDispatcher
import com.melroria.core.rest.api.PaymentHistoryApi
import com.melroria.core.services.paymentHistory.NewPaymentHistoryServiceImpl
import com.melroria.core.services.paymentHistory.PaymentHistoryService

import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import dagger.Provides

import javax.inject.Singleton

import kotlinx.coroutines.CoroutineDispatcher

@Module
@InstallIn(SingletonComponent::class)
object ServiceProviderModule {

    /**
     * Singleton, so a single service instance reuses one injected PaymentHistoryApi and dispatcher
     * for the whole app; the dispatcher is the one qualified @IoDispatcher.
     */
    @Provides
    @Singleton
    fun providesPaymentHistoryService(
        @IoDispatcher ioDispatcher: CoroutineDispatcher,
        paymentHistoryApi: PaymentHistoryApi
    ): PaymentHistoryService = NewPaymentHistoryServiceImpl(ioDispatcher, paymentHistoryApi)

}
