package com.melroria.core.services.plans

/**
 * Prefix for swap eligibility cache keys, with an identifier appended after the trailing
 * underscore.
 */
const val CACHE_KEY_SWAP_ELIGIBILITY = "swap_eligibility_key_"
