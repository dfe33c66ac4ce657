/*
 * Three numbered options plus NO_SELECTION, each paired with a string code.
 */
package com.lorlatec.cirro.screens.tos

enum class TosAmbOption(val code: String) {
    OPTION_1("OPTION1"),
    OPTION_2("OPTION2"),
    OPTION_3("OPTION3"),
    NO_SELECTION("");
}
