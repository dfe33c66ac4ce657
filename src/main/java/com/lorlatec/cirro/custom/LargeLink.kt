/*
 * Markup tag handler that turns its tagged text into a GmeLinkSpan for the "url" parameter. A url
 * written as "@string/name" is first resolved through the app's string resources.
 */
package com.lorlatec.cirro.custom

import android.content.Context
import android.text.Spannable
import co.jasonwyatt.srml.tags.ParameterizedTag

class LargeLink(tagStr: String, taggedTextStart: Int) : ParameterizedTag(tagStr, taggedTextStart) {
    companion object {
        const val NAME = "LargeLink"
        const val URL_PARAM_NAME = "url"
    }

    override fun matchesClosingTag(tagName: String): Boolean = NAME.equals(tagName, ignoreCase = true)

    override fun operate(context: Context, builder: Spannable, taggedTextEnd: Int) {
        // The url parameter is required, and the non-null assertion throws if the tag lacks it.
        var url: String = getParam(URL_PARAM_NAME)!!
        if (url.startsWith("@string/")) {
            val resources = context.resources
            url = url.replaceFirst("@string/".toRegex(), "")
            // An unknown name yields id 0, and getString then throws.
            val id = resources.getIdentifier(url, "string", context.applicationContext.packageName)
            url = context.getString(id)
        }
        builder.setSpan(GmeLinkSpan(url, context), taggedTextStart, taggedTextEnd, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
    }
}
