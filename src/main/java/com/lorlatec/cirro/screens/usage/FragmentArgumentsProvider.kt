/*
 * Returns the fragment's arguments bundle on each call, and throws an IllegalStateException naming
 * the fragment when the arguments are null.
 */
package com.lorlatec.cirro.screens.usage

import android.os.Bundle
import androidx.fragment.app.Fragment

class FragmentArgumentsProvider(
    private val fragment: Fragment
) : () -> Bundle {
    override fun invoke(): Bundle = checkNotNull(fragment.arguments) {
        "Fragment $fragment has null arguments"
    }
}
