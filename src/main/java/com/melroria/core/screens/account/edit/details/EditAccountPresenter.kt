/*
 * Backs the account edit screen: each form field is checked as its value arrives, the result is
 * kept in one of four private validity flags, and the save button is enabled only when all four
 * are true. A save first updates the billing address and then, if a contact form was given,
 * updates the contact info and the stored username before going back to account details. Most
 * streams run through subscribeInPresenter, but the combined field stream is added straight to
 * disposables.
 */
package com.melroria.core.screens.account.edit.details

import clog.Clog
import com.jakewharton.rxbinding2.InitialValueObservable
import com.melroria.core.base.BasePresenter
import com.melroria.core.base.PresenterConfiguration
import com.melroria.core.models.account.UpdateContactInfoForm
import com.melroria.core.models.account.details.AccountDetails
import com.melroria.core.utils.KeyboardStatus
import com.melroria.core.utils.RxUtils
import io.reactivex.Observable
import io.reactivex.functions.Function9

class EditAccountPresenter(
        view: EditAccountScreen,
        configuration: PresenterConfiguration) : BasePresenter<EditAccountScreen>(view, configuration) {

    fun saveAccountDetails(accountNumber: String, accountDetails: AccountDetails, updateContactInfoForm: UpdateContactInfoForm?) {
        // The contact info update only starts after the billing update succeeds, so a billing
        // failure shows an error and leaves the contact info unchanged. A null form skips that
        // second call and goes straight back.
        subscribeInPresenter(accountService.updateBillingAddress(accountNumber, accountDetails),
                onNext = { if (updateContactInfoForm == null) screen?.goBackToAccountDetails() else updateContactInfo(updateContactInfoForm) },
                onError = { screen?.displayDialogError(getCirroErrorMessage(it)) }
        )
    }

    private fun updateContactInfo(updateContactInfoForm: UpdateContactInfoForm?) {
        if (updateContactInfoForm != null) {
            // The username is updated only once the server has accepted the new contact info, and
            // only when the email is not blank.
            subscribeInPresenter(accountService.updateContactInfo(updateContactInfoForm),
                    onNext = {
                        if (updateContactInfoForm.email.isNotBlank()) credentialService.updateUsername(updateContactInfoForm.email)
                        screen?.goBackToAccountDetails()
                    },
                    onError = { screen?.displayDialogError(getCirroErrorMessage(it)) }
            )
        }
    }

    /**
     * Lengths between 1 and maxLength minus 1 leave isPhoneAreaValid as it was, so a stale result
     * can stand until the field is emptied or filled again.
     */
    fun validatePhoneNumberAreaCode(fieldObservable: InitialValueObservable<CharSequence>, maxLength: Int) {
        subscribeInPresenter(fieldObservable,
                onNext ={
                    if (it.isEmpty()) {
                        // An empty area code is treated as valid and its error is hidden.
                        screen?.showPhoneAreaCodeError(false)
                        isPhoneAreaValid = true
                    }
                    if (it.length == maxLength) {
                        screen?.onPhoneNumberAreaCodeInput()
                        when {
                            // Only the first digit is checked. With a maxLength of 3, "123" starts
                            // with '1', so the flag goes false and save is disabled. "212" passes,
                            // and save then depends on the other three flags.
                            DISSALLOWED_STARTING_AREA_CODE_DIGITS.contains(it[0]) -> {
                                isPhoneAreaValid = false
                                screen?.apply {
                                    showPhoneAreaCodeError(true)
                                    phoneValidation(false)
                                    enableSaveAccountDetailsButton(false)
                                }
                            }
                            else -> {
                                isPhoneAreaValid = true
                                screen?.apply {
                                    clearPhoneAreaCodeError()
                                    enableSaveAccountDetailsButton(isInputValid())
                                }
                            }
                        }
                    }
                },
                onError = { Clog.e(it) }
        )
    }

    /**
     * Only tells the screen when the field reaches maxLength and sets no validity flag, so this
     * part never blocks saving.
     */
    fun validatePhoneNumberPart1(fieldObservable: InitialValueObservable<CharSequence>, maxLength: Int) {
        subscribeInPresenter(fieldObservable,
                onNext = { if (it.length == maxLength) screen?.onPhoneNumberPart1Input() },
                onError = { Clog.e(it) }
        )
    }

    fun validateEmail(email: String) {
        // The RxUtils transformer signals an invalid email through onError, so that branch clears
        // isEmailValid and always disables save.
        subscribeInPresenter(Observable.just(email)
                .compose(RxUtils.validateEmail("Please enter a valid email.")()),
                onNext = {
                    isEmailValid = true
                    screen?.apply {
                        emailValidation(true)
                        enableSaveAccountDetailsButton(isInputValid())
                    }
                },
                onError = {
                    isEmailValid = false
                    screen?.apply {
                        showEmailError(getCirroErrorMessage(it))
                        emailValidation(false)
                        enableSaveAccountDetailsButton(false)
                    }

                })
    }

    fun validateZipCode(zipCode: String) {
        // Works like validateEmail. The error text shown comes from the throwable's message, not
        // from getCirroErrorMessage.
        subscribeInPresenter(Observable.just(zipCode)
                .compose(RxUtils.validateZipCode("Invalid Zip Code")()),
                onNext = {
                    isZipCodeValid = true
                    screen?.apply {
                        zipCodeValidation(true)
                        enableSaveAccountDetailsButton(isInputValid())
                    }
                },
                onError = {
                    isZipCodeValid = false
                    screen?.apply {
                        showZipCodeError(it.message.toString())
                        zipCodeValidation(false)
                        enableSaveAccountDetailsButton(false)
                    }
                })
    }

    fun getAccountDetails(accountNumber: String) {
        // Loads the current details so the screen can fill in the form.
        subscribeInPresenter(accountService.getAccountDetails(accountNumber),
                onNext = { screen?.setAccountDetails(it) },
                onError = { screen?.displayDialogError(getCirroErrorMessage(it)) })
    }

    fun openEditPassword() = screen?.openEditPassword()

    fun onBackButtonClick() = screen?.goBackToAccountDetails()

    @Suppress("UNCHECKED_CAST")
    fun onInputFieldsPopulated(addressTextChangeObservable: InitialValueObservable<CharSequence>,
                               cityTextChangeObservable: InitialValueObservable<CharSequence>,
                               stateTextChangeObservable: InitialValueObservable<CharSequence>,
                               zipCodeTextChangeObservable: InitialValueObservable<CharSequence>,
                               phoneNumberAreaCodeTextChangeObservable: InitialValueObservable<CharSequence>,
                               phoneNumberPart1TextChangeObservable: InitialValueObservable<CharSequence>,
                               phoneNumberPart2TextChangeObservable: InitialValueObservable<CharSequence>,
                               emailFormTextChangeObservable: InitialValueObservable<CharSequence>,
                               aptNumberFormTextChangeObservable: InitialValueObservable<CharSequence>) {
        screen?.apply {
            disposables.add(
                    Observable.combineLatest(
                            addressTextChangeObservable,
                            cityTextChangeObservable,
                            stateTextChangeObservable,
                            zipCodeTextChangeObservable,
                            phoneNumberAreaCodeTextChangeObservable,
                            phoneNumberPart1TextChangeObservable,
                            phoneNumberPart2TextChangeObservable,
                            emailFormTextChangeObservable,
                            aptNumberFormTextChangeObservable,
                            Function9 { address: CharSequence, city: CharSequence, state: CharSequence, zipCode: CharSequence,
                                        _: CharSequence, _: CharSequence, _: CharSequence, email: CharSequence, _: CharSequence ->
                                isInputValid = (inputIsNotBlank(address)
                                        && inputIsNotBlank(city)
                                        && inputIsNotBlank(state)
                                        && inputIsNotBlank(zipCode)
                                        || inputIsNotBlank(email))

                                // Still goes through isInputValid(), so a failed zip, email or
                                // area code check keeps save disabled even when the fields are
                                // filled.
                                enableSaveAccountDetailsButton(isInputValid())
                            }
                    )
                            .subscribe()
            )
        }
    }

    private fun isInputValid(): Boolean {
        // Save needs all four flags. The last term is the property set by the combined field
        // check, not a recursive call.
        return isZipCodeValid && isEmailValid && isPhoneAreaValid && isInputValid
    }

    private fun inputIsNotBlank(input: CharSequence) = input.toString().isNotBlank()

    /**
     * Passes each keyboard status on so the screen can adjust its layout.
     */
    fun onKeyboardToggle(statusObservable: Observable<KeyboardStatus>) {
        subscribeInPresenter(statusObservable,
                onNext = { screen?.adjustLayoutOnKeyboardToggle(it) },
                onError = { Clog.e(it) })
    }

    /**
     * Starts false, so save stays disabled until the combined field check has run. The other flags
     * start true so that fields never edited do not block saving.
     */
    private var isInputValid = false
    private var isEmailValid = true
    private var isZipCodeValid = true
    private var isPhoneAreaValid = true

    // Area code and number together must make up a 10-digit phone number
    fun validatePhone(areaLength: Int, phoneLength: Int) : Boolean {
        // For example, an area length of 3 and a phone length of 7 give 10, which is true, while 3
        // and 6 give false.
        return (areaLength + phoneLength == 10)
    }

    /**
     * An area code whose first digit is in this list is rejected by validatePhoneNumberAreaCode.
     */
    private val DISSALLOWED_STARTING_AREA_CODE_DIGITS = listOf('0', '1')

}
