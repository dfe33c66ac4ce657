/*
 * Shows the confirmation of a submitted renewal, with its confirmation number, account number and
 * a submission time, and lets the user share the row as a PNG. The save listener is set once in
 * init. It renders the bound row to a bitmap, caches it, wraps the file in a FileProvider URI and
 * starts a share intent only when some app can handle it.
 */
package com.lorlatec.cirro.listViews.holder

import androidx.core.app.ShareCompat
import androidx.core.content.FileProvider
import com.melroria.core.base.BaseViewHolder
import com.melroria.core.utils.SystemUtils
import com.melroria.core.utils.format
import com.lorlatec.cirro.R
import com.lorlatec.cirro.databinding.ItemRenewalCompletePlanSubmittedBinding
import com.lorlatec.cirro.listViews.viewTypes.PlanSubmittedViewType
import java.io.File
import java.util.Date

class PlanSubmittedViewHolder(private val binding: ItemRenewalCompletePlanSubmittedBinding) :
    BaseViewHolder<PlanSubmittedViewType>(binding.root) {

    init {
        configureUIListeners()
    }

    private fun configureUIListeners() {
        binding.header.saveButton.setOnClickListener { onSaveButtonClick() }
    }

    private fun onSaveButtonClick() {
        val context = binding.root.context
        val bitmap = SystemUtils.generateBitmapFromView(binding.root)
        // context!! throws if the view has no context. A null file means caching failed, and the
        // click then does nothing.
        val file: File? = SystemUtils.storeBitmapInCache(context!!, bitmap)
        if (file != null) {
            val uri = FileProvider.getUriForFile(context, context.getString(R.string.file_provider), file)
            val activity = SystemUtils.getActivity(binding.root)
            if (activity != null) {
                val intent = ShareCompat.IntentBuilder(activity)
                        .setType("image/png")
                        .setStream(uri)
                        .intent
                // This check stops startActivity from throwing when no app accepts image/png.
                if (intent.resolveActivity(context.packageManager) != null) {
                    activity.startActivity(intent)
                }
            }
        }
    }

    override fun bind(item: PlanSubmittedViewType) {
        val context = binding.root.context

        binding.header.planCardTitleText.text = context.getString(R.string.renewal_complete_plan_submitted)
        binding.planRenewalCopy.text = context.getString(R.string.renewal_complete_description)
        binding.confirmationNumber.text = item.confirmationNumber
        binding.accountNumberText.text = item.accountNumber
        // The time comes from the clock at bind, not from the item, so it updates whenever the row
        // is rebound. The pattern gives the full month name, day, year, 12-hour time with seconds,
        // AM/PM marker and time zone.
        binding.requestSubmittedOnText.text = Date().format("MMMM dd, yyyy h:mm:ss a z")
    }
}
