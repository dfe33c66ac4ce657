/*
 * Fills a new-customer usage card: the title is a string resource formatted with the item's first
 * name, and the body shows the item's message unchanged.
 */
package com.lorlatec.cirro.listViews.holder

import com.melroria.core.base.BaseViewHolder
import com.lorlatec.cirro.R
import com.lorlatec.cirro.databinding.LayoutNewCustomerUsageCardBinding
import com.lorlatec.cirro.listViews.viewTypes.NewCustomerUsageMessageViewType

class NewCustomerUsageCardViewHolder(private val binding: LayoutNewCustomerUsageCardBinding) :
    BaseViewHolder<NewCustomerUsageMessageViewType>(binding.root) {

    override fun bind(item: NewCustomerUsageMessageViewType) {
        with(binding) {
            title.text =
                root.context.getString(R.string.new_customer_usage_card_title, item.firstName)
            body.text = item.message
        }
    }
}
