/*
 * Lists the billing drawer's events; the sealed hierarchy makes when checks over them exhaustive.
 */
package com.melroria.core.models.payment

sealed class BillingDrawerEvent {
    object ScheduledPaymentsLoaded: BillingDrawerEvent()
}
