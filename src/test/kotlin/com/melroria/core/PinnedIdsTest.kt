/*
 * Loads resources under Robolectric with a plain Application, so no app start-up runs, and checks
 * that ids in the core R resolve to their expected text and entry name.
 */
package com.melroria.core

import android.content.Context
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config

/** The checked-in core R keeps fixed ids: res/values/public.xml must pin each one to its resource. */
@RunWith(AndroidJUnit4::class)
@Config(application = android.app.Application::class)
class PinnedIdsTest {

    @Test
    fun pinnedIdsResolveToTheirResources() {
        val context = ApplicationProvider.getApplicationContext<Context>()
        assertEquals("Cirro", context.getString(R.string.app_name))
        assertEquals("OK", context.getString(R.string.dialog_ok))
        assertEquals("loginFragment", context.resources.getResourceEntryName(R.id.loginFragment))
        // Compares raw ints: the com.lorlatec.cirro R must hold the same pinned value for this
        // string as the core R.
        assertEquals(com.lorlatec.cirro.R.string.logout_title, R.string.logout_title)
    }
}
