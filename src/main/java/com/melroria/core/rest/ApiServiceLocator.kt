/*
 * Declares one factory method for each of fifteen REST API interfaces. Callers get every API
 * client through a single implementation of this interface instead of building the clients
 * themselves. The interface is marked deprecated, so new code is warned against depending on it.
 */
package com.melroria.core.rest

import android.content.Context
import com.melroria.core.rest.api.AccountApi
import com.melroria.core.rest.api.AutoPayApi
import com.melroria.core.rest.api.BillingApi
import com.melroria.core.rest.api.BlogApi
import com.melroria.core.rest.api.DocumentApi
import com.melroria.core.rest.api.ImpactApi
import com.melroria.core.rest.api.LoginApi
import com.melroria.core.rest.api.PaymentHistoryApi
import com.melroria.core.rest.api.PlanApi
import com.melroria.core.rest.api.ProductApi
import com.melroria.core.rest.api.RegistrationApi
import com.melroria.core.rest.api.SupportApi
import com.melroria.core.rest.api.TosApi
import com.melroria.core.rest.api.UsageApi
import com.melroria.core.rest.api.WheelockApi

/**
 * Supplies the REST API interfaces as service locators.
 */
@Deprecated(message = "This is a stop-gap solution until we implement a proper dependency injection framework")
interface ApiServiceLocator {

    /**
     * Every method takes the caller's Context, so the interface itself holds none. The
     * implementation decides whether each call returns a new client or a shared one.
     */
    fun accountApi(context: Context): AccountApi

    fun autoPayApi(context: Context): AutoPayApi

    fun billingApi(context: Context): BillingApi

    fun blogApi(context: Context): BlogApi

    fun documentApi(context: Context): DocumentApi

    fun impactApi(context: Context): ImpactApi

    fun loginApi(context: Context): LoginApi

    fun paymentHistoryApi(context: Context): PaymentHistoryApi

    fun planApi(context: Context): PlanApi

    fun productApi(context: Context): ProductApi

    fun registrationApi(context: Context): RegistrationApi

    fun supportApi(context: Context): SupportApi

    fun tosApi(context: Context): TosApi

    fun usageApi(context: Context): UsageApi

    fun wheelockApi(context: Context): WheelockApi

}
