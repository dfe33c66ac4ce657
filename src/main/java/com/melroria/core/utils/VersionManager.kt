/*
 * Contract for supplying the app's version number, title and build string.
 */
package com.melroria.core.utils

interface VersionManager {
    fun getAppVersionWithBuildNumber(): String?
    fun getAppVersionNumber(): String?
    fun getAppVersionTitle(): String?
}
