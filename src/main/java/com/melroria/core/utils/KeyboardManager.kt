package com.melroria.core.utils

import android.app.Activity
import android.graphics.Rect
import android.view.View
import android.view.ViewTreeObserver
import io.reactivex.Observable

/**
 * The message text for a keyboard status that is neither OPEN nor CLOSED.
 */
const val UNDEFINED_KEYBOARD_STATUS_EXCEPTION = "Undefined keyboard status"

class KeyboardManager(private val activity: Activity) {

    fun status(): Observable<KeyboardStatus> {
        // Each subscription registers its own layout listener, and cancelling the subscription
        // removes it, so listeners never outlive their subscribers.
        return Observable.create<KeyboardStatus> { emitter ->
            val contentView = this.activity.findViewById<View>(android.R.id.content)
            val listener = ViewTreeObserver.OnGlobalLayoutListener {
                val r = Rect()
                contentView?.getWindowVisibleDisplayFrame(r)
                val screenHeight = contentView.height
                // r.bottom is the position above soft keypad or device button.
                // if keypad is shown, the r.bottom is smaller than that before.
                val keypadHeight = screenHeight - r.bottom
                // The keyboard counts as open when more than 15% of the content height is covered;
                // for example, 300 covered of 1920 exceeds 288.
                if (keypadHeight > screenHeight * 0.15) { // 0.15 ratio is perhaps enough to determine keypad height.
                    emitter.onNext(KeyboardStatus.OPEN)
                } else {
                    emitter.onNext(KeyboardStatus.CLOSED)
                }
            }
            contentView.viewTreeObserver.addOnGlobalLayoutListener(listener)
            // The same listener instance is removed, so the view tree does not keep a reference to
            // the emitter after disposal.
            emitter.setCancellable { contentView.viewTreeObserver.removeOnGlobalLayoutListener(listener) }
        }.distinctUntilChanged()
    }
}
