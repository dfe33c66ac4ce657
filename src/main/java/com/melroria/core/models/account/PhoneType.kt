/*
 * Phone categories; UpdateContactInfoForm matches their names against stored phone type strings.
 */
package com.melroria.core.models.account

enum class PhoneType {
    WORK, HOME, CELL
}
