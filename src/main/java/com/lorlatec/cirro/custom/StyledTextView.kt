@file:JvmName("StyledTextViewKt")

package com.lorlatec.cirro.custom

import android.content.Context
import android.text.method.LinkMovementMethod
import android.util.AttributeSet
import android.widget.TextView
import androidx.appcompat.widget.AppCompatTextView
import co.jasonwyatt.srml.SRML

const val STRING_RES_PREFIX: String = "@string/"

/**
 * A TextView that allows special formatting of text. Special tags may be added to the text
 * which may then apply specific styles and/or post processing of the string.
 */
class StyledTextView : AppCompatTextView {

    companion object {
        /**
         * Runs once when the class is first used, so these tags are known to SRML before any
         * setText call marks up text.
         */
        init {
            SRML.registerTag("Phone", Phone::class.java)
            SRML.registerTag("Email", Email::class.java)
            SRML.registerTag("LargeLink", LargeLink::class.java)
            SRML.registerTag("chatUrl", ChatUrl::class.java)
        }
    }

    constructor(context: Context) : this(context, null)

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, android.R.attr.textViewStyle)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    override fun setText(text: CharSequence, type: TextView.BufferType) {
        // Set on every setText so spans created by the markup respond to taps.
        movementMethod = LinkMovementMethod.getInstance()
        // Process special formatting for links, etc.
        val markupText = SRML.markup(context, text.toString())
        // Passed as SPANNABLE whatever type the caller asked for, keeping the markup spans
        // attached.
        super.setText(markupText, TextView.BufferType.SPANNABLE)
    }
}
