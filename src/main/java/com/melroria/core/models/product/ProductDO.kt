package com.melroria.core.models.product

import com.google.gson.annotations.SerializedName

/** Represents the product DO */
data class ProductDO(
    val products: List<ProductItem> = listOf(),
    @SerializedName("esid") val electricServiceId: String = ""
)
