/*
 * Dialog that slides up and down and shows a formatted cutoff explanation whose links can be
 * tapped; its close button dismisses it.
 */
package com.lorlatec.cirro.custom

import android.os.Bundle
import android.text.method.LinkMovementMethod
import android.view.View
import androidx.core.text.HtmlCompat
import com.lorlatec.cirro.R
import com.lorlatec.cirro.base.BaseDialogFragment
import com.lorlatec.cirro.databinding.DialogUsageChartsCutoffBinding
import com.lorlatec.cirro.utils.viewBindingWithBinder

class UsageChartsCutoffDialogFragment : BaseDialogFragment(R.layout.dialog_usage_charts_cutoff) {
    override fun getWindowAnimations(): Int? = R.style.WindowSlideUpDown
    private val binding by viewBindingWithBinder(DialogUsageChartsCutoffBinding::bind)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        initUI()
        configureUIListeners()
    }

    private fun initUI() {
        // The binding is nullable, so both setup steps silently do nothing when it is absent.
        binding?.usageChartsCutoffCopy?.let {
            it.text = HtmlCompat.fromHtml(getString(R.string.usage_charts_cutoff_copy), 0)
            // Without LinkMovementMethod, the links rendered from the HTML string would display
            // but not respond to taps.
            it.movementMethod = LinkMovementMethod.getInstance()
        }
    }

    private fun configureUIListeners() {
        binding?.closeButton?.setOnClickListener {
            dismiss()
        }
    }
}
