/*
 * Dialog that slides up and down and shows static content from its layout; its only setup is a
 * close button that dismisses it.
 */
package com.lorlatec.cirro.custom

import android.os.Bundle
import android.view.View
import com.lorlatec.cirro.R
import com.lorlatec.cirro.base.BaseDialogFragment
import com.lorlatec.cirro.databinding.DialogUsageChartsInfoBinding
import com.lorlatec.cirro.utils.viewBindingWithBinder

class UsageChartsInfoDialogFragment : BaseDialogFragment(R.layout.dialog_usage_charts_info) {
    override fun getWindowAnimations(): Int? = R.style.WindowSlideUpDown
    private val binding by viewBindingWithBinder(DialogUsageChartsInfoBinding::bind)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        configureUIListeners()
    }

    private fun configureUIListeners() {
        // The null-safe calls mean no listener is attached if the binding or the button is
        // missing.
        binding?.closeButton?.setOnClickListener {
            dismiss()
        }
    }
}
