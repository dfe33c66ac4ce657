/*
 * Chart and date interactions on usage screens, each with its label.
 */
package analytics.enums

enum class UsageInteractionType(val displayName: String) {
    BarChartClick("Bar Chart Click"),
    ChangeDate("Change Date"),
    HeatMapClick("HeatMap Click"),
    LineChartClick("Line Chart Click"),
}
