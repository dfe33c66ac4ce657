/*
 * Holds a TosPlanOffer together with the screen's TosViewModel for a row that uses the plan
 * options card layout. Unlike its neighbours, it extends BaseViewType rather than BaseViewModel.
 */
package com.lorlatec.cirro.listViews.viewTypes

import com.melroria.core.base.BaseViewType
import com.melroria.core.base.BaseViewTypesFactory
import com.melroria.core.rest.rawModels.tos.TosPlanOffer
import com.lorlatec.cirro.R
import com.lorlatec.cirro.screens.tos.TosViewModel

class TosPlanOptionsViewType(var tosPlanOffer: TosPlanOffer,
                             var tosViewModel: TosViewModel): BaseViewType() {
    override fun type(viewTypesFactory: BaseViewTypesFactory): Int {
        return R.layout.tos_plan_options_card
    }
}
