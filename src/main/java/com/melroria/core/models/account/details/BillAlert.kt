/*
 * Bill alert settings as nullable strings, with each threshold paired with its own preference
 * field.
 */
package com.melroria.core.models.account.details

data class BillAlert (
    val myBillIsDuePref: String?,
    val myCostExceeds: String?,
    val myCostExceedsPref: String?,
    val myProjBillExceeds: String?,
    val myProjBillExceedsPref: String?
)
