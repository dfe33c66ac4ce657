/*
 * Shows a read-only list of view models through holders from the factory, optionally sizing each
 * card from the screen width. setItemMargin and updateDisplayMetrics must run before holders are
 * created, because width and margins are written into layout params only in onCreateViewHolder;
 * holders made earlier keep their size. A tap resets every item's selection flag, informs the
 * tapped holder and rebinds the whole list.
 */
package com.lorlatec.cirro.listViews.adapter

import android.util.DisplayMetrics
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.melroria.core.base.BaseViewHolder
import com.melroria.core.base.BaseViewModel
import com.lorlatec.cirro.listViews.holder.HeatMapViewHolder

/**
 * Adapter for lists of [BaseViewModel] items: the factory turns each item into its layout and
 * holder. A row tap selects that row only (radio lists) and is passed on to the holder. Given
 * the display metrics, every card is made one screen wide less the item margin on each side, so
 * a snapping list shows one card at a time.
 */
class GMEAdapter(
    private val itemList: List<BaseViewModel>,
    private val viewTypesFactory: ViewTypesFactory,
    private val displayMetrics: DisplayMetrics? = null
) : RecyclerView.Adapter<BaseViewHolder<BaseViewModel>>() {

    /**
     * Horizontal margin in pixels, applied to the left and right of each card.
     */
    private var itemMargin = 0
    /**
     * 0 leaves each layout's own width. Only updateDisplayMetrics sets it.
     */
    private var itemWidth = 0

    fun setItemMargin(margin: Int) {
        itemMargin = margin
    }

    /**
     * Recomputes the card width from the display metrics and the item margin; call it after
     * setItemMargin.
     */
    fun updateDisplayMetrics() {
        // On a 1080 px screen with a 48 px margin the card is 1080 − 96 = 984 px. Without display
        // metrics it stays 0. A margin of half the width or more also gives 0 or less, so sizing
        // is skipped.
        itemWidth = displayMetrics?.let { it.widthPixels - 2 * itemMargin } ?: 0
    }

    override fun getItemCount() = itemList.size

    override fun getItemViewType(position: Int) = itemList[position].type(viewTypesFactory)

    @Suppress("UNCHECKED_CAST")
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder<BaseViewModel> {
        val holder = viewTypesFactory.holder(viewType, parent) as BaseViewHolder<BaseViewModel>
        if (itemWidth > 0) {
            (holder.itemView.layoutParams as? ViewGroup.MarginLayoutParams)?.let {
                it.width = itemWidth
                it.setMargins(itemMargin, it.topMargin, itemMargin, it.bottomMargin)
            }
        }
        // Set before bind, so a holder that handles its own row taps replaces this listener.
        holder.itemView.setOnClickListener {
            val position = holder.bindingAdapterPosition
            if (position == RecyclerView.NO_POSITION) return@setOnClickListener
            val item = itemList[position]
            // Identity comparison, so only the tapped instance is selected even if another item is
            // equal to it.
            itemList.forEach { it.viewModelOnClick(it === item) }
            holder.viewHolderOnClick(item)
            // Every row is rebound, since the previously selected row could be anywhere in the
            // list.
            notifyDataSetChanged()
        }
        return holder
    }

    override fun onBindViewHolder(holder: BaseViewHolder<BaseViewModel>, position: Int) {
        holder.bind(itemList[position])
    }

    /**
     * The heat map's calendar is a fragment that can only be put into its card once the card is
     * in the window.
     */
    override fun onViewAttachedToWindow(holder: BaseViewHolder<BaseViewModel>) {
        // The super call runs first; holders other than the heat map need no step here.
        super.onViewAttachedToWindow(holder)
        (holder as? HeatMapViewHolder)?.attach()
    }
}
