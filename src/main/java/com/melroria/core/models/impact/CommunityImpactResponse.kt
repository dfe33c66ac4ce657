/*
 * Carries the community's current-year tree and CO2 totals, plus the result code and text from
 * BaseResponseModel. Gson binds these fields through the serialized names.
 */
package com.melroria.core.models.impact

import com.google.gson.annotations.SerializedName
import com.melroria.core.base.BaseResponseModel

data class CommunityImpactResponse(
        @SerializedName("toatlTreesPlantedForCurrentYr")
        val communityCumulativeTrees: Long = 0,
        @SerializedName("totalPoundOfCO2ForCurrentYr")
        val communityCO2Avoided: Long = 0,
        override var resultCode: String = "",
        override var resultDisplayText: String = ""
) : BaseResponseModel
