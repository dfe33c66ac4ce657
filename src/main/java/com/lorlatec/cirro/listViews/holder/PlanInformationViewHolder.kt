/*
 * Fills a list row with one plan offer's name, price, cancellation fee, term, energy type and
 * special offer, and lets the user share the row or open its contract documents. bind reads the
 * PlanOffer on each call and picks price and unit labels from isSimpleFlat. The save listener is
 * set once in init and snapshots whatever the row shows at click time. The documents button opens
 * a three-option dialog. Each option's string resource id is mapped back to a document id, which
 * is then passed to a navigation action.
 */
package com.lorlatec.cirro.listViews.holder

import android.content.Context
import android.widget.TextView
import androidx.core.app.ShareCompat
import androidx.core.content.ContextCompat
import androidx.core.content.FileProvider
import com.melroria.core.base.BaseViewHolder
import com.melroria.core.rest.rawModels.plan.PlanOffer
import com.melroria.core.utils.DialogUtils
import com.melroria.core.utils.SystemUtils
import com.lorlatec.cirro.MainGraphDirections
import com.lorlatec.cirro.R
import com.lorlatec.cirro.databinding.ItemRenewalCompletePlanInformationBinding
import com.lorlatec.cirro.listViews.viewTypes.PlanInformationViewType
import com.squareup.picasso.Picasso

class PlanInformationViewHolder(private val binding: ItemRenewalCompletePlanInformationBinding) :
    BaseViewHolder<PlanInformationViewType>(binding.root) {

    /**
     * The listener is attached once per holder rather than in bind, so rebinding a recycled row
     * never stacks extra save handlers.
     */
    init {
        configureUIListeners()
    }

    private fun configureUIListeners() {
        binding.header.saveButton.setOnClickListener { onSaveButtonClick() }
    }

    private fun onSaveButtonClick() {
        val context = binding.root.context
        // The bitmap is drawn from the whole row as currently bound, so the shared image matches
        // the last bind.
        val bitmap = SystemUtils.generateBitmapFromView(binding.root)
        val file = SystemUtils.storeBitmapInCache(context!!, bitmap)
        // If the bitmap cannot be cached, the click does nothing and shows no message.
        if (file != null) {
            // FileProvider only returns a URI if this authority string matches a provider declared
            // for the app.
            val uri = FileProvider.getUriForFile(context, context.getString(R.string.file_provider), file)
            val activity = SystemUtils.getActivity(binding.root)
            if (activity != null) {
                val intent = ShareCompat.IntentBuilder(activity)
                        .setType("image/png")
                        .setStream(uri)
                        .intent
                // Without this check, startActivity would throw ActivityNotFoundException when no
                // installed app accepts an image/png share.
                if (intent.resolveActivity(context.packageManager) != null) {
                    activity.startActivity(intent)
                }
            }
        }
    }

    override fun bind(item: PlanInformationViewType) {
        val context = binding.root.context
        val planOffer = item.planOffer

        // An empty price becomes "-" here, and the format strings below receive that dash.
        val price = getPrice(planOffer)

        binding.header.planCardTitleText.text = context.getString(R.string.renewal_complete_plan_information)
        binding.planOfferNameText.text = planOffer.offerName
        if (planOffer.isSimpleFlat) {
            binding.planPriceText.text = context?.getString(R.string.plan_average_price_in_dollars, price) ?: "-"
            binding.priceUnitLabel.text = context?.getString(R.string.plan_price_per_month)
        } else {
            binding.planPriceText.text = context?.getString(R.string.plan_average_price, price) ?: "-"
            binding.priceUnitLabel.text = context?.getString(R.string.price_subtitle)
        }
        // The fee text is appended on its own line under the term-length sentence.
        val cancellationFee = getCancellationFee(context!!, planOffer)
        binding.planPriceCopyText.text = context.getString(R.string.plan_duration_text,
                planOffer.termLength) + '\n' + cancellationFee
        binding.energyTypeText.text = planOffer.energyTypeDescription
        binding.specialOfferText.text = planOffer.specialOfferDescription

        // This listener is set in bind rather than init so that it captures the offer of the row's
        // current item.
        binding.contractDocumentsButton.setOnClickListener {
            showContractDocumentsDialog(item.planOffer)
        }

        // An icon is requested only when its URL is non-empty, and Picasso loads it into the
        // ImageView asynchronously.
        if (planOffer.energyTypeIcon.isNotEmpty()) {
            Picasso.get().load(planOffer.energyTypeIcon).into(binding.energyTypeImage)
        }
        if (planOffer.specialOfferIcon.isNotEmpty()) {
            Picasso.get().load(planOffer.specialOfferIcon).into(binding.specialOfferImage)
        }
    }

    /**
     * Flat plans pass the price string through SystemUtils.formatNumber with 0. Other plans show
     * the raw string unchanged.
     */
    private fun getPrice(planOffer: PlanOffer): String {
        return when {
            planOffer.price.isEmpty() -> "-"
            planOffer.isSimpleFlat -> SystemUtils.formatNumber(planOffer.price, 0)
            else -> planOffer.price
        }
    }

    private fun getCancellationFee(context: Context, planOffer: PlanOffer): String {
        return if (planOffer.isSimpleFlat)
            context.getString(R.string.cancellation_fee_text,
                    SystemUtils.formatNumber(planOffer.cancellationFee, 0))
        else if (planOffer.cancellationFee.toDouble().toInt() == 0)
            context.getString(R.string.no_cancellation_fee)
        else
            context.getString(R.string.cancellation_fee_text, planOffer.cancellationFee)
    }

    private fun showContractDocumentsDialog(planOffer: PlanOffer) {
        val context = binding.root.context
        val buttonTitles = arrayOf(context.getString(R.string.plan_electricity_facts_label_option),
                context.getString(R.string.plan_terms_of_service_option),
                context.getString(R.string.plan_your_rights_as_a_customer_option))

        // The actions are matched to buttonTitles by index, so both arrays must keep the same
        // order.
        val buttonFunctions: Array<() -> Unit> = arrayOf({
            navigateToContractDocumentsPdf(R.string.plan_electricity_facts_label_option, planOffer) },
            { navigateToContractDocumentsPdf(R.string.plan_terms_of_service_option, planOffer) },
            { navigateToContractDocumentsPdf(R.string.plan_your_rights_as_a_customer_option, planOffer) })

        // This resolves a view id from a name held in a string resource. If no resource has that
        // name, getIdentifier returns 0.
        val dialogTitleID =
            context.resources.getIdentifier(context.getString(R.string.forgot_password_dialog_title_id),
                null, null)

        val alertDialog = DialogUtils.createDialog(context, title = context.getString(R.string.plan_information_dialog_title), onPositive = {}, options = buttonTitles, optionsActions = buttonFunctions)
        // The title view is looked up only after show(), because the dialog's views do not exist
        // before it is shown.
        alertDialog.show()

        // Update the alert dialog text color
        val alertDialogTitle = alertDialog.findViewById(dialogTitleID) as TextView?
        alertDialogTitle?.setTextColor(ContextCompat.getColor(context, R.color.green))

    }

    /**
     * Each option's label resource id selects a document id, and any other id gives an empty
     * string. The same label becomes the PDF screen's title.
     */
    private fun navigateToContractDocumentsPdf(option: Int, planOffer: PlanOffer) {
        val context = binding.root.context
        val contractId = when (option) {
            R.string.plan_electricity_facts_label_option -> planOffer.eflDocId
            R.string.plan_terms_of_service_option -> planOffer.tosDocId
            R.string.plan_your_rights_as_a_customer_option -> planOffer.yrracDocId
            else -> ""
        }

        val bundle = MainGraphDirections.actionGlobalToViewContractDocumentsPdfFragment()
                .setContractDocumentNumber(contractId).setUrlTitle(context.getString(option))
        navigate(bundle)
    }
}
