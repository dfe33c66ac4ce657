/*
 * A markup tag handler that, once its closing tag is parsed, turns the enclosed text into a
 * ChatUrlSpan whose link is read from Firebase Remote Config at that moment.
 */
package com.lorlatec.cirro.custom

import android.content.Context
import android.text.Spannable
import android.text.Spanned

import co.jasonwyatt.srml.tags.ParameterizedTag

import com.google.firebase.ktx.Firebase
import com.google.firebase.remoteconfig.ktx.remoteConfig

class ChatUrl(
  tagStr: String,
  taggedTextStart: Int
) : ParameterizedTag(
  tagStr,
  taggedTextStart
) {

  private val remoteConfig = Firebase.remoteConfig

  override fun matchesClosingTag(tagName: String) =
    NAME.equals(tagName, ignoreCase = true)

  override fun operate(
    context: Context,
    builder: Spannable,
    taggedTextEnd: Int
  ) {
    // Any value other than a case-insensitive "true", including a missing parameter, gives false,
    // so there is no underline.
    val isUnderlined = java.lang.Boolean.parseBoolean(getParam(IS_UNDERLINED))
    val chatUrl = remoteConfig.getString("config_chatUrl")

    // The inclusive start lets text inserted at the beginning join the link, while the exclusive
    // end keeps text appended after it plain.
    builder.setSpan(
        ChatUrlSpan(
            chatUrl,
            isUnderlined,
            context
        ),
        taggedTextStart,
        taggedTextEnd,
        Spanned.SPAN_INCLUSIVE_EXCLUSIVE
    )
  }

  companion object {
    const val NAME = "chatUrl"

    const val IS_UNDERLINED = "isUnderlined"
  }

}
