/*
 * Carries a daily usage reply as a list of string-to-string maps, plus the result code and display
 * text.
 */
package com.melroria.core.rest.rawModels.usage

import com.melroria.core.base.BaseResponseModel
import java.io.Serializable

data class DailyUsageResponse(
    val hourlyUsageList : List<Map<String, String>>,
    override var resultCode: String = "",
    override var resultDisplayText: String = ""): Serializable, BaseResponseModel
