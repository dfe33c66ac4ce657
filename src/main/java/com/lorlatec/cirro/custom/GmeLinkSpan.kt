/*
 * A clickable span that runs an optional callback before passing its URL to UiUtils.openChromeTab.
 * A null context throws at construction because of the non-null assertion.
 */
package com.lorlatec.cirro.custom

import android.content.Context
import android.view.View

class GmeLinkSpan @JvmOverloads constructor(
  private val mUrl: String,
  context: Context?,
  private val onClick: Runnable? = null
) : LinkableSpan(context!!) {
  override fun onClick(widget: View) {
    onClick?.run()
    UiUtils.openChromeTab(
        widget.context,
        mUrl
    )
  }
}
