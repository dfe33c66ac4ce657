/*
 * Joins a test experience and an audience after two fixed leading segments; empty() gives "".
 */
package analytics.enums

data class TestVersion(val testExperience: String, val audience: String) {
    private var __empty: Boolean = false

    override fun toString(): String {
        // Blank fields still produce the fixed segments and pipes; only the empty flag yields "".
        return if (__empty) "" else "Test|GME_OAM_RET_20230815|$testExperience|$audience"
    }

    companion object {
        fun empty(): TestVersion {
            return TestVersion("", "").also {
                it.__empty = true
            }
        }
    }
}
