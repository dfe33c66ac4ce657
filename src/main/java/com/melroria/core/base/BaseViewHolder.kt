/*
 * RecyclerView holder base: subclasses bind items and may override the click and close hooks.
 * Navigation goes through the item view's NavController, and failures are logged instead of
 * thrown.
 */
package com.melroria.core.base

import android.content.Context
import android.view.View
import androidx.navigation.NavController
import androidx.navigation.NavDirections
import androidx.navigation.Navigation
import androidx.navigation.Navigator
import androidx.recyclerview.widget.RecyclerView
import clog.Clog

abstract class BaseViewHolder<in T> (view: View) : RecyclerView.ViewHolder(view) {
    abstract fun bind(item: T)
    open fun viewHolderOnClick(item: T) {}
    open fun viewHolderOnClose(item: T) {}

    /**
     * The controller is found from itemView, so this needs the view attached under a navigation
     * host; if the lookup fails, navigation is skipped.
     */
    fun NavDirections.navigate(extras: Navigator.Extras? = null) {
        val navController: NavController? = try {
            Navigation.findNavController(itemView)
        } catch (e:Exception) {
            Clog.e(e)
            null
        }

        navController?.run {
            try {
                if (extras != null) {
                    // this@navigate is the NavDirections receiver, not the NavController from run.
                    navigate(this@navigate, extras)
                } else {
                    navigate(this@navigate)
                }
            } catch (e:Exception) {
                Clog.e("Ignoring call to NavDirections.navigate(): ${e.message}")
            }
        }
    }

    /**
     * Plain entry point for outside callers; it passes no extras.
     */
    fun navigate(directions: NavDirections) = directions.navigate()

    protected val context: Context
        get() = itemView.context
}
