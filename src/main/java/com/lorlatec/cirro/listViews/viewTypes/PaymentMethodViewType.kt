/*
 * Wraps a payment method as a list row drawn with the payment method card layout and tracks
 * whether the user picked it. Selectability is set once from the method's type and the two
 * permission flags, and a click changes the selection only when a radio button is shown and
 * selection is allowed.
 */
package com.lorlatec.cirro.listViews.viewTypes

import com.melroria.core.base.BaseViewModel
import com.melroria.core.base.BaseViewTypesFactory
import com.melroria.core.models.payment.methods.PaymentMethod
import com.melroria.core.models.payment.methods.PaymentMethodType
import com.lorlatec.cirro.R

data class PaymentMethodViewType(
    val paymentMethod: PaymentMethod,
    val showRadioButton: Boolean = false,
    val allowedToUseCreditCard: Boolean,
    val allowedToUseBankAccount: Boolean,
    val navigationFromBillingDrawer: Boolean = false
) : BaseViewModel() {

    /**
     * Declared in the class body, so the data class's equals, hashCode and copy ignore it, and a
     * copy starts unselected.
     */
    var paymentMethodSelected = false

    var allowSelection =
        allowSelectionFunction(paymentMethod.type, allowedToUseCreditCard, allowedToUseBankAccount)

    override fun type(viewTypesFactory: BaseViewTypesFactory): Int =
        R.layout.item_payment_method_card

    override fun viewModelOnClick(clicked: Boolean) {
        if (showRadioButton){
            if (allowSelection) {
                paymentMethodSelected = clicked
            }
        }
    }

    // A method may only be selected if its type is allowed for this account
    private fun allowSelectionFunction(paymentType: PaymentMethodType, allowedToUseCreditCard: Boolean, allowedToUseBankAccount: Boolean) : Boolean {

        // Any type other than CARD or BANK can never be selected.
        return when (paymentType) {
            PaymentMethodType.CARD -> allowedToUseCreditCard
            PaymentMethodType.BANK -> allowedToUseBankAccount
            else -> {false}
        }

    }

}
