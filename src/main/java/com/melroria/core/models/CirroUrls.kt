/*
 * Pairs each kind of URL with the fixed string id it is known by.
 */
package com.melroria.core.models

enum class CirroUrls(val id: String) {
    AUTOPAY_AUTHORIZATION("autoPayAuthorization"),
    NON_TEXAS_USER("nonTexasUser"),
    PAPERLESS_AUTHORIZATION("paperlessAuthorization"),
    PREPAY_USER("prepayUser"),
    PRIVACY_POLICY("privacyPolicy"),
    TERMS_OF_USE("termsOfUse");
}
