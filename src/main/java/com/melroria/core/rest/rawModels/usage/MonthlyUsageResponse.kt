/*
 * Wraps the per-day monthly usage entries together with the result code and display text that
 * BaseResponseModel requires.
 */
package com.melroria.core.rest.rawModels.usage

import com.melroria.core.base.BaseResponseModel
import java.io.Serializable

data class MonthlyUsageResponse(
    val dailyUsageList : List<MonthlyUsageDataResponse>,
    override var resultCode: String = "",
    override var resultDisplayText: String = ""): Serializable, BaseResponseModel
