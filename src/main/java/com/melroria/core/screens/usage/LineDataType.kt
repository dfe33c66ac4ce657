/*
 * Names two kinds of line data, TEMP and COST, as plain constants.
 */
package com.melroria.core.screens.usage

enum class LineDataType {
    TEMP,
    COST
}
