/*
 * Names the features that AppRemoteConfig.appFeatures can list.
 */
package com.melroria.core.config.models

enum class AppFeature {
    AMEX_PAYMENT,
    CARE_PROGRAM,
    DEFERRED_PAYMENT_PLAN,
    PAYMENT_EXTENSION,
    TOS_FLOW,
    TOS_WHEELOCK,
    WHEELOCK
}
