/*
 * Builds Rx validators for form strings: each public validate function returns a function that
 * yields an ObservableTransformer, which keeps the input only if it passes a length or regex
 * check, reduces the stream to a single item and turns any failure into a ResponseException. The
 * exception's text is the failure's own message when present, otherwise the caller's errorMessage.
 */
package com.melroria.core.utils

import io.reactivex.ObservableTransformer
import io.reactivex.Single
import io.reactivex.disposables.Disposable

object RxUtils {

    /**
     * Does nothing when the disposable is null, so callers can pass a field that was never
     * assigned.
     */
    fun unsubscribeDisposable(disposable: Disposable?) {
        disposable?.dispose()
    }

    // Passes the input through only if its length is within the bounds, otherwise fails with a ResponseException
    fun validateFormLength(errorMessage: String, lowerBound: Int, upperBound: Int = Int.MAX_VALUE) =
            { ObservableTransformer<String, String> { observable ->
                        observable.filter { it.length in lowerBound..upperBound }
                                .singleOrError()
                                .onErrorResumeNext { throwable ->
                                    Single.error(ResponseException(throwable.returnError(errorMessage)))
                                }
                                .toObservable()
                    }
            }


    /**
     * Each of these delegates to validateWithRegex with a fixed pattern; String.matches needs the
     * whole string to match, so a partial match still fails, such as a valid email followed by a
     * trailing space.
     */
    fun validateLettersNumbersAndSpaces(errorMessage: String) =
            validateWithRegex(errorMessage, LETTERS_NUMBERS_SPACES_REGEX)

    fun validateOnlyLettersAndNumbers(errorMessage: String) =
            validateWithRegex(errorMessage, LETTERS_NUMBERS_REGEX)

    fun validateOneLowercaseLetter(errorMessage: String) =
            validateWithRegex(errorMessage, ONE_LOWER_CASE_REGEX)

    fun validateOneUppercaseLetter(errorMessage: String) =
            validateWithRegex(errorMessage, ONE_UPPER_CASE_REGEX)

    fun validateOneNumber(errorMessage: String) =
            validateWithRegex(errorMessage, ONE_NUMBER_REGEX)

    fun validateEmail(errorMessage: String) =
            validateWithRegex(errorMessage, EMAIL_REGEX)

    fun validateZipCode(errorMessage: String) =
            validateWithRegex(errorMessage, ZIP_CODE_REGEX)


    // Passes the input through only if it matches the regex, otherwise fails with a ResponseException
    private fun validateWithRegex(errorMessage: String, regex: Regex) =
            { ObservableTransformer<String, String> { observable ->
                observable.filter { it.matches(regex) }
                        .singleOrError()
                        .onErrorResumeNext { throwable ->
                            Single.error(ResponseException(throwable.returnError(errorMessage)))
                        }
                        .toObservable()
            }
        }

    /**
     * A non-null message from the failure wins over defaultError, so the caller's text shows only
     * when the failure carries no message.
     */
    private fun Throwable.returnError(defaultError: String) =
            if(this.message != null) this.message!! else defaultError
}
