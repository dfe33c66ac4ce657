/*
 * Builds the request that changes average billing status, passing the form's fields through in
 * their listed order.
 */
package com.melroria.core.services.payment

import com.melroria.core.models.account.details.AccountDetails
import com.melroria.core.models.payment.UpdateAverageBillingForm
import com.melroria.core.base.BaseResponse

import io.reactivex.ObservableSource

internal fun BillingServiceImpl.updateAverageBillingFor(
        acctDetails: AccountDetails,
        accountNumber: String,
        updateAverageBillingForm: UpdateAverageBillingForm
): ObservableSource<out BaseResponse> {
        // Unlike the other helpers, the business partner number comes from the form rather than
        // the account details. Only the email and the retro flag are read from the account, and
        // the flag becomes "X" when true and an empty string otherwise.
        return billingApi.updateAverageBillingStatus(
                accountNumber,
                updateAverageBillingForm.businessPartnerNumber,
                updateAverageBillingForm.contractId,
                updateAverageBillingForm.adjustmentAmount,
                updateAverageBillingForm.finalAmount,
                updateAverageBillingForm.bbpBasis,
                updateAverageBillingForm.invoice,
                updateAverageBillingForm.billAllocationDate,
                updateAverageBillingForm.estimatedSign,
                updateAverageBillingForm.reservationStatus,
                updateAverageBillingForm.estimatedBillAmount,
                acctDetails.email,
                if (acctDetails.retroAmbEligibleFlag) "X" else ""
        )
}
