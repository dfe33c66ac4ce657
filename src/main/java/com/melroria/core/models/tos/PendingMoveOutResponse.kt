/*
 * Carries optional pending move-out details as nullable strings, including flag-like values, plus
 * the result fields from BaseResponseModel.
 */
package com.melroria.core.models.tos

import com.melroria.core.base.BaseResponseModel

/**
 * Every parameter has a default, so callers may construct it with no arguments.
 */
data class PendingMoveOutResponse(
        var forcedMoveOut: String? = null,
        var moveOutDate: String? = null,
        var pendingMoveOutExists: String? = null,
        var tosAMBEnrollment: String? = null,
        var ambDeferredBalance: String? = null,
        var depositAmount: String? = null,
        override var resultCode: String = "",
        override var resultDisplayText: String = "") : BaseResponseModel
