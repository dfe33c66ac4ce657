/*
 * Signs users in against the login API, builds a User from the validated response and stores it in
 * user settings. Each login first runs logout, which clears shared preferences, every database
 * table and the analytics session events. This ensures no earlier user's data survives. The outage
 * check calls the server health endpoint first and reads the maintenance schedule only if that
 * check does not report the server as down.
 */
package com.melroria.core.services.login

import clog.Clog

import com.melroria.core.models.analytics.AnalyticsTrackingManager
import com.melroria.core.models.login.AppOutages
import com.melroria.core.models.login.User
import com.melroria.core.rest.api.LoginApi
import com.melroria.core.rest.rawModels.login.LoginBody
import com.melroria.core.settings.AppDatabase
import com.melroria.core.settings.SharedPreferencesManager
import com.melroria.core.settings.UserSettings
import com.melroria.core.utils.RestUtils

import io.reactivex.Observable

import java.util.Date

import javax.inject.Inject
import javax.inject.Singleton

import kotlinx.coroutines.coroutineScope

import retrofit2.HttpException

@Singleton
class LoginServiceImpl @Inject constructor(
    private val userSettings: UserSettings,
    internal val loginApi: LoginApi,
    private val appDatabase: AppDatabase,
    private val analyticsTrackingManager: AnalyticsTrackingManager
) : LoginService {

    override fun login(userName: String, password: String): Observable<User> {
        // Clearing runs synchronously when login is called, before the returned Observable is
        // subscribed. Stale data is therefore gone even if the request later fails.
        logout()
        return loginApi.login(LoginBody(userEmailAddress = userName, password = password)).map {
            with(RestUtils.validateLoginResponse(it)) {

                // Only the first contract supplies the account and business partner numbers.
                // Missing fields become empty strings or false, and the two positional arguments
                // are fixed at 0 and an empty string. Building the User also sets
                // userSettings.user as a side effect of the mapping.
                User(
                    email = cssUser?.email.orEmpty(),
                    contractAccountNumber = contractDOList?.firstOrNull()?.contractAccountNumber.orEmpty(),
                    cssUser = cssUser?.cssUserId?.toString().orEmpty(),
                    bpNumber = contractDOList?.firstOrNull()?.bussinessPartnerNumber.orEmpty(),
                    usingTempPassword = cssUser?.usingTemp ?: false,
                    0,
                    "",
                    accounts = contractDOList.orEmpty(),
                    resultCode = resultCode,
                    resultDisplayText = resultDisplayText
                ).apply { userSettings.user = this }
            }
        }
    }

    override fun logout() {
        SharedPreferencesManager.logout()
        appDatabase.clearAllTables()
        analyticsTrackingManager.resetSessionEvents()
    }

    /**
     * Reports an outage when the server health check returns a non-200 code; otherwise
     * derives the outage state from the maintenance schedule.
     */
    override suspend fun checkOutage(): AppOutages {
        // Check server health; a failed check is only logged
        val isServerDown = try {
            val serverHealth = loginApi.serverHealthCheck()
            serverHealth.code() != 200
        } catch (e: Exception) {
            Clog.e(e)
            false
        }

        if (isServerDown)
            return AppOutages(isOutage = true)

        return try {
            coroutineScope { AppOutages.from(response = loginApi.getMaintenanceSchedule(), now = Date()) }
        } catch (e: HttpException) {
            // Codes of 500 and above count as an outage, while lower codes mean no outage; for
            // example, 404 gives isOutage false.
            if (e.code() > 499) {
                // server is down
                AppOutages(isOutage = true)
            } else {
                // no schedule at this point
                AppOutages(isOutage = false)
            }
        } catch (e: Exception) {
            // Any exception other than an HttpException reports no outage.
            AppOutages(isOutage = false)
        }
    }

}
