package com.melroria.core.models.tos

import com.melroria.core.base.BaseResponseModel

/**
 * The saved move order; idoNumber is the order number shown on the confirmation page.
 */
data class TransferServiceDetailsResponse(
    val idoNumber: String? = null,
    override var resultCode: String = "",
    override var resultDisplayText: String = ""
) : BaseResponseModel
