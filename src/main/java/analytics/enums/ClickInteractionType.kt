/*
 * Lists click interaction kinds; all display names except UNKNOWN are lowerCamelCase.
 */
package analytics.enums

enum class ClickInteractionType(val displayName: String) {
    UNKNOWN("UNKNOWN"),
    AddAction("addAction"),
    ClickAction("clickAction"),
    MoveAction("moveAction"),
    MoveToTopAction("moveToTopAction"),
    RemoveAction("removeAction");
}
