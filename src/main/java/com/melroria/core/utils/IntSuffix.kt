/*
 * Ties each suffix letter to three consecutive ints: K to 4–6, M to 7–9, B to 10–12.
 */
package com.melroria.core.utils

enum class IntSuffix(val suffixValues: List<Int>, val suffix: Char) {
    THOUSAND(IntRange(4,6).toList(), 'K'),
    MILLION(IntRange(7,9).toList(), 'M'),
    BILLION(IntRange(10,12).toList(), 'B');
}
