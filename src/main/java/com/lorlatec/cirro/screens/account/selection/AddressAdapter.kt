/*
 * A single-choice list of service addresses, where each row shows one address on a single line. A
 * row's view and checkmark are selected when its position equals selectedPosition. A click moves
 * the selection, refreshes the old and new rows and reports the new position to the optional
 * listener. getSelectedCO then turns the selection into a contract id.
 */
package com.lorlatec.cirro.screens.account.selection

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.melroria.core.utils.AddressUtils
import com.lorlatec.cirro.databinding.ItemAddressSelectionRowBinding
import com.lorlatec.cirro.listViews.viewTypes.AddressSelectionViewType

class AddressAdapter(
    private val items: List<AddressSelectionViewType>,
    private val selectionListener: ((Int) -> Unit)? = null,
    var selectedPosition: Int = -1
) : RecyclerView.Adapter<AddressAdapter.ViewHolder>() {
    inner class ViewHolder(val binding: ItemAddressSelectionRowBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(itemPosition: Int) {
            val type = items[itemPosition]

            binding.apply {
                accountSelectionUserServiceAddress.text =
                    AddressUtils.toSingleLine(type.serviceAddress)

                fun selectViews() {
                    itemView.isSelected = isSelected(itemPosition)
                    checkmark.isSelected = isSelected(itemPosition)
                }
                selectViews()

                itemView.setOnClickListener {
                    // The old row is redrawn with a payload before selectedPosition changes, so
                    // its rebind no longer matches and clears its selection; the clicked row is
                    // updated directly by selectViews.
                    notifyItemChanged(selectedPosition, Unit)
                    selectedPosition = itemPosition
                    selectViews()
                    selectionListener?.invoke(selectedPosition)
                }
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = ItemAddressSelectionRowBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return ViewHolder(binding)
    }

    override fun getItemCount() = items.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(position)
    }

    fun getSelectedCO(): String {
        // Needs a valid selection: with selectedPosition at -1 the list lookup throws.
        return items[selectedPosition].contractId
    }

    fun isSelected(position: Int): Boolean {
        return selectedPosition == position
    }
}
