/*
 * Adds a transform-and-store helper to state flows and an exhaustiveness marker.
 */
package features

import kotlinx.coroutines.flow.MutableStateFlow

inline fun <T> MutableStateFlow<T>.update(block: (T) -> T): T {
  return block(value).also { value = it }
}

val Any.exhaustive: Unit
  get() = Unit
