package com.melroria.core.screens.account.history

import android.content.Context
import android.graphics.Bitmap
import android.view.View
import clog.Clog
import com.melroria.core.base.BasePresenter
import com.melroria.core.base.PresenterConfiguration
import com.melroria.core.models.payment.methods.PaymentMethodType
import com.melroria.core.utils.SystemUtils
import io.reactivex.Observable
import java.io.File
import java.util.concurrent.TimeUnit

/**
 * Delay in milliseconds applied to the cached bitmap file before it is handed to the screen.
 */
internal const val GENERATE_BITMAP_DELAY = 200L

/**
 * Loads data relevant to the Payment History Details screen.
 */
class PaymentProcessedDetailsPresenter(view: PaymentProcessedDetailsScreen, configuration: PresenterConfiguration) : BasePresenter<PaymentProcessedDetailsScreen>(view, configuration) {

    /**
     * Load the account's information.
     */
    fun getAccountDetails(accountNumber: String) {
        val observable = accountService.getAccountDetails(accountNumber)
        subscribeInPresenter(observable,
            { details ->
                screen?.setIsAutoPayEnrolled(details.autoPay)
                // Each setter is skipped if the screen has already been detached.
                screen?.setIsPaperlessEnrolled(details.isPaperlessEnrolled)
            },
            { Clog.e(it) }
        )
    }

    /**
     * Cancels a scheduled payment, if possible.
     */
    fun cancelScheduledPayment(accountNumber: String, paymentId: String, paymentMethodType: PaymentMethodType, paymentAmount: String, paymentDate: String) {
        // Strips leading and trailing dollar signs only, so "$12.50" becomes "12.50"; commas and
        // inner spaces are passed on unchanged.
        val amount = paymentAmount.trim('$')
        val observable = billingService.cancelScheduledPayment(accountNumber, paymentId, paymentMethodType, amount, paymentDate)
        subscribeInPresenter(observable,
            { screen?.adjustViewPaymentCancelled(true) },
            { screen?.displayErrorMessage(getCirroErrorMessage(it)) }
        )
    }

    /**
     * Generates a Bitmap from a given [View] and stores it in the application's cache.
     */
    fun generateBitmapFromView(view: View) {
        // concatMap runs the store step only after the bitmap is drawn, and the result is held
        // back by GENERATE_BITMAP_DELAY before it reaches the screen.
        val observable = generateBitmapObservable(view).concatMap { bitmap ->
            storeBitmapInCacheObservable(bitmap, screen?.getContext())
        }.delay(GENERATE_BITMAP_DELAY, TimeUnit.MILLISECONDS)
        subscribeInPresenter(observable,
            { bitmapFile ->
                if (bitmapFile != null) {
                    screen?.onBitmapStoredInCache(bitmapFile)
                }
            },
            { Clog.e(it) }
        )
    }

    /**
     * An observable that creates and returns a [Bitmap] referenced by the given [View] when
     * the observable is subscribed to.
     */
    private fun generateBitmapObservable(view: View): Observable<Bitmap> {
        // fromCallable defers drawing the view until subscription, so nothing is rendered when
        // this method is called.
        return Observable.fromCallable { SystemUtils.generateBitmapFromView(view) }
    }

    /**
     * Creates an observable that creates and stores the given [Bitmap] in
     * the application's cache and passes a reference to that cached file as
     * the return value.
     */
    private fun storeBitmapInCacheObservable(bitmap: Bitmap, context: Context?): Observable<File?> {
        return Observable.fromCallable {
            // A null context yields a null file, which the subscriber drops without calling the
            // screen.
            if (context != null) SystemUtils.storeBitmapInCache(context, bitmap) else null
        }
    }
}
