/*
 * Holds a user's active account context, login status flags and error message as a data value with
 * nullable properties.
 */
package com.melroria.core.rest.rawModels.login

/**
 * activeMasterBpId is a Long while the other ids are Int, and promotionCode has no static type.
 */
data class CssUser(
    val activeBpId: Int?,
    val activeCaId: Int?,
    val activeContractId: Int?,
    val activeCspId: Int?,
    val activeEntityId: Int?,
    val activeEntityName: String?,
    val activeEntitySource: String?,
    val activeEntityType: Int?,
    val activeMasterBpId: Long?,
    val cssTemplateType: String?,
    val cssUserId: Int?,
    val email: String?,
    val errorMsg: String?,
    val firstTime: Boolean?,
    val lock: Boolean?,
    val promotionCode: Any?,
    val success: Boolean?,
    val usingTemp: Boolean?
)
