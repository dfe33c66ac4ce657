/*
 * A clickable span that passes its chat link to UiUtils.openChromeTab when tapped, and chooses its
 * own underline over the LinkableSpan default.
 */
package com.lorlatec.cirro.custom

import android.content.Context
import android.text.TextPaint
import android.view.View

internal class ChatUrlSpan(
  private val chatUrl: String,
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
    UiUtils.openChromeTab(
        widget.context,
        chatUrl
    )
  }

}
