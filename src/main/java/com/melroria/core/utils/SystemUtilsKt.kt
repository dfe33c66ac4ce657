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

/**
 * Input patterns for the form validators; String.matches needs the whole input to match.
 */
val LETTERS_NUMBERS_SPACES_REGEX = Regex("[a-zA-Z0-9 ]+")
val LETTERS_NUMBERS_REGEX = Regex("[a-zA-Z0-9]+")
val ONE_LOWER_CASE_REGEX = Regex(".*[a-z].*")
val ONE_UPPER_CASE_REGEX = Regex(".*[A-Z].*")
val ONE_NUMBER_REGEX = Regex(".*[0-9].*")
val EMAIL_REGEX = Regex("[A-Za-z0-9._%+-]+@[A-Za-z0-9.-]+\\.[A-Za-z]{2,}")
val ZIP_CODE_REGEX = Regex("[0-9]{5}")
