/*
 * Declares the billing and payment operations available for an account: listing and saving payment
 * methods, paying now or on a schedule by card or bank, cancelling scheduled payments, reading the
 * balance, average billing and paperless settings, payment extensions, dpp eligibility and
 * submission, and PDF downloads. Some calls return RxJava Observables that callers subscribe to,
 * while the rest are suspend functions that must be called from a coroutine and return their value
 * directly. Most calls are keyed by the account number, with the business partner number or
 * contract id added where the request needs them.
 */
package com.melroria.core.services.payment

import com.melroria.core.base.BaseResponse
import com.melroria.core.base.IBaseService
import com.melroria.core.models.payment.AverageBillingResponse
import com.melroria.core.models.payment.DppEligibleResponse
import com.melroria.core.models.payment.DppSubmissionResponse
import com.melroria.core.models.payment.PaymentExtensionEligibilityResponse
import com.melroria.core.models.payment.PaymentExtensionSubmitResponse
import com.melroria.core.models.payment.SubmitPaymentForm
import com.melroria.core.models.payment.SubmitPaymentResponse
import com.melroria.core.models.payment.UpdateAverageBillingForm
import com.melroria.core.models.payment.UpdatePaymentMethodResponse
import com.melroria.core.models.payment.balance.Balance
import com.melroria.core.models.payment.methods.PaymentMethod
import com.melroria.core.models.payment.methods.PaymentMethodType

import io.reactivex.Observable

import java.io.File

interface BillingService : IBaseService {
    /**
     * Emits the account's payment methods as a single list rather than one item at a time.
     */
    fun getPaymentMethods(accountNumber: String, businessPartnerNumber: String): Observable<List<PaymentMethod>>

    /**
     * Both payment calls take the same form, but only card payments send card type, billing zip
     * and expiry, while bank payments send the routing number instead.
     */
    fun submitCreditCardPayment(paymentForm: SubmitPaymentForm, accountNumber: String): Observable<SubmitPaymentResponse>
    fun submitBankPayment(paymentForm: SubmitPaymentForm, accountNumber: String): Observable<SubmitPaymentResponse>


    /**
     * Saving and updating share the same arguments and response type and differ only by the
     * updateFlag string passed to the update call.
     */
    suspend fun savePaymentMethod(paymentMethod: PaymentMethod, accountNumber: String, bpNumber: String): UpdatePaymentMethodResponse

    fun scheduleCreditCardPayment(paymentForm: SubmitPaymentForm, accountNumber: String): Observable<SubmitPaymentResponse>

    suspend fun getBalance(accountNumber: String): Balance

    fun getAverageBillingDetails(accountNumber: String, businessPartnerNumber: String, contractId: String): Observable<AverageBillingResponse>
    fun updateAverageBillingStatus(accountNumber: String, updateAverageBillingForm: UpdateAverageBillingForm): Observable<BaseResponse>

    fun updatePaperlessStatus(status: Boolean, accountNumber: String, businessPartnerNumber: String): Observable<BaseResponse>
    suspend fun updatePaymentMethod(paymentMethod: PaymentMethod, accountNumber: String, bpNumber: String, updateFlag: String): UpdatePaymentMethodResponse
    /**
     * Amount and schedule date are plain strings that are passed through unchanged, so callers
     * must supply them in the format the backend expects.
     */
    fun cancelScheduledPayment(
            accountNumber: String,
            paymentId: String,
            paymentMethodType: PaymentMethodType,
            paymentAmount: String,
            scheduleDate: String
    ): Observable<BaseResponse>

    suspend fun downloadContractDocumentPDF(contractDocumentNumber: String): File
    suspend fun downloadInvoicePDF(invoiceNumber: String): File

    suspend fun downloadPdf(url: String): File

    suspend fun checkPaymentExtensionEligibility(accountNumber: String): PaymentExtensionEligibilityResponse

    /**
     * The amount is a Double and the date a String, and this interface does not fix the date
     * format.
     */
    suspend fun submitPaymentExtension(
        accountNumber: String,
        paymentExtensionAmount: Double,
        paymentExtensionDate: String
    ): PaymentExtensionSubmitResponse

    fun dppSubmit(contractAccountNumber: String, contractId: String) : Observable<DppSubmissionResponse>

    suspend fun dppEligibilityCheck(contractAccountNumber: String, contractId: String): DppEligibleResponse
}
