// Stand-in for the clog logging library (clog.util.MutableVariable), which no registry serves.
package clog.util

/** A value holder that is safe to read from other threads after a set. */
class MutableVariable<T>(initial: T) {
    @Volatile
    private var value: T = initial

    fun get(): T = value

    fun set(value: T) {
        this.value = value
    }
}
