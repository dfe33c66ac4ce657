/*
 * Shows the payment extension success screen: hides the back arrow, sets the header title, fills
 * account and extension details from the shared view model and leads to the account screen.
 */
package com.lorlatec.cirro.screens.paymentPrograms.extension

import analytics.framework.models.PageDescriptor
import android.os.Bundle
import android.view.View
import androidx.navigation.fragment.findNavController
import com.lorlatec.cirro.MainGraphDirections
import com.lorlatec.cirro.R
import com.lorlatec.cirro.databinding.FragmentPaymentExtensionConfirmationBinding
import com.lorlatec.cirro.utils.viewBindingWithBinder

class PaymentExtensionConfirmationFragment : BasePaymentExtensionFragment(
    R.layout.fragment_payment_extension_confirmation,
) {

    private val binding by viewBindingWithBinder(FragmentPaymentExtensionConfirmationBinding::bind)

    override fun onViewCreated(savedInstanceState: Bundle?) {
        super.onViewCreated(savedInstanceState)

        // All setup here is skipped while the binding is null.
        binding?.apply {
            incHeaderView.backArrow.visibility = View.GONE
            incHeaderView.screenLabel.text = getString(R.string.payment_extension_successful_title)

            // Uses a global action, so it can reach the account screen from anywhere in the main
            // graph instead of just popping this screen.
            btnViewAccount.setOnClickListener {
                findNavController().navigate(
                    MainGraphDirections.actionGlobalAccountFragment()
                )
            }

            // These values come from the graph-scoped view model shared with the other extension
            // screens.
            vm.accountNumber.bindTo(incAccountInfoView.tvAccountNumber)
            vm.address.bindTo(incAccountInfoView.tvServiceAddress)
            vm.submissionDate.bindTo(tvSubmissionDate)
            vm.email.bindTo(tvConfirmationEmail)
            vm.extendedDueDate.bindTo(tvExtendedDueDate)
            vm.amountDue.bindTo(tvAmountDue)
        }
    }

    /**
     * Supplies no page descriptor for analytics.
     */
    override fun getAnalyticsPage(): PageDescriptor? = null
}
