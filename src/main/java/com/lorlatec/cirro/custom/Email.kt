/*
 * A markup tag handler that makes the tagged text a SendEmailSpan once the closing tag is parsed,
 * using the tagged characters themselves as the address.
 */
package com.lorlatec.cirro.custom

import android.content.Context
import android.text.Spannable
import android.text.Spanned

import co.jasonwyatt.srml.tags.ParameterizedTag

class Email(
  tagStr: String,
  taggedTextStart: Int
) : ParameterizedTag(
  tagStr,
  taggedTextStart
) {
  override fun matchesClosingTag(tagName: String) =
    NAME.equals(tagName, ignoreCase = true)

  override fun operate(
    context: Context,
    builder: Spannable,
    taggedTextEnd: Int
  ) {
    // toString takes a snapshot of the characters between start and end, so later edits inside
    // that range leave the stored address unchanged.
    val utilText = builder.subSequence(
        taggedTextStart,
        taggedTextEnd
    )
    builder.setSpan(
        SendEmailSpan(
            utilText.toString(),
            context
        ),
        taggedTextStart,
        taggedTextEnd,
        Spanned.SPAN_INCLUSIVE_EXCLUSIVE
    )
  }

  companion object {
    const val NAME = "Email"
  }
}
