/*
 * Checks REST responses and turns anything that is not a success into typed exceptions, optionally
 * restarting the inactivity logout timer on success. validateResponse wraps mapBaseResponseModel
 * as an Rx transformer, and the extension overload at the end delegates to that same function, so
 * all three share one success rule. Login and registration responses have their own checks that
 * map error codes or descriptions to specific exceptions. saveFileFromResponse writes a downloaded
 * body into the cache directory, naming the file from the Content-Disposition header.
 */
package com.melroria.core.utils

import android.content.Context
import clog.Clog
import com.melroria.core.base.BaseResponseModel
import com.melroria.core.models.login.User
import com.melroria.core.models.registration.ValidateAccountResponse
import com.melroria.core.rest.rawModels.login.LoginResponse
import com.melroria.core.services.login.InactiveAccount
import com.melroria.core.services.login.LoginException
import com.melroria.core.services.login.LoginFailureResponseException
import com.melroria.core.services.login.MoreThan5CA
import com.melroria.core.services.login.MoreThanOneBusinessPartner
import com.melroria.core.services.login.NoActiveCsp
import com.melroria.core.services.login.OutageException
import com.melroria.core.services.login.PasswordMismatch
import io.reactivex.ObservableTransformer
import java.io.File
import java.net.ConnectException
import java.net.SocketTimeoutException
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext
import okhttp3.ResponseBody
import retrofit2.HttpException
import retrofit2.Response

/**
 * Null or blank input gives false, and the match ignores case, so "YES" is true and "no" is false.
 */
fun String?.isTruthy(): Boolean {
    if (this == null || this.isBlank()) return false
    // case-insensitive match against the accepted truthy values
    return listOf("true", "y", "yes", "success", "s", "x").any { this.equals(it, ignoreCase = true) }
}

/**
 * The extension above and this function would both compile to a static isTruthy(String) in the
 * same file class, so the JVM name here is changed to avoid that clash.
 */
@JvmName("isTruthyValue")
fun isTruthy(value: String?): Boolean = value.isTruthy()

object RestUtils {

    /**
     * restartTimes resets the inactivity logout timer on a successful response.
     * allowNoDataCode should be true only if the endpoint can return code 3 (no data code) as successful response.
     */
    fun <T : BaseResponseModel> validateResponse(
        restartTimes: Boolean = false,
        allowNoDataCode: Boolean = false
    ): ObservableTransformer<T, T> {
        // A throw inside map ends the stream with onError carrying that exception.
        return ObservableTransformer { observable ->
            observable.map { mapBaseResponseModel(it, restartTimes, allowNoDataCode) }
        }
    }

    /**
     * This utility function validates the response code for a base response model that is
     * not an observable
     */
    fun <T : BaseResponseModel> validateSingleBillingHistoryResponse(response: T, restartTimer: Boolean = false): T {
        // We could have a success code for the response body, but the billing historyRecord detail list could have no items.
        // In this case, we want to cancel and not have a time-out exception
        return if (response.resultCode.toInt() == ResponseCodes.SUCCESS.code
            || response.resultCode.toInt() == ResponseCodes.NO_DATA_CODE.code) {
            // Codes 0 and 3 are both accepted here with no flag, and a non-numeric resultCode
            // makes toInt throw NumberFormatException before either comparison.
            if (restartTimer) InactivityLogoutManagerImpl.getInstance().restartTimer()
            response
        }
        else {
            // Only the display text is kept here, so the result code is not attached to this
            // exception.
            throw ResponseException(response.resultDisplayText)
        }
    }

    @Deprecated("This is not that useful, it kinda works but is not a pattern I want to establish")
    fun Exception.checkException() {
        val ex = this
        Clog.d(ex)
        // HTTP codes above 499 (for example 503), ConnectException and SocketTimeoutException
        // become AppOutageException, and any other exception is rethrown as is. An HttpException
        // of 499 or below (for example 404) returns normally.
        when (ex) {
            is HttpException -> {
                when {
                    ex.code() > 499 -> throw AppOutageException()
                    else -> Unit
                }
            }
            is ConnectException -> throw AppOutageException()
            is SocketTimeoutException -> throw AppOutageException()
            else -> throw ex
        }
    }

    suspend fun saveFileFromResponse(
        context: Context,
        ioDispatcher: CoroutineDispatcher,
        response: Response<ResponseBody>
    ): File {
        // Runs on ioDispatcher. The header prefix and quotes are stripped, and File(it).name keeps
        // only the last path segment, so `attachment; filename="a/b.pdf"` yields "b.pdf" inside
        // cacheDir. A blank name, "." or ".." falls back to downloaded.pdf.
        return withContext(ioDispatcher) {
            // example: Content-Disposition: attachment; filename="1~2529~P.pdf"
            val fileName = response.headers().get("Content-Disposition")
                ?.replace("attachment; filename=", "")
                ?.trim('"')
                ?.let { File(it).name }
                ?.takeUnless { it.isBlank() || it == "." || it == ".." }
                ?: "downloaded.pdf"
            val pdfFile = File(context.cacheDir, fileName)
            // Opening the output stream truncates any cached file with the same name, and use
            // closes both streams even if the copy fails.
            pdfFile.outputStream().use {
                response.body()!!.byteStream().use { inputStream -> inputStream.copyTo(it) }
            }
            pdfFile
        }
    }

    @Throws(LoginException::class)
    fun validateLoginResponse(response: Response<LoginResponse>): LoginResponse {
        // Any 5xx status is treated as an outage before the body is read.
        if (response.code() > 499) {
            throw OutageException()
        }
        val bodyResponse = response.body() ?: throw Exception("No login response")

        // A blank errorCode is the only success signal here.
        if (bodyResponse.errorCode.isBlank()) {
            return bodyResponse
        }

        // Both "2" and "LOGIN_INVALID" map to PasswordMismatch, and an unlisted code falls through
        // to the generic LoginException below.
        when (bodyResponse.errorCode) {
            ("NO_ACTIVE_CSP") -> throw NoActiveCsp()
            ("2") -> throw PasswordMismatch(bodyResponse.errorDescription)
            ("morethan1BP") -> throw MoreThanOneBusinessPartner()
            ("morethan5CA") -> throw MoreThan5CA()
            ("INACTIVE_PROFILE_CE") -> throw InactiveAccount(bodyResponse.errorDescription)
            ("LOGIN_INVALID") -> throw PasswordMismatch(bodyResponse.errorDescription)
        }
        throw LoginException()
    }

    @Throws(Exception::class)
    fun validateRegisterResponse(response: ValidateAccountResponse?): ValidateAccountResponse {
        if (response == null) throw Exception("No response")

        // errorDescription takes precedence over resultDescription, and when both are blank a
        // plain Exception is thrown.
        if (!response.success) {
            if (!response.errorDescription.isBlank()) throw ResponseException(response.errorDescription)
            if (!response.resultDescription.isBlank()) throw ResponseException(response.resultDescription)

            throw Exception("Success == false")
        }

        return response
    }

    fun <T: BaseResponseModel> mapBaseResponseModel(
        it: T,
        restartTimes: Boolean,
        allowNoDataCode: Boolean = false
    ): T {
        // With allowNoDataCode set, 0 or 3 passes and a non-numeric code throws from toInt.
        // Without it, a parse failure is logged and becomes -1, so for example "3" or "abc" both
        // take the failure branch.
        val isSuccessfulResponse = if (allowNoDataCode)
            it.resultCode.toInt() == ResponseCodes.SUCCESS.code
                    || it.resultCode.toInt() == ResponseCodes.NO_DATA_CODE.code
        else {
            val resultCode = try {
                it.resultCode.toInt()
            } catch (ex: NumberFormatException) {
                Clog.e(ex)
                -1
            }
            resultCode == ResponseCodes.SUCCESS.code
        }

        if (isSuccessfulResponse) {
            if (restartTimes) InactivityLogoutManagerImpl.getInstance().restartTimer()
            return it
        } else {
            // A failed User result also carries invalidLoginCount into the login exception.
            if (it is User) {
                throw LoginFailureResponseException(
                    message = it.resultDisplayText,
                    code = it.resultCode,
                    invalidLoginCount = it.invalidLoginCount
                )
            } else {
                throw ResponseException(it.resultDisplayText, it.resultCode)
            }
        }
    }

    // This extension compiles to the same JVM signature as the function above, since the receiver
    // becomes the first parameter, so it needs a distinct JVM name.
    @JvmName("mapBaseResponseModelOf")
    fun <T: BaseResponseModel> T.mapBaseResponseModel(restartTimes: Boolean, allowNoDataCode: Boolean = false): T =
        mapBaseResponseModel(this, restartTimes, allowNoDataCode)
}
