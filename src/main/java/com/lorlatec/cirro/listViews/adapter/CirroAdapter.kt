/*
 * Shows a mutable list of items whose view types and holders come from a factory. Click listeners
 * are installed once per holder at creation. At click time they look up the item by the holder's
 * current adapter position, so they stay correct after rows are removed or rebound.
 */
package com.lorlatec.cirro.listViews.adapter

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.melroria.core.base.BaseViewHolder
import com.melroria.core.base.BaseViewType
import com.lorlatec.cirro.R

/**
 * Adapter for cards built from [BaseViewType] items. A card with a close button is dismissible:
 * closing lets the holder record the dismissal and takes the card out of the list.
 */
class CirroAdapter<T : BaseViewType>(
    private val items: MutableList<T>,
    private val viewTypesFactory: ViewTypesFactory
) : RecyclerView.Adapter<BaseViewHolder<T>>() {

    override fun getItemCount() = items.size

    /**
     * The item chooses which factory overload supplies its view type id.
     */
    override fun getItemViewType(position: Int) = items[position].type(viewTypesFactory)

    @Suppress("UNCHECKED_CAST")
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder<T> {
        // The cast is unchecked: a holder built for another item class only fails when bind or a
        // click hands it an item.
        val holder = viewTypesFactory.holder(viewType, parent) as BaseViewHolder<T>
        holder.itemView.setOnClickListener {
            val position = holder.bindingAdapterPosition
            // NO_POSITION shows up while a row is being removed or before layout. Those taps are
            // ignored instead of indexing -1.
            if (position == RecyclerView.NO_POSITION) return@setOnClickListener
            // The item is flagged as clicked before its holder reacts.
            items[position].viewTypeOnClick(true)
            holder.viewHolderOnClick(items[position])
        }
        // Only layouts that contain a closeButton get a close listener; findViewById returns null
        // for the rest.
        holder.itemView.findViewById<View>(R.id.closeButton)?.setOnClickListener {
            val position = holder.bindingAdapterPosition
            if (position == RecyclerView.NO_POSITION) return@setOnClickListener
            // The holder is told while the item is still in the list. The item is then removed and
            // the adapter notified at the same position, keeping both in step.
            holder.viewHolderOnClose(items[position])
            items.removeAt(position)
            notifyItemRemoved(position)
        }
        return holder
    }

    override fun onBindViewHolder(holder: BaseViewHolder<T>, position: Int) {
        holder.bind(items[position])
    }
}
