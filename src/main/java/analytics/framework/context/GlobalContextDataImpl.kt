/*
 * Holds the app-wide analytics context: the current page name, four string-keyed variable stores
 * and a list of pending event ids, each kept in its own MutableVariable. Each store or event-id
 * change reads the current value, edits a fresh mutable copy, normalises it and writes the result
 * back. Map values are trimmed, while list entries are trimmed and blank ones dropped. Clear
 * operations return the contents from before the clear, and subclasses supply the rest of
 * GlobalContextData.
 */
package analytics.framework.context

import clog.util.MutableVariable

abstract class GlobalContextDataImpl(val appName: String): GlobalContextData {

    internal val _currentPageName = MutableVariable("")
    override val currentPageName: String get() = _currentPageName.get()

    internal val _appSessionVariables = MutableVariable(mapOf<String, String>())
    internal val _pageSessionVariables = MutableVariable(mapOf<String, String>())
    internal val _flowSessionVariables = MutableVariable(mapOf<String, String>())
    internal val _pendingVariables = MutableVariable(mapOf<String, String>())

    internal val _pendingEventIds = MutableVariable(listOf<String>())

    /**
     * Returns the name held before the call, so the first call yields the empty string the field
     * starts with.
     */
    override fun updateCurrentPageNameInSession(currentPageName: String): String? {
        val previous = _currentPageName.get()
        _currentPageName.set(currentPageName)
        return previous
    }

    /**
     * Additions run before removals, so a key in both ends up absent: adding {"a":" x "} while
     * removing {"a"} leaves no "a". Every value, old and new, is trimmed, so " v " is stored as
     * "v". The store's new contents are returned.
     */
    override fun updateSessionVariables(
        storeType: AnalyticsSessionStoreType,
        variablesToAdd: Map<String, String>,
        variablesToRemove: Set<String>,
    ): Map<String, String> =
        when (storeType) {
            AnalyticsSessionStoreType.App ->
                update(_appSessionVariables) { it.putAll(variablesToAdd); it.keys.removeAll(variablesToRemove) }
            AnalyticsSessionStoreType.Page ->
                update(_pageSessionVariables) { it.putAll(variablesToAdd); it.keys.removeAll(variablesToRemove) }
            AnalyticsSessionStoreType.Flow ->
                update(_flowSessionVariables) { it.putAll(variablesToAdd); it.keys.removeAll(variablesToRemove) }
            // The pending variables are stored, but the caller gets an empty map, unlike the other
            // three stores.
            AnalyticsSessionStoreType.PendingVariables -> {
                update(_pendingVariables) { it.putAll(variablesToAdd); it.keys.removeAll(variablesToRemove) }
                emptyMap()
            }
        }

    /**
     * Returns what the store held before clearing. For example, a Page store of {"p":"1"} yields
     * {"p":"1"} and is left empty.
     */
    override fun clearSessionStore(storeType: AnalyticsSessionStoreType): Map<String, String> =
        when (storeType) {
            AnalyticsSessionStoreType.App -> updateAndReturnPrevious(_appSessionVariables) { it.clear() }
            AnalyticsSessionStoreType.Page -> updateAndReturnPrevious(_pageSessionVariables) { it.clear() }
            AnalyticsSessionStoreType.Flow -> updateAndReturnPrevious(_flowSessionVariables) { it.clear() }
            AnalyticsSessionStoreType.PendingVariables -> updateAndReturnPrevious(_pendingVariables) { it.clear() }
        }

    /**
     * Adding [" e1 ", " "] stores only ["e1"], since ids are trimmed and blanks dropped.
     */
    override fun addPendingEventIds(eventIds: List<String>) { updateList(_pendingEventIds){ it.addAll(eventIds) } }
    /**
     * Blanks are filtered on every write, so this is true only while some non-blank id is stored.
     */
    override fun hasPendingEventIds(): Boolean = !_pendingEventIds.get().isEmpty()
    override fun clearPendingEventIds(): List<String> =
        updateListAndReturnPrevious(_pendingEventIds) { it.clear() }


    // Auxiliary
    private fun update(variable: MutableVariable<Map<String, String>>,
        block: (MutableMap<String, String>) -> Unit
    ): Map<String, String> {
        // Editing a copy rather than the stored map leaves the map read by updateAndReturnPrevious
        // unchanged, so it can still return the old contents.
        val updated = variable.get().toMutableMap().applyAndTrimValues(block)
        variable.set(updated)
        return updated
    }
    private fun updateAndReturnPrevious(variable: MutableVariable<Map<String, String>>,
        block: (MutableMap<String, String>) -> Unit
    ): Map<String, String> {
        val previous = variable.get()
        update(variable, block)
        return previous
    }
    /**
     * mapValues runs after the block and builds a new map. Empty or blank values are kept, with
     * only their whitespace stripped.
     */
    private fun MutableMap<String, String>.applyAndTrimValues(block: (MutableMap<String, String>) -> Unit) =
        this.also(block).mapValues { it.value.trim() }

    private fun updateList(variable: MutableVariable<List<String>>, block: (MutableList<String>) -> Unit): List<String> {
        // Unlike the map stores, entries that are blank after trimming are removed here.
        val updated = variable.get().toMutableList().also(block).map { it.trim() }.filter { it.isNotBlank() }
        variable.set(updated)
        return updated
    }
    private fun updateListAndReturnPrevious(variable: MutableVariable<List<String>>,
        block: (MutableList<String>) -> Unit
    ): List<String> {
        val previous = variable.get()
        updateList(variable, block)
        return previous
    }
}
