/*
 * Lists the Tdsp values, each paired with the fixed string id it carries.
 */
package com.melroria.core.models

enum class Tdsp(val id: String) {
    AEP_TEXAS_CENTRAL("AepTexasCentral"),
    AEP_TEXAS_NORTH("AepTexasNorth"),
    CENTERPOINT("Centerpoint"),
    ONCOR("Oncor"),
    TEXAS_NEW_MEXICO_POWER("TexasNewMexicoPower");
}
