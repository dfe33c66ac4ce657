/*
 * Groups runtime permission strings by feature so one request covers them all; Storage needs both
 * read and write.
 */
package com.lorlatec.cirro.permissions

import android.Manifest

sealed class Permission(vararg val permissions: String) {
    data object Notification : Permission(
        Manifest.permission.POST_NOTIFICATIONS
    )

    data object Storage : Permission(
        Manifest.permission.WRITE_EXTERNAL_STORAGE,
        Manifest.permission.READ_EXTERNAL_STORAGE
    )
}
