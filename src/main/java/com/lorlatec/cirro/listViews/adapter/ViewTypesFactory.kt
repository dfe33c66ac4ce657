/*
 * Declares one type overload per item class. Each item calls the overload for its own class and
 * gets back the id that the adapters use as its view type. An implementation must return distinct
 * ids for distinct layouts and accept each of them in holder. The adapters cast the holder they
 * get to the one for their item type.
 */
package com.lorlatec.cirro.listViews.adapter

import com.melroria.core.base.BaseViewTypesFactory
import com.lorlatec.cirro.listViews.viewTypes.AddressSelectionViewType
import com.lorlatec.cirro.listViews.viewTypes.BlogPostViewType
import com.lorlatec.cirro.listViews.viewTypes.PaymentHistoryViewType
import com.lorlatec.cirro.listViews.viewTypes.PaymentMethodViewType
import com.lorlatec.cirro.listViews.viewTypes.PlanInformationViewType
import com.lorlatec.cirro.listViews.viewTypes.PlanOfferViewType
import com.lorlatec.cirro.listViews.viewTypes.PlanSubmittedViewType
import com.lorlatec.cirro.listViews.viewTypes.ServiceInformationViewType

/**
 * The app's list item kinds: type() gives the view type id of an item (its layout), and the
 * inherited holder() builds the view holder for that id.
 */
interface ViewTypesFactory : BaseViewTypesFactory {

    /**
     * Kotlin picks an overload by the argument's declared type, not its runtime type, so the call
     * must be made where the concrete item class is known.
     */
    fun type(paymentHistoryViewType: PaymentHistoryViewType): Int

    fun type(paymentMethodViewType: PaymentMethodViewType): Int

    fun type(blogPostViewType: BlogPostViewType): Int

    fun type(planOfferViewType: PlanOfferViewType): Int

    fun type(planSubmittedViewType: PlanSubmittedViewType): Int

    fun type(addressSelectionViewType: AddressSelectionViewType): Int

    fun type(planInformationViewType: PlanInformationViewType): Int

    fun type(serviceInformationViewType: ServiceInformationViewType): Int
}
