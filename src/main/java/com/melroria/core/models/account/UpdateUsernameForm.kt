/*
 * Username-change fields plus the result code and text that BaseResponseModel requires, all empty
 * by default.
 */
package com.melroria.core.models.account

import com.melroria.core.base.BaseResponseModel

data class UpdateUsernameForm(
    val username: String = "",

    val oldUserName: String = "",

    override var resultCode: String = "",

    override var resultDisplayText: String = "",
) : BaseResponseModel
