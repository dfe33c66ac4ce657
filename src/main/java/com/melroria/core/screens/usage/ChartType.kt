/*
 * Names two chart kinds: a heat map or a usage chart.
 */
package com.melroria.core.screens.usage

enum class ChartType {
    HEAT_MAP,
    USAGE_CHART
}
