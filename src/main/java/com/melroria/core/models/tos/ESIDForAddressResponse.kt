/*
 * Models a response of five nullable service fields with no defaults, so each must be passed, even
 * as null.
 */
package com.melroria.core.models.tos

import com.melroria.core.base.BaseResponseModel

data class ESIDForAddressResponse(

    var companyCode: String?,

    var customerClass: String?,

    var meterType: String?,

    var pointofDeliveryID: String?,

    var serviceId: String?,

    override var resultCode: String = "",

    override var resultDisplayText: String = ""

    ):BaseResponseModel
