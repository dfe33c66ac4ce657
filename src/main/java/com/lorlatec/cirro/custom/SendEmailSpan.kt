package com.lorlatec.cirro.custom

import android.app.Activity
import android.content.Context
import android.view.View

/**
 * Clickable span that starts an email to [address]; used for the Email tag
 * in SRML String Markup Language.
 */
internal class SendEmailSpan(private val address: String, context: Context) :
    LinkableSpan(context) {

    override fun onClick(widget: View) {
        // The cast accepts null, so a widget context with no resolvable activity passes null into
        // UiUtils.email.
        val activity = UiUtils.getActivity(widget.context) as Activity?
        UiUtils.email(activity, address, "", "")
    }
}
