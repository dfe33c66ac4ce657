package com.melroria.core.models.product

/** Represents the actions of the product */
enum class ProductAction(val code: String) {
    /**
     * The string code, not the enum ordinal, identifies each action.
     */
    READ("1"),
    ENROLL("2"),
    DE_ENROLL("3")
}
