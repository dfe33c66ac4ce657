package com.melroria.core.models.product

import com.melroria.core.base.BaseResponseModel

/** Represents the API response carrying the products */
data class ProductsResponse(
    val productDO: List<ProductDO> = listOf(),
    override var resultCode: String = "",
    override var resultDisplayText: String = ""
) : BaseResponseModel
