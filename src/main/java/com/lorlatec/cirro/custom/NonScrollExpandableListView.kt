package com.lorlatec.cirro.custom

import android.content.Context
import android.util.AttributeSet
import android.widget.ExpandableListView

class NonScrollExpandableListView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : ExpandableListView(context, attrs) {
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // Measure with a practically unbounded height so every item is laid out and the list never scrolls itself
        val heightMeasureSpecCustom = MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE shr 2, MeasureSpec.AT_MOST)
        super.onMeasure(widthMeasureSpec, heightMeasureSpecCustom)
        // Fixes the height so an enclosing scroll view can scroll it.
        layoutParams.height = measuredHeight
    }
}
