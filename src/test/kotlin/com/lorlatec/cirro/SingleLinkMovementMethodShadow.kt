/*
 * Replaces LinkMovementMethod.getInstance so every caller gets the same object.
 */
package com.lorlatec.cirro

import android.text.method.LinkMovementMethod
import android.text.method.MovementMethod
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements

/**
 * LinkMovementMethod.getInstance() hands out one shared instance, as Android does; Robolectric's
 * own shadow makes a new one per call, which sends StyledTextView (it sets the movement method in
 * setText, and a new method makes TextView set the text again) into endless recursion.
 * Registered for every test in robolectric.properties.
 */
@Implements(LinkMovementMethod::class)
class SingleLinkMovementMethodShadow {
    companion object {
        /**
         * Held in a static field, so the one instance lasts as long as this class stays loaded.
         */
        private var instance: LinkMovementMethod? = null

        /**
         * The first call creates the instance, and every later call returns that same object.
         */
        @JvmStatic
        @Implementation
        fun getInstance(): MovementMethod = instance ?: LinkMovementMethod().also { instance = it }
    }
}
