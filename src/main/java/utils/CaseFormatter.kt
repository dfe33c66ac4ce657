/*
 * Splits camel-case text into words at each ASCII capital letter, then joins the words with spaces
 * or underscores, optionally normalizing case.
 */
package utils

fun convertToTitleCaseIteratingCharsAndJoin(text: String): String {
    return text
        .fromCamelCase()
        .joinToString(" ")
}

private fun isUpperCase(c: Char): Boolean =
    Regex("[A-Z]").matches(c.toString())

fun String.fromCamelCase(): List<String> {
    if (this.isEmpty()) return emptyList()
    else {
        val words = mutableListOf<String>()
        val word = StringBuilder()

        for (c in this) {
            // A leading capital flushes an empty word, which the filter below removes:
            // "helloWorld" gives [hello, World], and "ABC" gives [A, B, C].
            if (isUpperCase(c)) {
                words.add(word.toString())
                word.clear()
            }
            word.append(c)
        }
        if (word.isNotEmpty()) {
            words.add(word.toString())
        }

        return words.filter { it.isNotEmpty() }
    }
}

fun List<String>.toSnakeCase() =
    this.joinToString("_") { it.lowercase() }

fun List<String>.totitleCase() =
    this.joinToString(" ") { it.lowercase().capitalize() }
