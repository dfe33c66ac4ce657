package com.melroria.core.screens.account.history

import android.content.Context
import com.melroria.core.base.BaseScreen
import java.io.File

/**
 * Callbacks the payment details presenter drives; every call is made through a nullable screen
 * reference.
 */
interface PaymentProcessedDetailsScreen : BaseScreen {

    /**
     * Used by the presenter to toggle show/hide/enable/disable of the given payment UI element based
     * on whether the account is enrolled in auto pay.
     */
    fun setIsAutoPayEnrolled(isEnrolled: Boolean)

    /**
     * Used by the presenter to toggle show/hide/enable/disable of certain paperless related UI elements.
     */
    fun setIsPaperlessEnrolled(isEnrolled: Boolean)

    /**
     * Toggles the UI visibility related to the fact that the payment has either been
     * cancelled or not.
     *
     * @param paymentCancelled whether or not a payment has been cancelled.
     */
    fun adjustViewPaymentCancelled(paymentCancelled: Boolean)

    /**
     * Used to display a network error message to the user.
     *
     * @param error the message to display.
     */
    fun displayErrorMessage(error: String)

    /**
     * Provide the implementor with a reference to the cached file of the generated bitmap.
     */
    fun onBitmapStoredInCache(file: File)

    /**
     * Provides the presenter with access to the implementing activity's [Context].
     */
    fun getContext(): Context?

}
