/*
 * Filters typed or pasted text so that only ASCII letters, digits and spaces are accepted.
 */
package com.lorlatec.cirro.custom

import android.text.InputFilter
import android.text.Spanned

class TextAndLettersInputFilter : InputFilter {
    override fun filter(source: CharSequence, start: Int, end: Int, dest: Spanned?, dstart: Int, dend: Int): CharSequence {
        // Deletions arrive as empty source and pass through.
        if (source == "") {
            return source
        }

        val sourceStr = source.toString()

        if (sourceStr.matches("[0-9a-zA-Z ]+".toRegex())) {
            return source
        }
        // One bad character rejects the whole insertion, so "ab!" inserts nothing.
        return ""
    }

}
