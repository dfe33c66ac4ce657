/*
 * Carries the standardized address fields, each nullable because any may be absent, together with
 * the two match flags and the result code and text from BaseResponseModel. Both flags default to
 * false, so a response that omits them reads as a full match.
 */
package com.melroria.core.models.tos

import com.melroria.core.base.BaseResponseModel

/**
 * The address clean-up answer: the address in the utility's standard form, whether only part of
 * the typed address matched (the user then confirms it) and whether nothing matched at all.
 */
data class ValidateAddressResponse(
    val streetNum: String? = null,
    val streetName: String? = null,
    val aptNumber: String? = null,
    val city: String? = null,
    val state: String? = null,
    val country: String? = null,
    val zipCode: String? = null,
    val poBox: String? = null,
    val isPartialMatch: Boolean = false,
    val noMatch: Boolean = false,
    override var resultCode: String = "",
    override var resultDisplayText: String = ""
) : BaseResponseModel {
    /**
     * Returns the noMatch flag unchanged.
     */
    fun isNoMatch() = noMatch
}
