package com.lorlatec.cirro.di

import com.melroria.core.rest.api.PaymentHistoryApi
import com.melroria.core.services.paymentHistory.NewPaymentHistoryServiceImpl
import com.melroria.core.services.paymentHistory.PaymentHistoryService

import dagger.Module
import dagger.Provides

import javax.inject.Singleton

import kotlinx.coroutines.CoroutineDispatcher

@Module
object ServiceProviderModule {

    /**
     * Singleton, so a single service instance reuses one injected PaymentHistoryApi and dispatcher
     * for the whole app; the dispatcher comes from the unqualified CoroutineDispatcher binding.
     */
    @Provides
    @Singleton
    fun providesPaymentHistoryService(
        ioDispatcher: CoroutineDispatcher,
        paymentHistoryApi: PaymentHistoryApi
    ): PaymentHistoryService = NewPaymentHistoryServiceImpl(ioDispatcher, paymentHistoryApi)

}
