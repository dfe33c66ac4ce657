/*
 * Carries averageMonthlyPlanUsage as a nullable String and is java.io.Serializable.
 */
package com.melroria.core.rest.rawModels.plan

import java.io.Serializable

data class CurrentPlan(
    val averageMonthlyPlanUsage: String?
) : Serializable
