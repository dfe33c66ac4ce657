/*
 * Binds a saved payment method card. It shows the autopay flag, the names, the masked digits and
 * logo from AppUtils, and the expiration date and account name for cards only. It adds an optional
 * radio button and dims the card when selection is not allowed. The edit button places the method
 * in the shared BillingDrawerPresenter.paymentForm before navigating to the edit screen, and
 * passes along whether the user came from the billing drawer.
 */
package com.lorlatec.cirro.listViews.holder

import android.view.View
import com.melroria.core.base.BaseViewHolder
import com.melroria.core.models.payment.methods.PaymentMethodType
import com.melroria.core.screens.dashboard.billing.BillingDrawerPresenter
import com.melroria.core.utils.SystemUtils
import com.lorlatec.cirro.R
import com.lorlatec.cirro.databinding.ItemPaymentMethodCardBinding
import com.lorlatec.cirro.listViews.viewTypes.PaymentMethodViewType
import com.lorlatec.cirro.screens.account.paymentMethods.PaymentMethodsFragmentDirections
import com.lorlatec.cirro.utils.AppUtils

class PaymentMethodItemViewHolder(private val binding: ItemPaymentMethodCardBinding) : BaseViewHolder<PaymentMethodViewType>(binding.root) {

  override fun bind(item: PaymentMethodViewType) {
    with (binding) {
      autoPayFlag.visibility = SystemUtils.getVisibility(item.paymentMethod.isRegisteredWithAutoPay)
      paymentMethodUsername.text = item.paymentMethod.nameOnAccount
      paymentMethodNickname.text = item.paymentMethod.nickname

      if (item.showRadioButton) {
        paymentMethodRadio.visibility = View.VISIBLE
        // paymentMethodSelected is nullable, and null counts as unchecked.
        paymentMethodRadio.isChecked = item.paymentMethodSelected == true
      } else {
        paymentMethodRadio.visibility = View.GONE
      }

      paymentMethodNumber.text =
          AppUtils.getPaymentMethodMaskedDigits(binding.root.context, item.paymentMethod.type, item.paymentMethod.token)
      paymentMethodLogo.setImageResource(
        AppUtils.getPaymentMethodIcon(
          item.paymentMethod.type,
          item.paymentMethod.creditCardType
        )
      )
      // Non-card types hide both the expiration line and the account name, even though the name
      // text was set above.
      if (item.paymentMethod.type == PaymentMethodType.CARD) {
        paymentExpirationDate.text =
            root.resources.getString(R.string.payment_methods_expiration, item.paymentMethod.expirationDate)
        paymentExpirationDate.visibility = View.VISIBLE
        paymentMethodUsername.visibility = View.VISIBLE
      } else {
        paymentExpirationDate.visibility = View.GONE
        paymentMethodUsername.visibility = View.GONE
      }
      // Radio visibility combines two flags. Shown and selectable gives VISIBLE. Shown but not
      // selectable gives INVISIBLE, which is dimmed and keeps its space. Not shown gives GONE
      // either way. Opacity is reset to 1.0 so a recycled dimmed row is restored.
      if (item.allowSelection) {
        updateViewsOpacity(1.0f)
        if (item.showRadioButton) paymentMethodRadio.visibility = View.VISIBLE
      } else {
        updateViewsOpacity(0.5f)
        paymentMethodRadio.visibility = View.INVISIBLE
        if (!item.showRadioButton) paymentMethodRadio.visibility = View.GONE
      }
      editPaymentMethodButton.setOnClickListener {
        // The edit screen gets the method through this shared form, so it has to be assigned
        // before navigate runs.
        BillingDrawerPresenter.paymentForm.paymentMethod = item.paymentMethod
        navigate(
            PaymentMethodsFragmentDirections
                .actionPaymentMethodsFragmentToEditPaymentMethodFragment()
                .setNavigatingFromBillingDrawer(item.navigationFromBillingDrawer))
      }
    }
  }

    /**
     * Sets the same alpha on every content view except the edit button.
     */
    private fun updateViewsOpacity(opacity: Float) {
        with (binding) {
            paymentMethodRadio.alpha = opacity
            paymentMethodLogo.alpha = opacity
            paymentMethodNickname.alpha = opacity
            paymentMethodNumber.alpha = opacity
            autoPayFlag.alpha = opacity
            paymentMethodUsername.alpha = opacity
            paymentExpirationDate.alpha = opacity
        }
    }

}
