// Stand-in for SRML, the string markup library (co.jasonwyatt.srml.tags.Tag, ParameterizedTag), which
// no registry serves.
package co.jasonwyatt.srml.tags

import android.content.Context
import android.text.Spannable

/**
 * One markup tag. [tagStr] is the opening tag's text between the braces (name and parameters);
 * [taggedTextStart] is where the tagged text begins in the marked-up output.
 */
abstract class Tag(val tagStr: String, val taggedTextStart: Int) {
    abstract fun matchesClosingTag(tagName: String): Boolean

    /** Called once the closing tag is read; the tagged text is [taggedTextStart] until [taggedTextEnd]. */
    abstract fun operate(context: Context, builder: Spannable, taggedTextEnd: Int)
}

/** A tag with `name=value` parameters; values may be quoted to hold spaces. */
abstract class ParameterizedTag(tagStr: String, taggedTextStart: Int) : Tag(tagStr, taggedTextStart) {
    private val params: Map<String, String> = paramPattern.findAll(tagStr.substringAfter(' ', ""))
        .associate { it.groupValues[1] to (it.groups[2]?.value ?: it.groupValues[3]) }

    protected fun getParam(name: String): String? = params[name]

    private companion object {
        val paramPattern = Regex("([\\w-]+)\\s*=\\s*(?:\"([^\"]*)\"|(\\S+))")
    }
}
