package com.melroria.core.screens.pci

/**
 * URL parameter names read to build a [PaymentMethod] after
 * a user saves their bank account or card as a payment method.
 */
enum class PaymentMethodURLEnum(val urlAttribute: String) {
    CC_TOKEN("ccToken"),
    BANK_TOKEN("bankToken"),
    /**
     * Also read as the account holder's name for bank methods.
     */
    NAME_ON_ACCOUNT("cardName"),
    BILLING_ZIP("zip"),
    NICKNAME("accountNickName"),
    CREDIT_CARD_TYPE("cardType"),
    /**
     * Expected as month and year separated by a slash.
     */
    EXPIRATION_DATE("expiry"),
    ROUTING_NUMBER("routingNo"),
    /**
     * Compared against the yes code to decide whether to save the method.
     */
    STORE_PAYMENT_FLAG("storeFlag")
}
