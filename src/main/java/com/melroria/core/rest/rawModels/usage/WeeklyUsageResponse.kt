/*
 * Wraps the list of weekly per-day entries together with the result code and display text that
 * BaseResponseModel requires.
 */
package com.melroria.core.rest.rawModels.usage

import com.melroria.core.base.BaseResponseModel
import java.io.Serializable

data class WeeklyUsageResponse(
    val weeklyUsageData : List<WeeklyUsageDataResponse>,
    override var resultCode: String = "",
    override var resultDisplayText: String = ""): Serializable, BaseResponseModel
