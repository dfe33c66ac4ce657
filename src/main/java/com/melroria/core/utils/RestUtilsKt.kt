package com.melroria.core.utils

/**
 * Null or blank is false; otherwise only the listed words, in any case, are true.
 */
fun String?.isTruthy(): Boolean {
    if (this == null || this.isBlank()) return false
    // case-insensitive match against the accepted truthy values
    return listOf("true", "y", "yes", "success", "s", "x").any { this.equals(it, ignoreCase = true) }
}

@JvmName("isTruthyValue")
fun isTruthy(value: String?): Boolean = value.isTruthy()
