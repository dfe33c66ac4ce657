package com.melroria.core.models.product

/** Represents the product item */
data class ProductItem(
    val manuPartNo: String = "",
    val objectId: String = ""
)
