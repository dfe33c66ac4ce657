/*
 * Backs the screen shown after a payment is submitted, passing results from the account, billing
 * and payment-history services back through the nullable screen reference. Each request goes to
 * subscribeInPresenter with callbacks that reach the screen only while it is attached. Sharing
 * first draws a view into a bitmap, then caches it using the screen's context, then reports the
 * file. The feedback decision reads and changes counters and a yyyyMMdd date in userSettings, so
 * each result depends on earlier calls.
 */
package com.melroria.core.screens.payment.submit

import android.content.Context
import android.graphics.Bitmap
import android.view.View
import clog.Clog
import com.melroria.core.base.BasePresenter
import com.melroria.core.base.PresenterConfiguration
import com.melroria.core.models.payment.methods.PaymentMethodType
import com.melroria.core.utils.SystemUtils
import com.melroria.core.utils.format
import com.melroria.core.utils.getTimeDifference
import com.melroria.core.utils.toDate
import io.reactivex.Observable
import java.util.Date
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.rx2.rxSingle

/**
 * Milliseconds the cached bitmap file is held back before onBitmapStoredInCache receives it.
 */
private const val GENERATE_BITMAP_DELAY : Long = 200

/**
 * today is fixed when the presenter is built and is the reference date for the feedback day count
 * and for the stored hide date.
 */
class PaymentSubmittedPresenter(
    view: PaymentSubmittedScreen,
    configuration: PresenterConfiguration,
    private val today: Date = Date()
) : BasePresenter<PaymentSubmittedScreen>(view, configuration) {

    fun closeScreen() = screen?.goToDashboard()

    fun getAccountDetails(accountNumber: String) {
        subscribeInPresenter(
            accountService.getAccountDetails(accountNumber),
            onNext = { screen?.setAccountDetails(it) },
            onError = { Clog.e(it) }
        )
    }

    fun generateBitmapFromView(view: View) {
        // The bitmap is written to the cache only after it is drawn. A null screen context makes
        // the cache step emit null, which onNext ignores.
        val observable = generateBitmapObservable(view)
            .concatMap { originalBitmap -> storeBitmapInCacheObservable(originalBitmap, screen?.getContext()) }
            .delay(GENERATE_BITMAP_DELAY, TimeUnit.MILLISECONDS)
        subscribeInPresenter(
            observable, onNext = { if (it != null) screen?.onBitmapStoredInCache(it) }, onError = {
                Clog.e(it)
            }
        )
    }

    private fun generateBitmapObservable(view: View) = Observable.fromCallable {
        SystemUtils.generateBitmapFromView(view)
    }

    private fun storeBitmapInCacheObservable(bitmap: Bitmap, context: Context?) = Observable.fromCallable {
        context?.let { SystemUtils.storeBitmapInCache(it, bitmap) }
    }

    fun cancelScheduledPayment(
        accountNumber: String,
        paymentId: String,
        paymentMethodType: PaymentMethodType,
        paymentAmount: String,
        paymentDate: String,
    ) {
        // trim removes only leading and trailing dollar signs, so "$12.50" becomes "12.50" while
        // inner characters such as commas stay.
        val paymentAmountWithoutDol = paymentAmount.trim('$')
        subscribeInPresenter(
            billingService.cancelScheduledPayment(
                accountNumber,
                paymentId,
                paymentMethodType,
                paymentAmountWithoutDol,
                paymentDate
            ),
            onNext = { screen?.adjustViewPaymentCancelled(true) },
            onError = {
                screen?.adjustViewPaymentCancelled(false)
                screen?.displayErrorMessage(getCirroErrorMessage(it))
            }
        )
    }

    fun showWheelockFeedback(
        remoteConfigWheelockEnabled: Boolean,
        daysSinceHiddenThreshold: Long,
        timesSeenThreshold: Long
    ): Boolean {
        // A disabled remote flag returns early without touching any stored counter or date.
        if (!remoteConfigWheelockEnabled) return false

        // A missing or blank stored date counts as exactly the threshold, so the check below
        // passes: with no date and a threshold of 30, 30 >= 30 resets the feedback.
        val daysSinceFirstHidden = userSettings.wheelockDateFirstHidden?.let {
            if (it.isNotBlank()) {
                getTimeDifference(it.toDate("yyyyMMdd"), today).days
            } else {
                daysSinceHiddenThreshold
            }
        } ?: daysSinceHiddenThreshold
        val shouldResetFeedback = daysSinceFirstHidden >= daysSinceHiddenThreshold
        // Once the hide period has passed, an earlier submission no longer blocks the prompt.
        if (shouldResetFeedback) userSettings.wheelockFeedbackSubmitted = false
        val displayFeedback =
            shouldResetFeedback && !userSettings.wheelockFeedbackSubmitted && userSettings.wheelockTimesSeen < timesSeenThreshold
        if (displayFeedback) {
            // With a threshold of 3 and 2 prior views, the prompt shows, the count reaches 3, and
            // today is stored as the hide date with the count reset to 0. Later calls return false
            // until that many days have passed.
            userSettings.wheelockTimesSeen++
            if (userSettings.wheelockTimesSeen >= timesSeenThreshold) {
                userSettings.wheelockDateFirstHidden = format(today, "yyyyMMdd")
                userSettings.wheelockTimesSeen = 0
            }
        }
        return displayFeedback
    }

    fun fetchPaymentHistory(accountNumber: String, confirmationNumber: String?) {
        subscribeInPresenter(
            rxSingle(context = mainDispatcher) {
                // The service call runs on Dispatchers.Default, while the Single itself is built
                // on mainDispatcher.
                withContext(Dispatchers.Default) { paymentHistoryService.getPaymentHistory(accountNumber) }
            },
            onSuccess = { paymentHistoryRecord ->
                screen?.setupSchedulePaymentView(paymentHistoryRecord.firstOrNull { it.paymentId == confirmationNumber })
            }
        )
    }
}
