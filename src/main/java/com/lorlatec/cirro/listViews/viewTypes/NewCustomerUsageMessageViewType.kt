/*
 * Holds a first name and message text for a new-customer usage card and reports that card's layout
 * as its view type.
 */
package com.lorlatec.cirro.listViews.viewTypes

import com.melroria.core.base.BaseViewModel
import com.melroria.core.base.BaseViewTypesFactory
import com.lorlatec.cirro.R

class NewCustomerUsageMessageViewType(val firstName: String,
                                      val message: String): BaseViewModel() {

    override fun type(viewTypesFactory: BaseViewTypesFactory): Int {
        return R.layout.layout_new_customer_usage_card
    }
}
