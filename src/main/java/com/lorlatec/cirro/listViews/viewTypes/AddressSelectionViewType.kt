/*
 * Holds a service address and its contract id as a mutable row model, and reports the address
 * selection row layout as its view type, ignoring the factory.
 */
package com.lorlatec.cirro.listViews.viewTypes

import com.melroria.core.base.BaseViewModel
import com.melroria.core.base.BaseViewTypesFactory
import com.melroria.core.models.account.details.Address
import com.lorlatec.cirro.R

class AddressSelectionViewType(var serviceAddress: Address,
                               var contractId: String) : BaseViewModel() {

    override fun type(viewTypesFactory: BaseViewTypesFactory): Int {
        return R.layout.item_address_selection_row
    }
}
