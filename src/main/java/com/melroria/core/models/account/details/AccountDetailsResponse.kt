package com.melroria.core.models.account.details

/**
 * Backend sends this string where a field means false.
 */
internal const val BACKEND_FLAG_INDICATING_FALSE = "x"
