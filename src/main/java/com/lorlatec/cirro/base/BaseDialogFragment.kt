/*
 * Subclasses pass a layout id to the constructor and may override getWindowAnimations; the dialog
 * is then created by DialogFragment as usual and adjusted once before it is shown.
 */
package com.lorlatec.cirro.base

import android.app.Dialog
import android.os.Bundle
import androidx.annotation.LayoutRes
import androidx.fragment.app.DialogFragment
import com.google.firebase.remoteconfig.FirebaseRemoteConfig

/**
 * Base of the app's dialogs: shows the given layout and gives the dialog window the animations a
 * subclass names.
 */
abstract class BaseDialogFragment(@LayoutRes contentLayoutId: Int) : DialogFragment(contentLayoutId) {

    /**
     * The app-wide remote config instance, so dialogs need no injection.
     */
    protected val remoteConfig: FirebaseRemoteConfig
        get() = FirebaseRemoteConfig.getInstance()

    /**
     * Style resource of the window's enter and exit animations; null keeps the platform default.
     */
    open fun getWindowAnimations(): Int? = null

    /**
     * DialogFragment inflates the constructor's layout itself; this method only adjusts the Dialog
     * that wraps it.
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog =
        super.onCreateDialog(savedInstanceState).apply {
            // If the dialog has no window, or the subclass returns null, no animations are set and
            // the platform default stays.
            getWindowAnimations()?.let { window?.setWindowAnimations(it) }
        }
}
