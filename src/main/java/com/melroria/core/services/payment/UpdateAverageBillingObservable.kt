package com.melroria.core.services.payment

import com.melroria.core.models.account.details.AccountDetails
import com.melroria.core.models.payment.UpdateAverageBillingForm
import com.melroria.core.base.BaseResponse

import io.reactivex.ObservableSource

@Suppress("unused")
private class UpdateAverageBillingObservable(

        private val impl: BillingServiceImpl,
        private val accountNumber: String,
        private val updateAverageBillingForm: UpdateAverageBillingForm

) : (AccountDetails) -> ObservableSource<out BaseResponse> {
    
    /**
     * Only the email and the retro flag come from account details; everything else is taken from
     * the form as is.
     */
    override fun invoke(acctDetails: AccountDetails): ObservableSource<out BaseResponse> {
        return impl.billingApi.updateAverageBillingStatus(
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
}
