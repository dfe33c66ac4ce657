package com.lorlatec.cirro.utils

import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.viewbinding.ViewBinding
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

/**
 * Attempts to clear bindings
 */
public class FragmentAutoClearedValueBinding<T : ViewBinding?>(val binder: (View) -> T) :
    ReadOnlyProperty<Fragment, T>, DefaultLifecycleObserver {

    /**
     * Holds the binding for the current view; null before first access and after the view
     * lifecycle is destroyed.
     */
    private var value: T? = null

    override fun onDestroy(owner: LifecycleOwner) {
        value = null
    }

    override fun getValue(thisRef: Fragment, property: KProperty<*>): T {
        val currentValue = value
        if (currentValue != null) return currentValue

        // Before onCreateView or after onDestroyView the view is null, and so is the binding: the
        // fragments read it as `binding?`, so a late result finds no views and goes nowhere.
        return thisRef.view?.let {
            val newValue = binder(it)
            if (thisRef.viewLifecycleOwner.lifecycle.currentState != Lifecycle.State.DESTROYED) {
                setValue(thisRef, newValue)
            }
            newValue
        } as T
    }

    private fun setValue(fragment: Fragment, value: T) {
        // Observer is removed first so it is never registered twice on the same lifecycle.
        fragment.viewLifecycleOwner.lifecycle.removeObserver(this)
        this.value = value
        // Observes the view lifecycle, not the fragment, so the binding is dropped when the view
        // is destroyed.
        fragment.viewLifecycleOwner.lifecycle.addObserver(this)
    }
}
