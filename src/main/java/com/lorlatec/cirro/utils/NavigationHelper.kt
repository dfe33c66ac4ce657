/*
 * Keeps a single back stack of destination IDs with optional bundles, shared by every caller for
 * the life of the process. set pushes an entry, and getPrevScreen pops one, returning the
 * dashboard destination with no bundle when the stack is empty.
 */
package com.lorlatec.cirro.utils

import android.os.Bundle
import com.lorlatec.cirro.R

object NavigationHelper {
    private val stack: MutableList<Pair<Int, Bundle?>> = mutableListOf()

    fun set(destinationId: Int, bundle: Bundle? = null) {
        stack.add(Pair(destinationId, bundle))
    }

    fun getPrevScreen(): Pair<Int, Bundle?>? {
        var prevScreen: Pair<Int, Bundle?> = Pair(R.id.dashboardFragment, null)
        if (stack.isNotEmpty()) {
            prevScreen = stack[stack.lastIndex]
            stack.removeAt(stack.lastIndex)
        }
        return prevScreen
    }

    fun clear() {
        stack.clear()
    }

    fun removeLast() {
        if (stack.isNotEmpty()) {
            stack.removeAt(stack.lastIndex)
        }
    }

    fun clearTo(toId: Int) {
        // When no entry matches, firstOrNull gives null and indexOf(null) gives -1, so the stack
        // is left as is. With [A, B, C], clearTo(B) leaves [A], removing the first match and
        // everything after it.
        val index = stack.indexOf(stack.firstOrNull { it.first == toId })
        if (index != -1) {
            val firstN = stack.take(index)
            stack.clear()
            stack.addAll(firstN)
        }
    }
}
