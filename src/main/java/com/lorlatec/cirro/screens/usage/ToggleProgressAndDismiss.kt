/*
 * A function object that switches off the given button's progress indicator and then dismisses the
 * given dialog, in that order.
 */
package com.lorlatec.cirro.screens.usage

import android.app.AlertDialog
import com.lorlatec.cirro.custom.CirroButton

private class ToggleProgressAndDismiss(
    private val gmeButton: CirroButton,
    private val dialog: AlertDialog
) : () -> Unit {
    override fun invoke() {
        gmeButton.toggleProgressBar(false, null)
        dialog.dismiss()
    }
}
