/*
 * Room entity caching one customer's environmental-impact totals, along with the result code and
 * display text of the response they came from.
 */
package com.melroria.core.models.impact

import androidx.room.Entity
import androidx.room.PrimaryKey
import com.melroria.core.base.BaseResponseModel
import java.util.Date

/**
 * The id defaults to a fixed value, so instances built without an id share one primary key, and a
 * REPLACE insert overwrites the stored row.
 */
@Entity(tableName = "environmental_impacts")
data class EnvironmentalImpacts(
    @PrimaryKey
    var id: Int = 40,
    var customerSince: Date = Date(),
    var cumulativeCO2Avoided: Long = 0,
    var cumulativeMilesNotDriven: Int = 0,
    var cumulativeTrees: Int = 0,
    var cumulativeNewspapers: Int = 0,
    override var resultCode: String = "",
    override var resultDisplayText: String = ""
) : BaseResponseModel
