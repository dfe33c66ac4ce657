/*
 * Drops every character except ASCII letters, spaces and hyphens from typed or pasted text, so
 * "Ann-Marie 2" becomes "Ann-Marie ".
 */
package com.lorlatec.cirro.custom

import android.text.InputFilter
import android.text.Spanned

class PersonNameInputFilter : InputFilter {
    override fun filter(
        source: CharSequence, start: Int, end: Int, dest: Spanned?,
        dstart: Int, dend: Int
    ): CharSequence {
        return when (source) {
                                    ""   -> source
            else -> source.toString().replace("[^a-zA-Z \\-]+".toRegex(), "")
        }
    }
}
