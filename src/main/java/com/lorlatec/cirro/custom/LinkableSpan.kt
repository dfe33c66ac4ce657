/*
 * Base clickable span that draws link text in orange with no underline, while subclasses supply
 * the click action.
 */
package com.lorlatec.cirro.custom

import android.content.Context
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View
import androidx.core.content.ContextCompat
import clog.Clog
import com.lorlatec.cirro.R

abstract class LinkableSpan(private val context: Context) : ClickableSpan() {
    override fun updateDrawState(ds: TextPaint) {
        ds.isUnderlineText = false
        try {
            // If the colour cannot be loaded, the error is logged and the paint keeps its current
            // colour.
            ds.color = ContextCompat.getColor(context, R.color.orange)
        } catch (e: Exception) {
            Clog.e(e)
        }
    }

    abstract override fun onClick(widget: View)
}
