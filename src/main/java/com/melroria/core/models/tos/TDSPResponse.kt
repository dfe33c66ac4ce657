/*
 * Pairs a company code with a service id and its description; only the result fields are mutable.
 */
package com.melroria.core.models.tos

import com.melroria.core.base.BaseResponseModel

/**
 * Not a data class, so equality is by identity.
 */
class TDSPResponse(
        val companyCode: String,
        val serviceId: String,
        val serviceIdDescription: String,
        override var resultCode: String = "",
        override var resultDisplayText: String = ""

) : BaseResponseModel
