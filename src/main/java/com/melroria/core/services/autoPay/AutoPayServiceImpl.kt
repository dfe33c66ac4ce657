/*
 * Enrolls an account in auto-pay with a card or bank payment method, or removes it from auto-pay,
 * by calling AutoPayApi on the IO dispatcher. Both operations follow the same order: suspend for
 * the first emitted account details, clear the locally stored account details, balance and payment
 * methods, call the matching endpoint with values from those details, then map the raw response
 * into a BaseResponse.
 */
package com.melroria.core.services.autoPay

import android.content.Context
import com.melroria.core.base.BaseService
import com.melroria.core.models.payment.methods.PaymentMethod
import com.melroria.core.models.payment.methods.PaymentMethodType
import com.melroria.core.rest.ApiServiceLocator
import com.melroria.core.rest.SchedulersServiceLocator
import com.melroria.core.rest.api.AutoPayApi
import com.melroria.core.settings.AppDatabase
import com.melroria.core.utils.RestUtils
import kotlinx.coroutines.withContext
import kotlinx.coroutines.rx2.awaitFirst

/**
 * Scheduler members such as ioDispatcher come by delegation to the injected
 * SchedulersServiceLocator.
 */
class AutoPayServiceImpl(
    context: Context,
    private val autoPayApi: AutoPayApi,
    private val appDatabase: AppDatabase,
    apiServiceLocator: ApiServiceLocator,
    schedulersServiceLocator: SchedulersServiceLocator
) : BaseService(context, apiServiceLocator), AutoPayService, SchedulersServiceLocator by schedulersServiceLocator {


    override suspend fun autoPayDeEnroll(accountNumber: String) = withContext(ioDispatcher) {

        // The email and business partner number for the request come from the first account
        // details emitted, and awaitFirst suspends until that emission arrives.
        val awaitFirst = getAccountDetails(accountNumber = accountNumber).awaitFirst()

        // The local tables are cleared before the API call, so they are emptied even if the call
        // then fails or throws.
        appDatabase.accountDetailsDao().deleteAccountDetails()
        appDatabase.balanceDao().deleteBalance()
        appDatabase.paymentMethodDao().deletePaymentMethods()

        val response = autoPayApi.deEnrollFromAutoPay(
            accountNumber = accountNumber,
            email = awaitFirst.email,
            businessPartnerID = awaitFirst.businessPartnerNumber
        )

        RestUtils.mapBaseResponseModel(response, true)
    }

    override suspend fun enrollInAutoPay(
        paymentMethod: PaymentMethod,
        accountNumber: String
    ) = withContext(ioDispatcher) {

        val awaitFirst = getAccountDetails(accountNumber = accountNumber).awaitFirst()

        appDatabase.accountDetailsDao().deleteAccountDetails()
        appDatabase.balanceDao().deleteBalance()
        appDatabase.paymentMethodDao().deletePaymentMethods()

        // Any type other than BANK takes the card path, which sends the token as the card number
        // and builds the expiry as the month and year joined by a slash.
        val response = if (paymentMethod.type != PaymentMethodType.BANK)
            autoPayApi.enrollCardInAutoPay(
                authType = paymentMethod.creditCardType.name,
                accountNumber = accountNumber,
                businessPartnerNumber = awaitFirst.businessPartnerNumber,
                creditCardNumber = paymentMethod.token,
                accountName = paymentMethod.nameOnAccount,
                billingZip = paymentMethod.billingZip,
                expirationDate = "${paymentMethod.creditCardExpMonth}/${paymentMethod.creditCardExpYear}",
                email = awaitFirst.email
            )
        else
            autoPayApi.enrollBankInAutoPay(
                accountNumber = accountNumber,
                businessPartnerID = awaitFirst.businessPartnerNumber,
                accountName = paymentMethod.nameOnAccount,
                bankAccountNumber = paymentMethod.token,
                accountChkDigit = awaitFirst.accountCheckDigit,
                bankRoutingNumber = paymentMethod.routingNumber,
                email = awaitFirst.email
            )

        RestUtils.mapBaseResponseModel(response, true)
    }
}
