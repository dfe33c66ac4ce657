package com.melroria.core.screens.account.paymentMethods

import clog.Clog
import com.jakewharton.rxbinding2.InitialValueObservable
import com.melroria.core.base.BasePresenter
import com.melroria.core.base.PresenterConfiguration
import com.melroria.core.models.payment.methods.PaymentMethod
import com.melroria.core.models.payment.methods.PaymentMethodType
import com.melroria.core.utils.KeyboardStatus
import com.melroria.core.utils.ResponseException
import io.reactivex.Observable
import kotlinx.coroutines.rx2.rxSingle

class EditPaymentMethodPresenter(view: EditPaymentMethodScreen, configuration: PresenterConfiguration) : BasePresenter<EditPaymentMethodScreen>(view, configuration) {

    /**
     * Method will check for if the given inputFields are not empty and passes the result to the screen
     *
     * @param textChanges is array of observables for EditText fields
     */
    fun onInputFieldsPopulated(vararg textChanges: InitialValueObservable<CharSequence>) {
        // combineLatest waits for every field to emit once; InitialValueObservable emits the
        // current text at subscription, so the button state is set immediately. Whitespace-only
        // text counts as empty.
        disposables.add(
                Observable.combineLatest(textChanges)
                { array -> screen?.enableSaveChangesButton(array.none { it.toString().isBlank() }) }
                        .subscribe()
        )
    }

    /**
     * Adjusts the layout on keyboard toggle
     */
    fun onKeyboardToggle(statusObservable: Observable<KeyboardStatus>) {
        subscribeInPresenter(
                statusObservable,
                {
                    screen?.adjustLayoutOnKeyboardToggle(it)
                },
                { Clog.e(it) }
        )
    }

    /**
     * Update payment method
     *
     * @param paymentMethod PaymentMethod to edit
     * @param accountNumber account number
     * @param bpNumber business partner number
     * @param updateFlag update flag
     */
    fun updatePaymentMethod(paymentMethod: PaymentMethod, accountNumber: String, bpNumber: String, updateFlag: String) {
        // rxSingle runs the block on mainDispatcher, and an exception thrown inside reaches the
        // error handler below.
        subscribeInPresenter(
            rxSingle(mainDispatcher) {
                // Only card methods are checked; a month of "0", "13" or non-numeric text fails
                // before any service call is made.
                if (paymentMethod.type == PaymentMethodType.CARD) {
                    // validate expiration month
                    val expirationMonth = paymentMethod.creditCardExpMonth.toIntOrNull()
                    if (expirationMonth == null || expirationMonth !in 1..12) {
                        throw ResponseException("Expiration month must be valid.")
                    }
                }
                billingService.updatePaymentMethod(paymentMethod, accountNumber, bpNumber, updateFlag)
            },
            {
                screen?.onUpdatePaymentMethodSuccess()
            },
            {
                Clog.e("Exception = ${it.message}")
                // Errors are routed by exact message text, so these strings must match the thrown
                // messages character for character or they fall through to the generic error.
                when(it.message) {
                    "Expiration month must be valid." -> {
                        screen?.onInvalidMonthError(it.message!!)
                    }
                    "Nickname must contain only letters and numbers." -> {
                        screen?.onInvalidNicknameError(it.message!!)
                    }
                    else -> {
                        // display the error message to the user
                        screen?.displayErrorMessage(getCirroErrorMessage(it))
                    }
                }
            }
        )
    }

    /**
     * Autoscrolls the fields on toggling focus changes
     */
    fun onInputFocusChanges(vararg focusChanges: InitialValueObservable<Boolean>) {
        disposables.add(
                Observable.combineLatest(focusChanges)
                { screen?.autoScroll() }
                        .subscribe()
        )
    }
}
