/*
 * Maps an integer view type and a ViewGroup to a holder.
 */
package com.melroria.core.base

import android.view.ViewGroup

interface BaseViewTypesFactory {

    fun holder(type: Int, view: ViewGroup): BaseViewHolder<*>
}
