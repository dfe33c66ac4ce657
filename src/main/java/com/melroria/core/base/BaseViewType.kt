/*
 * Abstract model whose integer type is resolved by passing in a factory.
 */
package com.melroria.core.base

abstract class BaseViewType {

    open fun viewTypeOnClick(clicked: Boolean) { }
    abstract fun type(viewTypesFactory: BaseViewTypesFactory): Int
}
