/*
 * Operation flags, each carrying its single-letter string code in value.
 */
package com.melroria.core.models.payment

enum class UpdateFlagEnum(val value: String) {
    UPDATE("U"),
    DELETE("D"),
    INSERT("I")
}
