/*
 * Shows a dialog whose title and body come from the "dialogTitle" and "dialogMessage" argument
 * strings, with a close button that dismisses it. onViewCreated fills in the texts and then wires
 * the button, and both steps go through the nullable binding.
 */
package com.lorlatec.cirro.custom

import android.os.Bundle
import android.view.View
import com.lorlatec.cirro.R
import com.lorlatec.cirro.base.BaseDialogFragment
import com.lorlatec.cirro.databinding.ReportAnErrorDialogBinding
import com.lorlatec.cirro.utils.viewBindingWithBinder

class ReportAnErrorDialogFragment :
    BaseDialogFragment(R.layout.report_an_error_dialog) {

    private val binding: ReportAnErrorDialogBinding? by viewBindingWithBinder(ReportAnErrorDialogBinding::bind)
    private var windowAnimations: Int? = null

    override fun getWindowAnimations(): Int? = windowAnimations

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        initDialogInfo()
        configureUIListeners()
    }

    fun configureUIListeners() {
        binding?.reportAnErrorDialogCloseButton?.setOnClickListener {
            dismiss()
        }
    }

    private fun initDialogInfo() {
        // Returns early, without filling any text, when the fragment is not attached to a context.
        context ?: return

        arguments?.let { bundle ->
            binding?.reportAnErrorDialogTitle?.text = bundle.getString("dialogTitle", "")
            binding?.reportAnErrorDialogBody?.text = bundle.getString("dialogMessage", "")
        }
    }
}
