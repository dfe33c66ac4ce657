/*
 * Handles the result of a payment-method web form by reading query parameters from the returned
 * URL and building a card or bank PaymentMethod from them. processPayment is the entry point, and
 * navigateOutOfPCI picks where to go next. Auto-pay and billing-drawer flows whose store flag is
 * not set skip saving and pass the method on as one-time. Every other case must save the method
 * through billingService before navigating. A failed save is logged and shown as an error message.
 */
package com.melroria.core.screens.pci

import clog.Clog
import com.melroria.core.base.PresenterConfiguration
import com.melroria.core.models.payment.methods.CreditCardType
import com.melroria.core.models.payment.methods.PaymentMethod
import com.melroria.core.models.payment.methods.PaymentMethodType
import com.melroria.core.models.payment.methods.YesNoBoolean
import com.melroria.core.screens.webview.WebViewPresenter
import com.melroria.core.utils.SystemUtils
import kotlinx.coroutines.rx2.rxSingle

class PCIPresenter(
        view: PCIScreen,
        configuration: PresenterConfiguration
): WebViewPresenter(view, configuration) {

    fun processPayment(
        url: String,
        accountNumber: String,
            bpNumber: String,
            isFromAutoPay: Boolean,
            isFromBillingDrawer: Boolean,
            paymentMethodType: PaymentMethodType = PaymentMethodType.UNDEFINED
    ) {
        // Values are looked up by the PaymentMethodURLEnum attribute names, and any absent key
        // falls back to an empty string.
        val urlParamsMap = SystemUtils.getUrlParameters(url)
        // Only a value equal to YesNoBoolean.TRUE.code asks for storing; any other value means do
        // not store.
        val storeFlag = urlParamsMap[PaymentMethodURLEnum.STORE_PAYMENT_FLAG.urlAttribute].orEmpty().flagToBoolean()

        // Only CARD builds a card method, so the UNDEFINED default and any other type are read as
        // a bank account.
        val paymentMethod = when(paymentMethodType) {
            PaymentMethodType.CARD -> buildCardPaymentMethod(urlParamsMap, isFromAutoPay)
            else -> buildBankPaymentMethod(urlParamsMap, isFromAutoPay)
        }

        // For example, with the store flag off and isFromAutoPay true, the method goes to auto-pay
        // unsaved. With neither flow flag set, the method is still saved even if the flag is off.
        if (!storeFlag && (isFromAutoPay || isFromBillingDrawer)) {
            navigateOutOfPCI(isFromAutoPay, isFromBillingDrawer, paymentMethod, true)
        } else {
            // The suspend save is wrapped as a Single on mainDispatcher, so navigation happens
            // only after the save succeeds.
            subscribeInPresenter(
                    rxSingle(mainDispatcher) {
                        billingService.savePaymentMethod(
                                paymentMethod, accountNumber, bpNumber
                        )
                    },
                    {
                        // The one-time argument is left at false here because the method was
                        // stored.
                        navigateOutOfPCI(isFromAutoPay, isFromBillingDrawer, paymentMethod)
                    },
                    { error ->
                        Clog.e(error)
                        (screen as? PCIScreen)?.displayErrorMessage(error.getCirroErrorMessage())
                    }
            )
        }
    }

    /**
     * Auto-pay wins when both flags are true, and the one-time flag reaches only the drawer.
     */
    private fun navigateOutOfPCI(isFromAutoPay: Boolean, isFromBillingDrawer: Boolean,
                                 paymentMethod: PaymentMethod, isOneTimePaymentMethod: Boolean = false) {
        when {
            isFromAutoPay -> {
                (screen as? PCIScreen)?.navigateToAutoPay(paymentMethod)
            }
            isFromBillingDrawer -> {
                (screen as? PCIScreen)?.navigateToDrawer(paymentMethod, isOneTimePaymentMethod)
            }
            else -> {
                (screen as? PCIScreen)?.navigateUp()
            }
        }
    }

    /**
     * Builds a [PaymentMethod] instance from [paramsMap] for card payment method.
     */
    private fun buildCardPaymentMethod(
            paramsMap: Map<String, String>, isAutoPay: Boolean
    ): PaymentMethod {
        // Card and bank tokens come from different keys.
        val token = paramsMap[PaymentMethodURLEnum.CC_TOKEN.urlAttribute].orEmpty()

        // split always returns at least one element, so a value with no slash yields the whole
        // string as the month; "X/Y" gives "X".
        val month = try {
            // We don't want the year here
            paramsMap[PaymentMethodURLEnum.EXPIRATION_DATE.urlAttribute].orEmpty().split(
                    "/").first()
        } catch (e: Exception) {
            Clog.e(e)
            ""
        }

        // Index 1 is missing when there is no slash, so that case is caught, logged and the year
        // left blank; parts after the second are ignored.
        val year = try {
            paramsMap[PaymentMethodURLEnum.EXPIRATION_DATE.urlAttribute].orEmpty().split(
                    "/")[1]
        } catch (e: Exception) {
            Clog.e(e)
            ""
        }

        val creditCardType = paramsMap[PaymentMethodURLEnum.CREDIT_CARD_TYPE.urlAttribute].orEmpty().numberToCreditCardType()
        val name = paramsMap[PaymentMethodURLEnum.NAME_ON_ACCOUNT.urlAttribute].orEmpty()
        val nickname = paramsMap[PaymentMethodURLEnum.NICKNAME.urlAttribute].orEmpty()
        val zipCode = paramsMap[PaymentMethodURLEnum.BILLING_ZIP.urlAttribute].orEmpty()

        // Built as active, with auto-pay registration taken from the caller's flow.
        return PaymentMethod(
                    token,
                    isActive = true,
                    isRegisteredWithAutoPay = isAutoPay,
                    creditCardExpMonth = month,
                    creditCardExpYear = year,
                    creditCardType = creditCardType,
                    nameOnAccount = name,
                    type = PaymentMethodType.CARD,
                    nickname = nickname,
                    billingZip = zipCode
            )
    }

    /**
     * Builds a [PaymentMethod] instance from [paramsMap] for bank account payment method.
     */
    private fun buildBankPaymentMethod(
            paramsMap: Map<String, String>, isAutoPay: Boolean
    ): PaymentMethod {
        val token = paramsMap[PaymentMethodURLEnum.BANK_TOKEN.urlAttribute].orEmpty()
        val name = paramsMap[PaymentMethodURLEnum.NAME_ON_ACCOUNT.urlAttribute].orEmpty()
        val nickname = paramsMap[PaymentMethodURLEnum.NICKNAME.urlAttribute].orEmpty()
        val zipCode = paramsMap[PaymentMethodURLEnum.BILLING_ZIP.urlAttribute].orEmpty()
        val routingNumber = paramsMap[PaymentMethodURLEnum.ROUTING_NUMBER.urlAttribute].orEmpty()

        // Bank methods carry a routing number but no expiry or card type.
        return PaymentMethod(
            token,
            isActive = true,
            isRegisteredWithAutoPay = isAutoPay,
            nameOnAccount = name,
            type = PaymentMethodType.BANK,
            nickname = nickname,
            billingZip = zipCode,
            routingNumber = routingNumber
        )
    }

    /**
     * Converts a card type code from the URL to its [CreditCardType].
     */
    private fun String?.numberToCreditCardType(): CreditCardType {
        // Exactly four codes are recognised; null or any other string maps to UNDEFINED.
        return when(this) {
            "001" -> CreditCardType.ZVIS
            "002" -> CreditCardType.ZMCD
            "004" -> CreditCardType.ZDSC
            "005" -> CreditCardType.ZAMX
            else -> CreditCardType.UNDEFINED
        }
    }

    /**
     * Converts [String] flag to [Boolean] value indicating whether the payment method should be stored.
     */
    private fun String.flagToBoolean(): Boolean {
        // The comparison is exact and case-sensitive.
        return this == YesNoBoolean.TRUE.code
    }
}
