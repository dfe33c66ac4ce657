/*
 * Names the four separate session variable stores that the analytics context keeps.
 */
package analytics.framework.context

enum class AnalyticsSessionStoreType {
    App,
    Page,
    Flow,
    PendingVariables,
}
