/*
 * Pushes single replies through RestUtils.validateResponse with RxJava's test observer and checks
 * which pass and which end in a ResponseException.
 */
package com.melroria.core.utils

import android.app.Application
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.melroria.core.base.BaseResponseModel
import io.reactivex.Observable
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config

/** The result-code checks every service call goes through. */
/* Robolectric only for android.util.Log, which the code logs to; the app itself is not started. */
@RunWith(AndroidJUnit4::class)
@Config(application = Application::class)
class RestUtilsTest {

    /**
     * Overrides just the two members BaseResponseModel requires.
     */
    private class Reply(override var resultCode: String, override var resultDisplayText: String = "") : BaseResponseModel

    /** The reply that passed, or the failure the check raised. */
    private fun check(reply: Reply, allowNoDataCode: Boolean = false): Any =
        Observable.just(reply).compose(RestUtils.validateResponse<Reply>(allowNoDataCode = allowNoDataCode)).test()
            .let { it.values().firstOrNull() ?: it.errors().single() }

    @Test
    fun successPassesAndNoDataPassesOnlyWhereAllowed() {
        assertEquals("0", (check(Reply("0")) as Reply).resultCode)
        assertEquals("3", (check(Reply("3"), allowNoDataCode = true) as Reply).resultCode)
        // Code 3 without allowNoDataCode fails, and the exception carries both the code and the
        // display text.
        val noData = check(Reply("3", "Nothing found")) as ResponseException
        assertEquals("Nothing found", noData.message)
        assertEquals("3", noData.code)
    }

    @Test
    fun failureCarriesTheServersTextAndNonNumericCodesFail() {
        assertEquals("Account locked", (check(Reply("7", "Account locked")) as ResponseException).message)
        // A code that is not a number still ends in ResponseException.
        assertTrue(check(Reply("ERR")) is ResponseException)
    }
}
