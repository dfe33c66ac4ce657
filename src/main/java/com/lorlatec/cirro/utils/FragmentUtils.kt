/*
 * Returns a FragmentAutoClearedValueBinding delegate that builds its binding from the fragment's
 * view with binder.
 */
package com.lorlatec.cirro.utils

import android.view.View
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding

fun <T : ViewBinding?> Fragment.viewBindingWithBinder(binder: (View) -> T) =
    FragmentAutoClearedValueBinding(binder)
