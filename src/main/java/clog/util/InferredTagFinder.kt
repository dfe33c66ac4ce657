package clog.util

class InferredTagFinder (
    private vararg val internalClassNames: String
) {

    /**
     * Skips frames whose class is listed in internalClassNames; the default Throwable captures the
     * current stack, so the result is the first outside caller.
     */
    fun findCallerClassName(t: Throwable = Throwable()): String? {
        if (t.stackTrace.isEmpty()) return null
        return t.stackTrace.asSequence()                    // elements
                .map { it.className }                       // get class names
                .firstOrNull {                              // find first non-internal class name
                    it !in internalClassNames
                }?.replaceBeforeLast('.', "")               // simplify out the package name
                ?.removePrefix(".")                         // remove leading .
    }
}
