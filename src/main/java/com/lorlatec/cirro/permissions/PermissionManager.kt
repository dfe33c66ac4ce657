/*
 * Works as a builder: request and rationale collect state, and checkPermission runs one request
 * with it. The launcher registered at construction sends the system's answer into the same result
 * path as the already-granted case. Sending the result resets all state, so the same instance can
 * serve another request.
 */
package com.lorlatec.cirro.permissions

import android.app.AlertDialog
import android.content.pm.PackageManager
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment

/**
 * Asks the user for the system permissions of a [Permission] on behalf of a fragment. Already
 * granted permissions are not asked again; after an earlier refusal the rationale is shown first.
 *
 * Made with [from] while the fragment is being constructed, because the result launcher can only
 * be registered before the fragment is created.
 */
class PermissionManager private constructor(private val fragment: Fragment) {

    /**
     * Grows across request calls until a result is sent. A permission requested twice appears
     * twice in the array.
     */
    private val requiredPermissions = mutableListOf<Permission>()
    private var rationale: String? = null
    /**
     * Replaced on each checkPermission and set back to a no-op after each result.
     */
    private var callback: (Boolean) -> Unit = {}

    /**
     * all over the result map is true only if every entry was granted; a refused permission gives
     * false.
     */
    private val permissionCheck =
        fragment.registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) { grantResults ->
            sendResultAndCleanUp(grantResults.values.all { it })
        }

    fun request(vararg permission: Permission): PermissionManager {
        requiredPermissions.addAll(permission)
        return this
    }

    fun rationale(description: String): PermissionManager {
        rationale = description
        return this
    }

    /**
     * Runs the request; [callback] gets whether every requested permission is granted.
     */
    fun checkPermission(callback: (Boolean) -> Unit) {
        // Checked in order: already granted, then rationale, then the system prompt. With no
        // permissions requested, the list is empty, all() is true, and the callback gets true at
        // once.
        this.callback = callback
        when {
            areAllPermissionsGranted() -> sendResultAndCleanUp(true)
            // Only when a rationale was given and the system reports an earlier refusal of at
            // least one permission.
            shouldShowPermissionRationale() -> displayRationale()
            else -> requestPermissions()
        }
    }

    private fun displayRationale() {
        // Not cancelable and OK-only, so dismissing it always leads on to the system prompt.
        // requireContext throws if the fragment is detached.
        AlertDialog.Builder(fragment.requireContext())
            .setMessage(rationale)
            .setCancelable(false)
            .setPositiveButton(android.R.string.ok) { _, _ -> requestPermissions() }
            .show()
    }

    private fun sendResultAndCleanUp(granted: Boolean) {
        callback(granted)
        // Cleared after the callback, so the next request starts empty.
        requiredPermissions.clear()
        rationale = null
        callback = {}
    }

    private fun requestPermissions() {
        permissionCheck.launch(permissionList())
    }

    /**
     * Every string of every requested Permission must be granted.
     */
    private fun areAllPermissionsGranted() = permissionList().all {
        ContextCompat.checkSelfPermission(fragment.requireContext(), it) == PackageManager.PERMISSION_GRANTED
    }

    private fun shouldShowPermissionRationale() =
        rationale != null && permissionList().any { fragment.shouldShowRequestPermissionRationale(it) }

    /**
     * Flattens each Permission's group of strings into the one array the launcher takes.
     */
    private fun permissionList() = requiredPermissions.flatMap { it.permissions.toList() }.toTypedArray()

    companion object {
        // Call this during fragment construction, before the fragment is created.
        fun from(fragment: Fragment) = PermissionManager(fragment)
    }
}
