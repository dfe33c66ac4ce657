/*
 * List item model; type asks a factory for its view-type integer.
 */
package com.melroria.core.base

abstract class BaseViewModel {
    abstract fun type(viewTypesFactory: BaseViewTypesFactory): Int
    open fun viewModelOnClick(clicked: Boolean) {}
}
