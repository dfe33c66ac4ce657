/*
 * Holds a Caldroid subclass and a Fragment extension used by its onDetach: the extension saves a
 * private Fragment field by reflection, runs the detach and then restores the field.
 */
package com.lorlatec.cirro.custom

import android.os.Bundle
import android.view.View
import androidx.core.view.isGone
import androidx.fragment.app.Fragment
import com.roomorama.caldroid.CaldroidFragment

/**
 * Base of the heat-map calendars (usage screen and dashboard card): a Caldroid month grid whose
 * cells the subclass's adapter colours by usage.
 *
 * Both hosts show the month in their own header and move between months themselves, so
 * Caldroid's title bar (month name and arrows) is hidden; its arrow buttons still work when
 * clicked from code.
 */
abstract class HeatMapBaseView : CaldroidFragment() {

    /**
     * monthTitleTextView is set only after super builds the view, so hiding must follow super; the
     * safe cast skips the step if there is no title view or its parent is not a View.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        (monthTitleTextView?.parent as? View)?.isGone = true
    }

    /**
     * Wraps super.onDetach so the child fragment manager survives Caldroid's reflection.
     */
    override fun onDetach() = keepChildFragmentManager { super.onDetach() }
}

/**
 * Caldroid's onDetach clears the fragment's child fragment manager by reflection (a fix for the
 * old support library), which androidx still reads while it detaches the fragment; the manager is
 * put back so a calendar can be swapped out, or its activity closed, without a crash.
 */
fun Fragment.keepChildFragmentManager(detach: () -> Unit) {
    // Looks the field up on Fragment, where it is declared; getDeclaredField throws
    // NoSuchFieldException if no field has that name.
    val field = Fragment::class.java.getDeclaredField("mChildFragmentManager").apply { isAccessible = true }
    // Read before detach runs, while the field still holds the manager.
    val children = field.get(this)
    // Runs the caller's detach, which may null the field.
    detach()
    // Written back even if detach left it alone, which then changes nothing; if detach throws,
    // this line is not reached.
    field.set(this, children)
}
