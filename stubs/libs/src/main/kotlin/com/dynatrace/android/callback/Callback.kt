// Stand-in for the Dynatrace OneAgent instrumentation hooks (com.dynatrace.android.callback.Callback),
// which no registry serves. The hooks only mark where the agent would measure; they do nothing.
package com.dynatrace.android.callback

import android.app.Application
import android.view.View

object Callback {
    @JvmStatic
    fun onCreate(application: Application) = Unit

    @JvmStatic
    fun onClick_enter(view: View?) = Unit

    @JvmStatic
    fun onClick_exit() = Unit
}
