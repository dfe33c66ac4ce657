/*
 * Pairs a promo option with an optional image URL for a dashboard card and returns the promo card
 * layout; the class and properties are open for overriding.
 */
package com.lorlatec.cirro.listViews.viewTypes

import com.melroria.core.base.BaseViewType
import com.melroria.core.base.BaseViewTypesFactory
import com.melroria.core.models.promooptions.PromoOption
import com.lorlatec.cirro.R

open class DashboardPromoViewType(open val promoOption: PromoOption,
                                  open val imageUrl: String? = null) : BaseViewType()  {
    override fun type(viewTypesFactory: BaseViewTypesFactory) = R.layout.item_dashboard_promo_card
}
