// Stand-in for SRML, the string markup library (co.jasonwyatt.srml.SRML), which no registry serves.
package co.jasonwyatt.srml

import android.content.Context
import android.text.SpannableStringBuilder
import co.jasonwyatt.srml.tags.Tag

/**
 * Turns `{{Name param=value}}text{{/Name}}` markup into styled text. The markup is removed and each
 * registered tag operates on the builder as soon as its closing tag is read, so text after it is
 * not yet there and any length change the tag makes does not shift later tags.
 */
object SRML {
    private val tags = mutableMapOf<String, Class<out Tag>>()
    private val markupPattern = Regex("\\{\\{(/?)\\s*([^}]*?)\\s*\\}\\}")

    /** Tag names match without regard to case, like the tags' own closing-tag checks. */
    @JvmStatic
    fun registerTag(name: String, tagClass: Class<out Tag>) {
        synchronized(tags) { tags[name.lowercase()] = tagClass }
    }

    /** Markup naming no registered tag, and closing tags with no open tag, stay as plain text. */
    @JvmStatic
    fun markup(context: Context, text: String): CharSequence {
        val builder = SpannableStringBuilder()
        val open = ArrayList<Tag>()
        var last = 0
        for (match in markupPattern.findAll(text)) {
            builder.append(text, last, match.range.first)
            last = match.range.last + 1
            val body = match.groupValues[2]
            val name = body.substringBefore(' ')
            if (match.groupValues[1].isEmpty()) {
                val tagClass = synchronized(tags) { tags[name.lowercase()] }
                if (tagClass == null) builder.append(match.value)
                else open += tagClass.getConstructor(String::class.java, Int::class.javaPrimitiveType)
                    .newInstance(body, builder.length)
            } else {
                val index = open.indexOfLast { it.matchesClosingTag(name) }
                if (index < 0) builder.append(match.value)
                else open.removeAt(index).operate(context, builder, builder.length)
            }
        }
        builder.append(text, last, text.length)
        // Tags left open run to the end of the text.
        while (open.isNotEmpty()) open.removeAt(open.lastIndex).operate(context, builder, builder.length)
        return builder
    }
}
