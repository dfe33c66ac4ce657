/*
 * Declares the read-only LiveData outputs that payment program view models expose to their
 * screens.
 */
package com.lorlatec.cirro.screens.paymentPrograms

import androidx.lifecycle.LiveData

interface PaymentProgramViewModelContract {
    val accountNumber: LiveData<String>
    val address: LiveData<String>
    val isEligible: LiveData<Boolean>
    val isActive: LiveData<Boolean>
    val isActiveOrEligible: LiveData<Boolean>
}
