/*
 * Builds an immutable, serializable payment history row from either a payment record or a billing
 * record. Both factories turn missing text fields into empty strings; payment records get a
 * currency amount, a status parsed from text and card-or-bank details, while billing records
 * always become BILL rows that keep the default payment method fields.
 */
package com.lorlatec.cirro.listViews.viewTypes

import clog.Clog
import com.melroria.core.base.BaseViewModel
import com.melroria.core.base.BaseViewTypesFactory
import com.melroria.core.models.payment.BillingHistoryRecord
import com.melroria.core.models.payment.PaymentHistoryRecord
import com.melroria.core.models.payment.PaymentStatus
import com.melroria.core.models.payment.methods.CreditCardType
import com.melroria.core.models.payment.methods.PaymentMethod
import com.melroria.core.models.payment.methods.PaymentMethodType
import com.melroria.core.utils.SystemUtils
import com.lorlatec.cirro.R
import java.io.Serializable
import java.util.Locale

data class PaymentHistoryViewType(val date: String,
                                  val amount: String,
                                  val status: PaymentStatus = PaymentStatus.BILL,
                                  val invoiceNumber: String,
                                  val paymentMethodToken: String = "",
                                  val creditCardType: CreditCardType = CreditCardType.UNDEFINED,
                                  val paymentMethodType: PaymentMethodType = PaymentMethodType.UNDEFINED): BaseViewModel(), Serializable {

    override fun type(viewTypesFactory: BaseViewTypesFactory): Int {
        return R.layout.item_payment_history
    }

    companion object {
        fun from(paymentHistoryRecord: PaymentHistoryRecord): PaymentHistoryViewType {
            val date = paymentHistoryRecord.paymentDate ?: ""
            // Trailing minus signs are stripped before parsing, so "25.00-" becomes 25.0 before
            // currency formatting; a null amount gives an empty string.
            val amount = paymentHistoryRecord.paymentAmount?.trimEnd('-')?.let { SystemUtils.toCurrencyString(it.toDouble()) } ?: ""
            val status = getPaymentStatus(paymentHistoryRecord)
            val invoiceNumber = paymentHistoryRecord.paymentId ?: ""
            // A null or empty card type marks a bank payment, which selects the bank number
            // instead of the card number and the BANK method type.
            val isBank = paymentHistoryRecord.ccType.isNullOrEmpty()
            val paymentMethodLast4 = if (isBank) paymentHistoryRecord.bankNumber ?: "" else paymentHistoryRecord.ccNumber ?: ""
            val paymentMethodType = if (isBank) PaymentMethodType.BANK else PaymentMethodType.CARD
            // The card type is resolved from the raw text even when the record is a bank payment.
            val creditCardType = PaymentMethod.assignCreditCardType(paymentHistoryRecord.ccType)
            return PaymentHistoryViewType(
                    date = date,
                    amount = amount,
                    status = status,
                    invoiceNumber = invoiceNumber,
                    paymentMethodToken = paymentMethodLast4,
                    creditCardType = creditCardType,
                    paymentMethodType = paymentMethodType
            )
        }

        fun from(billingHistoryRecord: BillingHistoryRecord): PaymentHistoryViewType {
            val date = billingHistoryRecord.invoiceDate ?: ""
            // The amount is formatted to two places and prefixed with a dollar sign; a missing
            // amount is passed on as empty text.
            val amount = "$".plus(SystemUtils.formatNumber(billingHistoryRecord.amountDue ?: "", 2))
            val invoiceNumber = billingHistoryRecord.invoiceNumber ?: ""
            val status = PaymentStatus.BILL
            return PaymentHistoryViewType(
                    date = date,
                    amount = amount,
                    status = status,
                    invoiceNumber = invoiceNumber)
        }

        private fun getPaymentStatus(paymentHistoryRecord: PaymentHistoryRecord): PaymentStatus {
            // Status text is upper-cased with the default locale and matched against enum names; a
            // null or unknown status makes valueOf throw, which is logged and mapped to UNDEFINED.
            val status = try {
                PaymentStatus.valueOf(paymentHistoryRecord.status?.uppercase(Locale.getDefault()) ?: "")
            } catch (e: IllegalArgumentException) {
                Clog.e(e.localizedMessage ?: "")
                PaymentStatus.UNDEFINED
            }
            // PENDING is reported as SCHEDULED, so this method never returns PENDING.
            return if (status == PaymentStatus.PENDING) PaymentStatus.SCHEDULED else status
        }
    }
}
