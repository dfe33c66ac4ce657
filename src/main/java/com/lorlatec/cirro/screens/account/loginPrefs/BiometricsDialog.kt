/*
 * Shows a non-cancelable dialog that asks for a password to turn on biometrics and hands the typed
 * text to the presenter. The presenter gets displayError and clearDialog as callbacks, so it
 * decides whether the dialog shows an error or closes. showDialog must run first because it sets
 * up every lateinit field that the other methods use.
 */
package com.lorlatec.cirro.screens.account.loginPrefs

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.View
import android.view.Window
import android.widget.ProgressBar
import android.widget.TextView

import com.melroria.core.screens.account.loginPrefs.LoginPreferencesPresenter
import com.lorlatec.cirro.R
import com.lorlatec.cirro.custom.ValidationTextInputLayout

class BiometricsDialog {

    lateinit var dialog: Dialog
    lateinit var passwordField: ValidationTextInputLayout
    lateinit var spinner: ProgressBar

    /**
     * Because setCancelable(false) is used, back presses and touches outside the dialog do not
     * close it, so only the two buttons can lead to dismissal.
     */
    fun showDialog(context: Context, presenter: LoginPreferencesPresenter) {
        dialog = Dialog(context)
        dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setCancelable(false)
        dialog.setContentView(R.layout.dialog_enable_biometrics)

        passwordField = dialog.findViewById(R.id.passwordField)
        spinner = dialog.findViewById(R.id.progressBar)
        // While the presenter checks the password, the field is hidden and the spinner is shown;
        // displayError undoes this.
        dialog.findViewById<TextView>(R.id.okButton).setOnClickListener {
            passwordField.clearErrors()
            passwordField.visibility = View.INVISIBLE
            spinner.visibility = View.VISIBLE
            presenter.passwordEntered(passwordField.input, ::displayError, ::clearDialog)
        }
        dialog.findViewById<TextView>(R.id.cancelButton).setOnClickListener {
            presenter.alertNegativeButtonClicked(::clearDialog)
        }
        dialog.show()
    }

    /**
     * Uses GONE rather than INVISIBLE, so the spinner no longer takes up layout space once an
     * error is shown.
     */
    fun displayError(error: String) {
        passwordField.visibility = View.VISIBLE
        spinner.visibility = View.GONE
        passwordField.setError(error)
    }

    fun clearDialog() {
        dialog.dismiss()
    }
}
