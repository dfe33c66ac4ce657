/*
 * Holds the current plan for the app, built from the nullable API response by from.
 */
package com.melroria.core.models.account.details

import java.io.Serializable

data class CurrentPlan (
    val contractTerm: Int = 0,
    val planName: String = "",
    val planCode: String = ""
): Serializable {

    companion object {

        /**
         * A null response or a missing field gives the default, 0 or an empty string.
         */
        fun from(response: CurrentPlanResponse?): CurrentPlan {

            return CurrentPlan(
                contractTerm = response?.contractTerm?.toIntOrNull() ?: 0,
                planName = response?.planName ?:"",
                planCode = response?.offerCode ?: ""
            )
        }
    }

}
