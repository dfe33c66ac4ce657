/*
 * Maps a nullable status response into ContractStatus, which exposes its result code and display
 * text through BaseResponseModel.
 */
package com.melroria.core.models.account.details

import com.melroria.core.base.BaseResponseModel

data class ContractStatus(
    var electricServiceId: String,
    override var resultCode: String,
    override var resultDisplayText: String) : BaseResponseModel {
    companion object {
        /**
         * A null response yields empty strings for all three fields.
         */
        fun from(response: ContractStatusResponse?): ContractStatus = ContractStatus(response?.electricServiceId ?: "",
            response?.resultCode ?: "",
            response?.resultDisplayText ?: "")
    }
}
