/*
 * Derives version strings from the build's version name and number. The build-number form reuses
 * the trimmed name, while the title keeps the full name.
 */
package com.melroria.core.utils

import com.google.firebase.remoteconfig.FirebaseRemoteConfig

class VersionManagerImpl(
    private val currentVersion: String,
    private val currentBuildNumber: Int,
    private val remoteConfig: FirebaseRemoteConfig
) : VersionManager {

    override fun getAppVersionNumber(): String {
        val appVersionNumber: String
        // For example, "2.4.1-beta" splits into "2.4.1" and "beta", giving "2.4.1". A name with no
        // hyphen, such as "2.4.1", is returned unchanged.
        if (currentVersion.contains("-")) {
            val splitList = currentVersion.split("-".toRegex())
            appVersionNumber = splitList.dropLastWhile { it.isEmpty() }
                .toTypedArray()[0]
        } else {
            appVersionNumber = currentVersion
        }
        return appVersionNumber
    }

    /**
     * For example, version "2.4.1-beta" with build 57 gives "2.4.1_57".
     */
    override fun getAppVersionWithBuildNumber(): String = "${getAppVersionNumber()}_$currentBuildNumber"

    /**
     * Any suffix is kept, so "2.4.1-beta" gives "v2.4.1-beta".
     */
    override fun getAppVersionTitle(): String = "v$currentVersion"

}
