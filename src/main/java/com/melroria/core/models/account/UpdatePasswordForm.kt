/*
 * Holds the password-change input along with error and result fields, so one object serves both as
 * the request and as the response model that BaseResponseModel requires.
 */
package com.melroria.core.models.account

import com.melroria.core.base.BaseResponseModel

class UpdatePasswordForm(
    val username: String = "",

    val currentPassword: String = "",

    val newPassword: String = "",

    val confirmedPassword: String = "",

    val emailAddress: String = "",

    val contractAccountNumber: String = "",

    val errorCode: String = "",

    val errorDescription: String = "",

    override var resultCode: String = "",

    override var resultDisplayText: String = "",

) : BaseResponseModel
