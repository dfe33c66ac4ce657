/*
 * Groups the alert and preference sections of one response with the result code and display text
 * that BaseResponseModel requires.
 */
package com.melroria.core.models.account.details

import com.melroria.core.base.BaseResponseModel

data class ReadContractAlertPrefResponse(
    val preferencesList: String = "",
    val marketingPref: MarketingPref? = null,
    val billAlert: BillAlert? = null,
    val usageAlert: UsageAlert? = null,
    val ppemailPref: PpemailPref? = null,
    val ppphonePref: PppphonePref? = null,
    val pptextPref: PptextPref? = null,
    override var resultCode: String = "",
    override var resultDisplayText: String = "",
) : BaseResponseModel
