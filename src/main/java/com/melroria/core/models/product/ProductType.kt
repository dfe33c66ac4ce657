package com.melroria.core.models.product

/** Represents the type of product */
enum class ProductType(val code: String) {
    /**
     * Compared with ProductItem.manuPartNo to tell which program an item belongs to.
     */
    SUN_CLUB("S001"),
    TX_DRIVER("G001")
}
