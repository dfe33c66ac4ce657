/*
 * Binds one payment history row. The date is reformatted, the amount is coloured by status, and a
 * status badge is styled by setStatus. A tap handler routes by status: any non-bill entry opens
 * the processed-payment details screen, and a bill opens its PDF by invoice number. The details
 * screen receives the item through a static field on PaymentProcessedDetailsFragment rather than
 * through navigation arguments.
 */
package com.lorlatec.cirro.listViews.holder

import androidx.core.content.ContextCompat
import com.melroria.core.base.BaseViewHolder
import com.melroria.core.models.payment.PaymentStatus
import com.melroria.core.utils.format
import com.melroria.core.utils.toDate
import com.lorlatec.cirro.R
import com.lorlatec.cirro.databinding.ItemPaymentHistoryBinding
import com.lorlatec.cirro.listViews.viewTypes.PaymentHistoryViewType
import com.lorlatec.cirro.screens.account.history.PaymentHistoryFragmentDirections
import com.lorlatec.cirro.screens.account.history.PaymentProcessedDetailsFragment

class PaymentHistoryItemViewHolder(private val binding: ItemPaymentHistoryBinding) : BaseViewHolder<PaymentHistoryViewType>(binding.root) {

    override fun bind(item: PaymentHistoryViewType) {
        with(binding) {
            // Parses the stored year-month-day digit string and shows it as month/day/two-digit
            // year.
            dateText.text = item.date.toDate("yyyyMMdd").format("MM/dd/yy")
            setAmount(item.status, item.amount)
            setStatus(item.status)
            root.setOnClickListener {
                if (item.status != PaymentStatus.BILL) {
                    // Must be set before navigating, because this shared static field is how the
                    // details screen gets the row. Each later tap overwrites it.
                    PaymentProcessedDetailsFragment.selectedPaymentItem = item
                    navigate(
                        PaymentHistoryFragmentDirections
                            .actionPaymentHistoryFragmentToPaymentProcessedDetailsFragment()
                    )
                } else if (item.invoiceNumber.isNotEmpty()) {
                    val navDirections =
                        PaymentHistoryFragmentDirections
                            .actionPaymentHistoryFragmentToViewBillPdfFragment()
                            .setInvoiceNumber(item.invoiceNumber)
                    navigate(navDirections)
                }
            }
        }
    }

    /**
     * PAID and PENDING use bold grey and CANCELLED uses orange. Every other status, such as
     * SCHEDULED or BILL, falls to medium grey.
     */
    private fun setAmount(status: PaymentStatus, amount: String) {
        binding.amountText.text = amount
        binding.amountText.setTextColor(
            ContextCompat.getColor(
                binding.root.context, when (status) {
                    PaymentStatus.PAID, PaymentStatus.PENDING -> R.color.greyGothamBold
                    PaymentStatus.CANCELLED -> R.color.orange
                    else -> R.color.greyGothamMedium
                }
            )
        )
    }

    private fun setStatus(status: PaymentStatus) {
        val context = binding.root.context
        binding.statusText.apply {
            when (status) {
                PaymentStatus.PAID -> {
                    background = ContextCompat.getDrawable(context, R.drawable.paid_payment_background)
                    // 63 of 255 gives the paid badge background roughly a quarter opacity. The
                    // other drawable branches set 255 explicitly.
                    background?.alpha = 63
                    setTextColor(ContextCompat.getColor(context, R.color.blue_button_text))
                    text = context.getText(R.string.billing_history_paid)
                }
                // Pending and scheduled share a background and colour, and only the label differs.
                PaymentStatus.PENDING, PaymentStatus.SCHEDULED -> {
                    background = ContextCompat.getDrawable(context, R.drawable.scheduled_payment_background)
                    background?.alpha = 255
                    setTextColor(ContextCompat.getColor(context, R.color.greyGothamBold))
                    text =
                        when (status) {
                            PaymentStatus.SCHEDULED -> {
                                context.getText(R.string.billing_history_payment_scheduled)
                            }
                            else -> {
                                context.getText(R.string.billing_history_payment_pending)
                            }
                        }
                }
                PaymentStatus.CANCELLED -> {
                    background = ContextCompat.getDrawable(context, R.drawable.cancelled_payment_background)
                    background?.alpha = 255
                    setTextColor(ContextCompat.getColor(context, R.color.orange))
                    text = context.getText(R.string.billing_history_payment_canceled)
                }
                PaymentStatus.BILL -> {
                    // Bills show a plain text link, with no badge background.
                    background = null
                    setTextColor(ContextCompat.getColor(context, R.color.greyGothamBold))
                    text = context.getText(R.string.billing_history_view_pdf_bill)
                }
                else -> {
                }
            }
        }
    }
}
