/*
 * Numeric result codes: 0 success, 1 failure, 3 no data.
 */
package com.melroria.core.utils

enum class ResponseCodes(val code: Int) {
    SUCCESS(0),
    FAILURE(1),
    NO_DATA_CODE(3)
}
