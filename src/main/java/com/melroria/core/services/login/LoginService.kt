/*
 * Login contract: an Observable sign-in that yields a User, a logout, and a suspending outage
 * check.
 */
package com.melroria.core.services.login

import com.melroria.core.models.login.AppOutages
import com.melroria.core.models.login.User

import io.reactivex.Observable

interface LoginService {
    fun login(userName: String, password: String): Observable<User>
    fun logout()
    suspend fun checkOutage(): AppOutages
}
