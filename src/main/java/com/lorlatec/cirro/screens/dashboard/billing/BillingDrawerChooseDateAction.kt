/*
 * Singleton no-argument callback that can be passed wherever a () -> Unit is expected.
 */
package com.lorlatec.cirro.screens.dashboard.billing

object BillingDrawerChooseDateAction : () -> Unit {
    override fun invoke() {

    }
}
