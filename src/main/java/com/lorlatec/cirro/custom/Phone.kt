/*
 * Markup tag handler that replaces its tagged text with a phone number and attaches a
 * CallPhoneSpan. The content may be a literal number, an "@string/" resource, or "@support", which
 * takes the support number from Firebase Remote Config.
 */
package com.lorlatec.cirro.custom

import android.content.Context
import android.text.Spannable
import android.text.SpannableStringBuilder
import co.jasonwyatt.srml.tags.ParameterizedTag
import com.google.firebase.ktx.Firebase
import com.google.firebase.remoteconfig.ktx.remoteConfig

class Phone(tagStr: String, taggedTextStart: Int) : ParameterizedTag(tagStr, taggedTextStart) {
    companion object {
        const val NAME = "Phone"
        const val IS_UNDERLINED = "isUnderlined"
    }

    private val remoteConfig = Firebase.remoteConfig

    override fun matchesClosingTag(tagName: String) = NAME.equals(tagName, ignoreCase = true)

    override fun operate(context: Context, builder: Spannable, taggedTextEnd: Int) {
        val content = builder.subSequence(taggedTextStart, taggedTextEnd).toString()
        // A missing parameter or any value other than "true" parses as false.
        val isUnderlined = java.lang.Boolean.parseBoolean(getParam(IS_UNDERLINED))

        // The result is 0 for non-resource content or an unknown name, and the content is then
        // used as it is.
        val resourceId =
            if (content.startsWith("@string/", true)) context.resources.getIdentifier(
                content,
                "string",
                context.packageName
            ) else 0

        // The span dials the raw value, while the text shows it without the "tel:" prefix
        var phoneNumber = content
        var displayedText = content
        if (content.startsWith("@string/", true) && resourceId > 0) {
            phoneNumber = context.getString(resourceId)
            // For example, "tel:123" is dialled as "tel:123" but shown as "123".
            displayedText = phoneNumber.replace("tel:", "")
        }

        // This also matches when a resolved string resource equals "@support".
        if (displayedText == "@support") {
            displayedText = remoteConfig.getString("config_supportPhone")
            phoneNumber = displayedText
        }

        // The cast throws unless the builder is a SpannableStringBuilder.
        val spannableStringBuilder = builder as SpannableStringBuilder
        spannableStringBuilder.replace(taggedTextStart, taggedTextEnd, displayedText)
        spannableStringBuilder.apply {
            // The replacement can change the text length, so the span ends at the start plus the
            // length of displayedText, not at taggedTextEnd.
            setSpan(CallPhoneSpan(phoneNumber, isUnderlined, context), taggedTextStart, taggedTextStart + displayedText.length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
        }
    }
}
