/*
 * Validates an email field on every text change. It shows or clears the error on the given input
 * layout and writes the result into the view model state through `updateState` with a copied
 * state.
 */
package com.lorlatec.cirro.screens.footer

import android.text.Editable
import android.text.TextWatcher
import com.melroria.core.utils.EMAIL_REGEX
import com.lorlatec.cirro.custom.ValidationTextInputLayout

class ReportAnErrorTextWatcher(val vm: ReportAnErrorViewModel, private val emailForm: ValidationTextInputLayout) : TextWatcher {

    override fun onTextChanged(input: CharSequence?, start: Int, before: Int, count: Int) {
        // Null input leaves the state untouched. "a@" (non-empty, no match) sets an error and
        // false. "" or a matching address clears errors and sets true.
        input?.let {
            // An empty field counts as valid, so clearing the email removes the error and sets
            // emailIsValidOrEmpty to true.
            vm.updateState { copy(emailIsValidOrEmpty = if(!EMAIL_REGEX.matches(it) && it.isNotEmpty()){
                    emailForm.setError("Please enter a valid email.")
                    false
                } else {
                    emailForm.clearErrors()
                    true
                })
            }
        }
    }
    /**
     * Required by `TextWatcher` but intentionally empty. All work happens in `onTextChanged`.
     */
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
    override fun afterTextChanged(s: Editable?) {}
}
