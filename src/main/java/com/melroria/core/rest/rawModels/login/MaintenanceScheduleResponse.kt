/*
 * Response model with defaults on every field: empty result strings and a null schedule list.
 */
package com.melroria.core.rest.rawModels.login

import com.melroria.core.base.BaseResponseModel

data class MaintenanceScheduleResponse(
    override var resultCode: String = "",
    override var resultDisplayText: String = "",
    val maintenanceSchedules: List<MaintenanceSchedule>? = null,
)
:BaseResponseModel
