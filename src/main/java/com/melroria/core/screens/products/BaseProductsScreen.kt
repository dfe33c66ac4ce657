/*
 * Declares the callbacks BaseProductsPresenter uses to show products, enrollment state and errors,
 * and to fire membership analytics events.
 */
package com.melroria.core.screens.products

import com.melroria.core.base.BaseScreen
import com.melroria.core.models.product.Products

interface BaseProductsScreen : BaseScreen {

    fun adjustViewUserEnrolled(isEnrolled: Boolean)

    fun displayErrorMessage(error: String)

    fun setProductsDetails(products: Products)

    fun membershipSignUpAnalyticsEvent()

    fun cancelMembershipAnalyticsEvent()
}
