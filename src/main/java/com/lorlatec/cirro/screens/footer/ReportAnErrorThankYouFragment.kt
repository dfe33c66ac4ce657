/*
 * Thank-you screen shown without authentication and with no analytics page. Its one button returns
 * to the previous destination by navigating up.
 */
package com.lorlatec.cirro.screens.footer

import analytics.framework.models.PageDescriptor
import android.os.Bundle
import com.lorlatec.cirro.R
import com.lorlatec.cirro.base.BaseFragment
import com.lorlatec.cirro.databinding.FragmentReportAnErrorThankYouBinding
import com.lorlatec.cirro.utils.viewBindingWithBinder

class ReportAnErrorThankYouFragment : BaseFragment(R.layout.fragment_report_an_error_thank_you) {
    private val binding: FragmentReportAnErrorThankYouBinding? by viewBindingWithBinder(FragmentReportAnErrorThankYouBinding::bind)
    override val authRequired: Boolean = false

    override fun getAnalyticsPage(): PageDescriptor? {
        return null
    }

    override fun onViewCreated(savedInstanceState: Bundle?) {
        super.onViewCreated(savedInstanceState)
        configureUIListeners()
    }

    private fun configureUIListeners() {
        binding?.run {
            // Both the button and the nav controller are reached through safe calls. If no nav
            // controller is found, the click does nothing.
            reportAnErrorThankYouButton?.setOnClickListener {
                findNavControllerSafely()?.navigateUp()
            }
        }
    }
}
