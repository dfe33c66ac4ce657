package com.melroria.core.services.usage

/**
 * Monthly cache keys start with this prefix. Because the prefix already ends in an underscore and
 * a second one is added after it, the keys contain a double underscore.
 */
const val CACHE_KEY_MONTHLY_USAGE = "monthly_usage_key_"
