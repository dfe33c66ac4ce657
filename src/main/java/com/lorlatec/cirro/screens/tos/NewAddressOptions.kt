/*
 * Three singleton cases, so a when over them needs no else branch.
 */
package com.lorlatec.cirro.screens.tos

sealed class NewAddressOptions {
    object PlanAvailable : NewAddressOptions()
    object PlanNotAvailable : NewAddressOptions()
    object NeedToSwitchPlan : NewAddressOptions()
}
