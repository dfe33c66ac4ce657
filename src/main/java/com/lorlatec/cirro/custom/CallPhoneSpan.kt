/*
 * A clickable text span that dials a fixed phone number through AppUtils when tapped, keeping the
 * LinkableSpan styling but choosing its own underline.
 */
package com.lorlatec.cirro.custom

import android.content.Context
import android.text.TextPaint
import android.view.View

import com.lorlatec.cirro.utils.AppUtils

internal class CallPhoneSpan(
  private val number: String,
  private val isUnderlined: Boolean,
  context: Context
) : LinkableSpan(
  context
) {

  override fun updateDrawState(textPaint: TextPaint) {
    super.updateDrawState(textPaint)
    textPaint.isUnderlineText = isUnderlined
  }

  override fun onClick(widget: View) {
    AppUtils.dialNumber(
        widget.context,
        number
    )
  }

}
