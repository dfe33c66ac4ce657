/*
 * Adds the space as a right offset on each item, reading the dimension from resources on every
 * layout pass rather than caching it.
 */
package com.lorlatec.cirro.listViews.decorator

import android.graphics.Rect
import android.view.View
import androidx.annotation.DimenRes
import androidx.recyclerview.widget.RecyclerView

/**
 * Puts a gap of the given dimension between the cards of a horizontal list; the last card gets
 * none, so the list ends flush with its last card.
 */
class HorizontalSpaceItemDecoration(@DimenRes private val spaceRes: Int) : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        // With 5 items, positions 0 to 3 get the offset and 4 does not. A view being removed has
        // NO_POSITION and gets nothing.
        if (position != RecyclerView.NO_POSITION && position < state.itemCount - 1) {
            outRect.right = view.resources.getDimensionPixelSize(spaceRes)
        }
    }
}
