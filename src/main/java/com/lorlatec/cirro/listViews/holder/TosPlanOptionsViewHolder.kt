/*
 * Shows one terms-of-service plan offer as a card and, when its choose button is tapped, writes
 * that offer into the shared TosViewModel state and moves to the plan details screen. bind stores
 * the view model and offer in lateinit fields that the click handler later reads, so bind must run
 * before the button can be tapped.
 */
package com.lorlatec.cirro.listViews.holder

import com.melroria.core.base.BaseViewHolder
import com.melroria.core.rest.rawModels.tos.TosPlanOffer
import com.lorlatec.cirro.R
import com.lorlatec.cirro.databinding.TosPlanOptionsCardBinding
import com.lorlatec.cirro.listViews.viewTypes.TosPlanOptionsViewType
import com.lorlatec.cirro.screens.tos.TosPlanOptionsFragmentDirections
import com.lorlatec.cirro.screens.tos.TosViewModel

class TosPlanOptionsViewHolder(private val binding: TosPlanOptionsCardBinding) :
    BaseViewHolder<TosPlanOptionsViewType>(binding.root) {

    /**
     * Both fields are set only in bind and read only by the click handler.
     */
    private lateinit var tosPlanOffer: TosPlanOffer
    private lateinit var vm: TosViewModel

    init {
        configureUIListeners()
    }

    override fun bind(item: TosPlanOptionsViewType) {
        vm = item.tosViewModel
        tosPlanOffer = item.tosPlanOffer
        binding.apply {
            priceView.text = tosPlanOffer.price
            planName.text = tosPlanOffer.offerName
            // Month-to-month offers get a fixed string, and other offers have termLength formatted
            // into the duration text.
            planDescription.text =
                if (tosPlanOffer.isMonthToMonth) root.context.getString(R.string.plan_month_to_month)
                else root.context.getString(R.string.plan_duration_text, tosPlanOffer.termLength)
        }
    }

    private fun configureUIListeners() {
        binding.choosePlanButton.setOnClickListener { onChoosePlanClicked() }
    }

    private fun onChoosePlanClicked() {
        // Missing offer codes become empty strings, so these state fields never hold null.
        vm.updateState {
            copy(
                campaignCode = tosPlanOffer.campaignCode ?: "",
                offerCellTrackingCode = tosPlanOffer.offerCellTrackCode ?: "",
                offerCode = tosPlanOffer.offerCode ?: "",
                newPlan = tosPlanOffer
            )
        }

        // The state is updated before navigating away from the options list.
        navigate(TosPlanOptionsFragmentDirections.actionTosPlanOptionsFragmentToTosPlanDetailsFragment())
    }
}
