/*
 * Binds a plan offer card and, when choose-plan is tapped, opens the details screen with the
 * offer, contract and message id in a Bundle. bind stores these three values in lateinit fields,
 * which the click handler set in init reads later. A click before the first bind would therefore
 * throw UninitializedPropertyAccessException. The price shows "-" when empty, is formatted for
 * flat plans and is shown raw otherwise, and dollar and cent unit views swap to match.
 */
package com.lorlatec.cirro.listViews.holder

import android.os.Bundle
import android.view.View
import androidx.navigation.Navigation
import com.melroria.core.base.BaseViewHolder
import com.melroria.core.models.account.details.Contract
import com.melroria.core.rest.rawModels.plan.PlanOffer
import com.melroria.core.utils.SystemUtils
import com.lorlatec.cirro.R
import com.lorlatec.cirro.databinding.PlanOfferCardBinding
import com.lorlatec.cirro.listViews.viewTypes.PlanOfferViewType
import java.io.Serializable

class PlanOfferViewHolder(
    private val binding: PlanOfferCardBinding
) : BaseViewHolder<PlanOfferViewType>(binding.root) {

    /**
     * These fields are written only by bind and read only by onChoosePlanClicked.
     */
    private lateinit var planOffer: PlanOffer
    private lateinit var contract: Contract
    private lateinit var messageId: String

    init {
        configureUIListeners()
    }

    override fun bind(item: PlanOfferViewType) {
        contract = item.contract

        val planOffer = item.planOffer
        // Both price branches require a non-empty price, so "-" remains only when the price is
        // empty, whatever the plan type.
        var price = "-"
        if (planOffer.isSimpleFlat && planOffer.price.isNotEmpty()) {
            price = SystemUtils.formatNumber(planOffer.price, 0)
        } else if (!planOffer.isSimpleFlat && planOffer.price.isNotEmpty()) {
            price = planOffer.price
        }

        // The local val shadows the field, so the field is updated here explicitly.
        this.planOffer = planOffer

        binding.priceView.text = price
        binding.planName.text = planOffer.offerName
        binding.planDescription.text = binding.root.context.getString(R.string.plan_duration_text,
                planOffer.termLength) + '\n' + planOffer.productContent
        if (planOffer.isSimpleFlat) {
            binding.priceSubtitle.text = binding.root.context?.getString(R.string.plan_price_per_month)
            // The shown unit is set VISIBLE and the other is hidden, so a recycled holder shows
            // one unit.
            binding.priceUnitDollar.setVisibility(View.VISIBLE)
            binding.priceUnitCent.setVisibility(View.GONE)
            // The asterisk appears only beside non-flat prices.
            binding.priceAsterisk.visibility = View.GONE
        } else {
            binding.priceSubtitle.text = binding.root.context?.getString(R.string.price_subtitle)
            binding.priceUnitCent.setVisibility(View.VISIBLE)
            binding.priceUnitDollar.setVisibility(View.GONE)
            binding.priceAsterisk.visibility = View.VISIBLE
        }

        messageId = item.messageId
    }

    private fun configureUIListeners() {
        binding.choosePlanButton.setOnClickListener { onChoosePlanClicked() }
    }

    /**
     * The explicit casts throw ClassCastException if PlanOffer or Contract is not Serializable.
     * The three key names have to match what the destination reads.
     */
    private fun onChoosePlanClicked() {
        with(SystemUtils) {
            Navigation.findNavController(binding.root).navigateSafe(
                R.id.action_planOffersFragment_to_planOfferDetailsFragment,
                Bundle().apply {
                    putSerializable("planOffer", planOffer as Serializable)
                    putSerializable("contractForm", contract as Serializable)
                    putSerializable("messageId", messageId)
                })
        }
    }
}
