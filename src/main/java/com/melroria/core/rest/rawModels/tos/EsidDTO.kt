/*
 * Holds one record of optional string and flag fields as a mutable carrier, so an instance can be
 * built empty and filled field by field.
 */
package com.melroria.core.rest.rawModels.tos

/**
 * All seventeen properties take part in equals, copy and toString; most default to null, but
 * hasError and esidCheckFlag default to false while still accepting null.
 */
data class EsidDTO(
    var esidNumber: String? = null,
    var meterType: String? = null,
    var switchHoldStatus: String? = null,
    var recentDisconnectFlag: String? = null,
    var premiseType: String? = null,
    var esidStatus: String? = null,
    var esidCount: String? = null,
    var hasError: Boolean? = false,
    var esidProfileErrorCode: String? = null,
    var esidProfileErrorDescription: String? = null,
    var esidError: String? = null,
    var esidNoteType: String? = null,
    var esidMsg: String? = null,
    var esidClass: String? = null,
    var esidDeposit: String? = null,
    var esidTDSP: String? = null,
    var esidCheckFlag: Boolean? = false
)
