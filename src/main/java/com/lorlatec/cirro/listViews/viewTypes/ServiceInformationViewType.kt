/*
 * Carries the account number, email, full name, and service and billing addresses as ready-made
 * strings into a list row that always uses the renewal-complete service information layout.
 */
package com.lorlatec.cirro.listViews.viewTypes

import com.melroria.core.base.BaseViewModel
import com.melroria.core.base.BaseViewTypesFactory
import com.lorlatec.cirro.R

class ServiceInformationViewType(val accountNumber: String,
                                 val email: String,
                                 val fullName: String,
                                 val serviceAddress: String,
                                 val billingAddress: String): BaseViewModel() {
    override fun type(viewTypesFactory: BaseViewTypesFactory): Int {
        return R.layout.item_renewal_complete_service_information
    }
}
