// Stand-in for com.russhwolf.settings.AndroidSettings, the 0.x name of the class that the served
// multiplatform-settings 1.1.1 calls SharedPreferencesSettings.
package com.russhwolf.settings

typealias AndroidSettings = SharedPreferencesSettings
