/*
 * Helpers that walk a Context's wrapper chain to find the hosting BaseActivity, open a URL in a
 * Custom Tab, and hand an email to the system chooser. Both launch helpers catch and log any
 * exception instead of throwing it to the caller.
 */
package com.lorlatec.cirro.custom

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.content.Intent
import android.net.Uri
import androidx.browser.customtabs.CustomTabsIntent
import clog.Clog
import com.lorlatec.cirro.base.BaseActivity

object UiUtils {
    fun getActivity(context: Context?): BaseActivity<*, *>? {
        return getActivityOfType(BaseActivity::class.java, context)
    }

    private fun <T> getActivityOfType(activityClass: Class<T>, originalContext: Context?): T? {
        var context = originalContext
        // Views and dialogs often hold a ContextWrapper around the activity, so each baseContext
        // is checked in turn. A null or non-wrapper context ends the loop and yields null.
        while (context is ContextWrapper) {
            if (activityClass.isAssignableFrom(context.javaClass)) return context as T
            context = context.baseContext
        }
        return null
    }

    /**
     * Opens the URL in a Chrome Custom Tab, started as a new task.
     */
    fun openChromeTab(context: Context, url: String) {
        val builder = CustomTabsIntent.Builder()
        val customTabsIntent = builder.build()
        // NEW_TASK lets the launch work even when the given context is not an activity, such as
        // the application context.
        customTabsIntent.intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        try {
            customTabsIntent.launchUrl(context, Uri.parse(url))
        } catch (e: Exception) {
            Clog.e(e)
            Clog.e("Unable to open Custom Tab for URL = $url")
        }
    }

    fun email(activity: Activity?, to: String, subject: String?, message: String?) {
        try {
            // A null activity throws here and is logged by the catch below, so nothing is shown to
            // the user.
            val requiredActivity = checkNotNull(activity)
            val emailIntent = Intent(Intent.ACTION_SEND)
            // The mime type
            emailIntent.type = "message/rfc822"
            // Add data to the intent, the receiving app
            // will decide what to do with it.
            emailIntent.putExtra(Intent.EXTRA_EMAIL, arrayOf(to))
            emailIntent.putExtra(Intent.EXTRA_SUBJECT, subject)
            emailIntent.putExtra(Intent.EXTRA_TEXT, message)
            requiredActivity.startActivity(Intent.createChooser(emailIntent, "Send mail..."))
        } catch (e: Exception) {
            Clog.e(e)
        }

    }
}
