package com.melroria.core.models.tos

import com.melroria.core.base.BaseResponseModel

/**
 * Parses out the TypeAhead authentication token
 */
class TOSTypeAheadTokenResponse(
    override var resultCode: String = "",
    override var resultDisplayText: String = "",
    val token: String = ""
) : BaseResponseModel
