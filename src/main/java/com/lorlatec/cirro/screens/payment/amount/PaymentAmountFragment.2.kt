package com.lorlatec.cirro.screens.payment.amount

/**
 * Smallest payment amount allowed, in currency units, so 1.00 is rejected.
 */
const val MIN_AMOUNT_TO_PAY = 1.01
