/*
 * Carries the list of monthly usage records, plus the result code and display text
 * BaseResponseModel requires, both defaulting to empty.
 */
package com.melroria.core.rest.rawModels.usage

import com.melroria.core.base.BaseResponseModel

import java.io.Serializable

data class YearlyUsageResponse (
  val monthlyUsageResponse: List<YearlyUsageDataResponse>,
  override var resultCode: String = "",
  override var resultDisplayText: String = ""
) : Serializable, BaseResponseModel
