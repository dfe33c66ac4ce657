@file:JvmName("SystemUtilsKt")

package com.melroria.core.utils

/**
 * Charset name passed to URLDecoder for query keys and values.
 */
const val URL_ENCODING = "UTF-8"
/**
 * Matches every non-digit so it can be removed.
 */
const val STRIP_PHONE_NUMBER_REGEX = "[^0-9]"

/**
 * Flavor name strings used by the build variants.
 */
const val PRODUCTION_FLAVOR = "prod"

const val STAGING_FLAVOR = "qa"

const val MOCK_FLAVOR = "mock"
