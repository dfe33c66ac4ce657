/*
 * Renders a finished renewal's account details into a list card and lets the user share a PNG
 * snapshot of that card. bind copies the item's text fields into the layout, while the save
 * listener, wired once at construction, captures the card's root view as a bitmap, stores it in
 * the cache, wraps the file in a FileProvider content URI and sends it through a share intent.
 * Sharing goes ahead only when a file path comes back, an activity is found for the view and some
 * app can handle the intent.
 */
package com.lorlatec.cirro.listViews.holder

import androidx.core.app.ShareCompat
import androidx.core.content.FileProvider
import com.melroria.core.base.BaseViewHolder
import com.melroria.core.utils.SystemUtils
import com.lorlatec.cirro.R
import com.lorlatec.cirro.databinding.ItemRenewalCompleteServiceInformationBinding
import com.lorlatec.cirro.listViews.viewTypes.ServiceInformationViewType

class ServiceInformationViewHolder(private val binding: ItemRenewalCompleteServiceInformationBinding)  : BaseViewHolder<ServiceInformationViewType>(binding.root) {

    init {
        // The listener reads only the binding, not the bound item, so setting it once here serves
        // every later bind of a recycled holder.
        configureUIListeners()
    }

    override fun bind(item: ServiceInformationViewType) {
        binding.header.planCardTitleText.text =
            binding.root.context.getString(R.string.renewal_complete_service_information)
        binding.primaryAccountHolderText.text = item.fullName
        binding.accountNumberText.text = item.accountNumber
        binding.emailAddressText.text = item.email
        binding.serviceAddressText.text = item.serviceAddress
        binding.billingAddressText.text = item.billingAddress
    }

    private fun configureUIListeners() {
        // The safe call skips wiring when the layout has no save button.
        binding.header.saveButton?.setOnClickListener { onSaveButtonClick() }
    }

    private fun onSaveButtonClick() {
        val context = binding.root.context
        // The snapshot is taken at click time, so it shows whatever item was most recently bound.
        val bitmap = SystemUtils.generateBitmapFromView(binding.root)
        val filePath = SystemUtils.storeBitmapInCache(context, bitmap)
        if (filePath != null) {
            // The authority string must match a FileProvider declared by the app, or getUriForFile
            // throws.
            val uri = FileProvider.getUriForFile(
                context,
                context.getString(R.string.file_provider),
                filePath
            )
            val activity = SystemUtils.getActivity(binding.root)
            if (activity != null) {
                val intent = ShareCompat.IntentBuilder(activity)
                    .setType("image/png")
                    .setStream(uri)
                    .intent
                // Checking for a handler first avoids starting an intent that no installed app can
                // receive.
                if (intent.resolveActivity(context.packageManager) != null) {
                    activity.startActivity(intent)
                }
            }
        }
    }
}
