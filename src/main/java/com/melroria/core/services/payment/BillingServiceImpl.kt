/*
 * Handles billing for an account: payment methods, card and bank payments, balances, document
 * downloads, paperless and average billing settings, payment extensions and deferred payment plan
 * checks. Payment methods and the balance are cached in the Room-style AppDatabase. Reads try the
 * cache first and fall back to the remote BillingApi, storing what comes back. Calls that change
 * money or settings clear the matching cache first, or refill it afterwards, so the next read goes
 * to the server. Older calls are RxJava Observables chained with concatMap, while newer ones are
 * suspend functions that run on ioDispatcher and bridge to Rx with awaitFirst.
 */
package com.melroria.core.services.payment

import android.content.Context
import clog.Clog
import com.melroria.core.base.BaseResponse
import com.melroria.core.base.BaseService
import com.melroria.core.models.payment.AverageBillingResponse
import com.melroria.core.models.payment.DppEligibleResponse
import com.melroria.core.models.payment.DppSubmissionResponse
import com.melroria.core.models.payment.PaymentExtensionEligibilityResponse
import com.melroria.core.models.payment.PaymentExtensionSubmitResponse
import com.melroria.core.models.payment.SubmitPaymentForm
import com.melroria.core.models.payment.SubmitPaymentResponse
import com.melroria.core.models.payment.UpdateAverageBillingForm
import com.melroria.core.models.payment.UpdateFlagEnum
import com.melroria.core.models.payment.UpdatePaymentMethodResponse
import com.melroria.core.models.payment.balance.Balance
import com.melroria.core.models.payment.methods.PaymentMethod
import com.melroria.core.models.payment.methods.PaymentMethodType
import com.melroria.core.models.payment.methods.YesNoBoolean
import com.melroria.core.rest.ApiServiceLocator
import com.melroria.core.rest.SchedulersServiceLocator
import com.melroria.core.rest.api.BillingApi
import com.melroria.core.rest.api.DocumentApi
import com.melroria.core.rest.api.ProductApi
import com.melroria.core.settings.AppDatabase
import com.melroria.core.utils.ResponseException
import com.melroria.core.utils.RestUtils
import com.melroria.core.utils.RestUtils.checkException
import com.melroria.core.utils.RestUtils.mapBaseResponseModel
import io.reactivex.Observable
import java.io.File
import kotlinx.coroutines.rx2.awaitFirst
import kotlinx.coroutines.withContext

/**
 * Members of SchedulersServiceLocator are forwarded to the instance passed in, so this class does
 * not implement them itself.
 */
class BillingServiceImpl(
    context: Context,
    internal val billingApi: BillingApi,
    private val documentApi: DocumentApi,
    internal val productApi: ProductApi,
    internal val appDatabase: AppDatabase,
    apiServiceLocator: ApiServiceLocator,
    schedulersServiceLocator: SchedulersServiceLocator
) : BaseService(context, apiServiceLocator),
    BillingService,
    SchedulersServiceLocator by schedulersServiceLocator {
    override fun getPaymentMethods(
        accountNumber: String,
        businessPartnerNumber: String
    ): Observable<List<PaymentMethod>> {
        // An empty cache makes getLocalPaymentMethods throw, and that error is what switches to
        // the remote fetch; a cache with at least one entry is returned without any network call.
        return getLocalPaymentMethods().onErrorResumeNext { _: Throwable ->
            getRemotePaymentMethods(accountNumber, businessPartnerNumber)
                .doOnNext { storePaymentMethods(it) }
        }
    }

    /**
     * Emits the cached list once, or signals an error when the table is empty, so an empty list is
     * never emitted from here.
     */
    private fun getLocalPaymentMethods() = Observable.fromCallable {
        val list = appDatabase.paymentMethodDao().getPaymentMethods()
        if (list.isEmpty())
            throw Exception("no payment methods found")
        else
            list
    }

    private fun getRemotePaymentMethods(
        accountNumber: String,
        businessPartnerNumber: String
    ): Observable<List<PaymentMethod>> {
        // Remote failures, including ones raised by validateResponse, are turned into a fallback
        // list by onErrorReturn, so this stream does not end in error. The doOnNext in
        // getPaymentMethods then stores whatever list arrives, the fallback included.
        return billingApi.getPaymentMethods(accountNumber, businessPartnerNumber)
            .compose(RestUtils.validateResponse(true, true))
            .map {
                it.remotePaymentMethodsMapper()
            }
            .onErrorReturn {
                it.emptyPaymentMethodList()
            }
    }

    /**
     * The updateFlag string is passed through unchanged, unlike savePaymentMethod, which always
     * sends the insert flag.
     */
    override suspend fun updatePaymentMethod(paymentMethod: PaymentMethod, accountNumber: String, bpNumber: String, updateFlag: String): UpdatePaymentMethodResponse {
        return withContext(ioDispatcher) {
            // Booleans are sent as YesNoBoolean codes. The method type is sent as the first
            // character of its enum name, so a constant named ABC would send "A", and an empty
            // name would send the text "null".
            val updatePaymentMethodResponse =
                billingApi.updatePaymentMethod(
                    paymentMethod.activationDate,
                    if (paymentMethod.isActive) YesNoBoolean.TRUE.code else YesNoBoolean.FALSE.code,
                    if (paymentMethod.isRegisteredWithAutoPay) YesNoBoolean.TRUE.code else YesNoBoolean.FALSE.code,
                    paymentMethod.creditCardExpMonth,
                    paymentMethod.creditCardExpYear,
                    paymentMethod.creditCardType.name,
                    accountNumber,
                    paymentMethod.nameOnAccount,
                    paymentMethod.onlineId,
                    paymentMethod.type.name.getOrNull(0).toString(),
                    paymentMethod.nickname,
                    paymentMethod.token,
                    paymentMethod.routingNumber,
                    paymentMethod.billingZip,
                    bpNumber = bpNumber,
                    updateFlag = updateFlag
                )
            // Clears the cache and then awaits getPaymentMethods. Because the table is now empty,
            // this forces a remote fetch that refills the cache. The refresh happens before the
            // success check, so it runs even when the update failed.
            appDatabase.paymentMethodDao().deletePaymentMethods()
            getPaymentMethods(accountNumber, bpNumber).awaitFirst()
            if (updatePaymentMethodResponse.success)
                updatePaymentMethodResponse
            else
                throw ResponseException("Error at updating the pay account.")
        }
    }

    override suspend fun savePaymentMethod(
        paymentMethod: PaymentMethod,
        accountNumber: String,
        bpNumber: String
    ): UpdatePaymentMethodResponse {
        // The card type is sent as its backendKey here. The refresh in apply runs only after
        // mapBaseResponseModel has returned.
        return withContext(ioDispatcher) {
            billingApi.savePaymentMethod(
                paymentMethod.activationDate,
                if (paymentMethod.isActive) YesNoBoolean.TRUE.code else YesNoBoolean.FALSE.code,
                if (paymentMethod.isRegisteredWithAutoPay) YesNoBoolean.TRUE.code else YesNoBoolean.FALSE.code,
                paymentMethod.creditCardExpMonth,
                paymentMethod.creditCardExpYear,
                paymentMethod.creditCardType.backendKey,
                accountNumber,
                paymentMethod.nameOnAccount,
                paymentMethod.onlineId,
                paymentMethod.type.name.getOrNull(0).toString(),
                paymentMethod.nickname,
                paymentMethod.token,
                paymentMethod.routingNumber,
                paymentMethod.billingZip,
                businessPartnerNumber = bpNumber,
                updateFlag = UpdateFlagEnum.INSERT.value
            ).mapBaseResponseModel(true, false).apply {
                appDatabase.paymentMethodDao().deletePaymentMethods()
                getPaymentMethods(accountNumber, bpNumber).awaitFirst()
            }
        }
    }

    /**
     * The cached balance is cleared first, so a later getBalance fetches the new figure. Account
     * details are then loaded, and their value is handed to the scheduling call. concatMap keeps
     * these steps in strict order.
     */
    override fun scheduleCreditCardPayment(
        paymentForm: SubmitPaymentForm,
        accountNumber: String
    ): Observable<SubmitPaymentResponse> {
        return deleteCachedBalance()
            .concatMap {
                getAccountDetails(accountNumber)
                    .concatMap {
                        scheduleCreditCardPaymentFor(
                            it,
                            paymentForm,
                            accountNumber
                        )
                    }
            }
            .compose(RestUtils.validateResponse(true))
    }

    /**
     * Same sequence as scheduleCreditCardPayment: clear the balance cache, load the account, then
     * submit. validateResponse checks the result of the whole chain.
     */
    override fun submitCreditCardPayment(
        paymentForm: SubmitPaymentForm,
        accountNumber: String
    ): Observable<SubmitPaymentResponse> {
        return deleteCachedBalance()
            .concatMap {
                getAccountDetails(accountNumber)
                    .concatMap {
                        submitCreditCardPaymentFor(it, paymentForm, accountNumber)
                    }
            }
            .compose(RestUtils.validateResponse(true))
    }

    /**
     * Bank variant of the same sequence. It differs only in the final call.
     */
    override fun submitBankPayment(
        paymentForm: SubmitPaymentForm,
        accountNumber: String
    ): Observable<SubmitPaymentResponse> {
        return deleteCachedBalance()
            .concatMap {
                getAccountDetails(accountNumber)
                    .concatMap { submitBankPaymentFor(it, paymentForm, accountNumber) }
            }
            .compose(RestUtils.validateResponse(true))
    }

    /**
     * The cache wins when it holds a balance. Otherwise the remote path is tried, and if that also
     * gives null, error throws an IllegalStateException with this message.
     */
    override suspend fun getBalance(accountNumber: String): Balance {
        return withContext(ioDispatcher) {
            getLocalBalance() ?: getRemoteBalance(accountNumber) ?: error("Error loading balance")
        }
    }

    override suspend fun downloadInvoicePDF(invoiceNumber: String): File {
        return withContext(ioDispatcher) {
            // The dispatcher is passed along as well, so saveFileFromResponse can do its file
            // writing on the same IO dispatcher.
            RestUtils.saveFileFromResponse(context, ioDispatcher, billingApi.downloadInvoicePDF(invoiceNumber))
        }
    }

    override suspend fun downloadPdf(url: String): File {
        return withContext(ioDispatcher) {
            RestUtils.saveFileFromResponse(context, ioDispatcher, documentApi.downloadFile(url))
        }
    }

    /**
     * Here the account details are read before their cache is cleared. The emitted details are not
     * used by paperlessEnrollmentFor, which only gets the account number, status and partner
     * number.
     */
    override fun updatePaperlessStatus(
        status: Boolean,
        accountNumber: String,
        businessPartnerNumber: String
    ): Observable<BaseResponse> {
        return getAccountDetails(accountNumber)
            .concatMap {
                deleteCachedAccountDetails(appDatabase)
                    .concatMap { paperlessEnrollmentFor(accountNumber, status, businessPartnerNumber) }
            }
            .compose(RestUtils.validateResponse(true))
    }

    override suspend fun downloadContractDocumentPDF(contractDocumentNumber: String): File {
        return withContext(ioDispatcher) {
            RestUtils.saveFileFromResponse(context, ioDispatcher, documentApi.downloadContractDocumentPDF(contractDocumentNumber))
        }
    }

    /**
     * A plain remote read with no caching. The partner number is passed under the API's bpNumber
     * parameter.
     */
    override fun getAverageBillingDetails(
        accountNumber: String,
        businessPartnerNumber: String,
        contractId: String
    ): Observable<AverageBillingResponse> {
        return billingApi.getAverageBillingDetails(accountNumber, bpNumber = businessPartnerNumber, contractId = contractId)
            .compose(RestUtils.validateResponse(true))
    }

    /**
     * Unlike updatePaperlessStatus, the cache is cleared first here, so getAccountDetails runs
     * against an empty cache.
     */
    override fun updateAverageBillingStatus(accountNumber: String, updateAverageBillingForm: UpdateAverageBillingForm): Observable<BaseResponse> {
        return deleteCachedAccountDetails(appDatabase)
            .concatMap {
                getAccountDetails(accountNumber)
                    .concatMap {
                        updateAverageBillingFor(it, accountNumber, updateAverageBillingForm)
                    }
            }
            .compose(RestUtils.validateResponse(true))
    }

    override fun cancelScheduledPayment(
        accountNumber: String,
        paymentId: String,
        paymentMethodType: PaymentMethodType,
        paymentAmount: String,
        scheduleDate: String
    ): Observable<BaseResponse> {
        // Cancelling also changes what is owed, so the balance cache is cleared before the account
        // is loaded and the cancel request is sent.
        return deleteCachedBalance()
            .concatMap {
                getAccountDetails(accountNumber)
                    .concatMap {
                        cancelScheduledPaymentFor(
                            it,
                            paymentMethodType,
                            accountNumber,
                            paymentId,
                            paymentAmount,
                            scheduleDate
                        )
                    }
            }
            .compose(RestUtils.validateResponse(true))
    }

    /**
     * If the API call throws, the exception goes to checkException. If that returns, a
     * default-constructed response goes through mapBaseResponseModel instead of the exception
     * escaping here.
     */
    override suspend fun checkPaymentExtensionEligibility(accountNumber: String): PaymentExtensionEligibilityResponse {
        return withContext(ioDispatcher) {
            val response = try {
                billingApi.paymentExtEligibilityCheck(contractAccountNumber = accountNumber)
            } catch (e: Exception) {
                e.checkException()
                PaymentExtensionEligibilityResponse()
            }

            response.mapBaseResponseModel(true)
        }
    }

    override suspend fun submitPaymentExtension(accountNumber: String, paymentExtensionAmount: Double, paymentExtensionDate: String): PaymentExtensionSubmitResponse {
        return withContext(ioDispatcher) {
            val response = try {
                // The check digit, partner number, name and email all come from the loaded
                // account, so a failed account load ends in the same catch branch as a failed
                // submit.
                val account = getAccountDetails(accountNumber).awaitFirst()
                // The amount is sent as Double.toString: 125.5 becomes "125.5", 100.0 becomes
                // "100.0", and 10000000.0 becomes "1.0E7".
                billingApi.submitPaymentExtension(accountNumber, account.accountCheckDigit, account.businessPartnerNumber,
                    paymentExtensionAmount.toString(), paymentExtensionDate, account.fullName, account.email)
            } catch (e: Exception) {
                e.checkException()
                PaymentExtensionSubmitResponse()
            }

            response.mapBaseResponseModel(true)
        }
    }

    /**
     * The return type is inferred from withContext, which makes it whatever mapBaseResponseModel
     * returns for a DppEligibleResponse.
     */
    override suspend fun dppEligibilityCheck(
        contractAccountNumber: String,
        contractId: String) = withContext(ioDispatcher) {
        val response = try {
            billingApi.dppEligibilityCheck(
                contractAccountNumber = contractAccountNumber,
                contractId = contractId
            )
        } catch (e: Exception) {
            e.checkException()
            DppEligibleResponse()
        }

        response.mapBaseResponseModel(true)
    }

    /**
     * Returns the API Observable as it is, with no validateResponse step and no cache changes,
     * unlike the other Rx calls here.
     */
    override fun dppSubmit(
        contractAccountNumber: String,
        contractId: String
    ) : Observable<DppSubmissionResponse> {
        return billingApi.dppSubmit(contractAccountNumber = contractAccountNumber, contractId = contractId)
    }

    /**
     * Any exception, including the blank partner number check, is logged and turned into null.
     * getBalance then decides whether to throw.
     */
    private suspend fun getRemoteBalance(accountNumber: String): Balance? {
        try {
            val accountDetailsModel = getAccountDetails(accountNumber).awaitFirst()
            val businessPartnerNumber = accountDetailsModel.businessPartnerNumber
            if (businessPartnerNumber.isBlank()) {
                throw IllegalArgumentException("Empty Business Partner Number")
            }

            // When no contract is selected, an empty contract id is sent to the eligibility check.
            val contractId = accountDetailsModel.getSelectedContract()?.contractId ?: ""
            // The plan eligibility result is fetched before the balance, because the mapper
            // combines it with the autoPay flag into a single Balance.
            val response = dppEligibilityCheck(contractAccountNumber = accountNumber, contractId = contractId)

            return billingApi.getBalance(accountNumber, businessPartnerNumber)
                .run {
                    Balance.ModelMapper.from(this, accountDetailsModel.autoPay, response)
                }.mapBaseResponseModel(true, false).also {
                    // Storing the mapped balance is what lets the next getBalance answer from
                    // getLocalBalance without a network call.
                    appDatabase.balanceDao().insertBalance(it)
                }
        } catch (e: Exception) {
            Clog.e(e)
        }
        return null
    }

    private fun getLocalBalance(): Balance? {
        try {
            // A read failure is silently treated like an empty cache, which sends getBalance on to
            // the remote path.
            return appDatabase.balanceDao().getBalance()
        } catch (e: Exception) {
        }
        return null
    }

    private fun deleteCachedBalance(): Observable<Unit> {
        // Emits Unit once after the delete, so each concatMap that follows runs exactly once.
        return Observable.fromCallable {
            appDatabase.balanceDao().deleteBalance()
        }
    }
}
