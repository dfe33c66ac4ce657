/*
 * Runs the payment extension request screen. It wires the terms checkbox and submit button to the
 * inherited vm and starts it with the account number and the stored selected CO. It then observes
 * the vm's LiveData to fill text views, switch between loader and content, and set the submit
 * button's state. It navigates to the confirmation screen when the vm reports success, or to the
 * payment program error screen when it reports failure. Every observer is tied to the view's
 * lifecycle and ignores null values.
 */
package com.lorlatec.cirro.screens.paymentPrograms.extension

import analytics.framework.models.PageDescriptor
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import clog.Clog
import com.melroria.core.settings.SharedPreferencesManager
import com.lorlatec.cirro.R
import com.lorlatec.cirro.databinding.FragmentPaymentExtensionBinding
import com.lorlatec.cirro.utils.viewBindingWithBinder

class PaymentExtensionFragment :
    BasePaymentExtensionFragment(R.layout.fragment_payment_extension) {

    private val binding by viewBindingWithBinder(FragmentPaymentExtensionBinding::bind)

    override fun getAnalyticsPage(): PageDescriptor? = null

    override fun onViewCreated(savedInstanceState: Bundle?) {
        super.onViewCreated(savedInstanceState)
        // The preferences are read only for selectedCO, which is passed to vm.start below.
        val prefs = SharedPreferencesManager.getInstance(requireContext())
        binding?.apply {
            incHeaderView.screenLabel.text = getString(R.string.request_payment_extension_title)
            // Each toggle passes the checked state to the vm; the button's enabled state comes
            // back through canSubmit, observed below.
            tacBox.setOnCheckedChangeListener { _, isChecked ->
                vm.hasAgreedToTerms(isChecked)
            }

            btnSubmit.setOnClickListener {
                vm.submit()
            }
            // Observers are attached after start, but LiveData hands its latest value to each new
            // active observer, so values set during start still reach the views.
            vm.start(accountNumber, prefs.selectedCO)

            vm.accountNumber.bindText(incAccountInfoView.tvAccountNumber)
            vm.address.bindText(incAccountInfoView.tvServiceAddress)
            vm.amountDue.bindText(tvAmountDue)
            vm.extendedDueDate.bindText(tvExtendedDueDate)

            // Loader and content always take opposite visibility: true shows only the loader,
            // false shows only the content.
            vm.isLoading.observeNonNull { isLoading ->
                loaderContainer.visibility = if (isLoading) View.VISIBLE else View.GONE
                viewContainer.visibility = if (isLoading) View.GONE else View.VISIBLE
            }

            vm.isSubmitting.observeNonNull { isSubmitting ->
                if (isSubmitting) {
                    // Only a true value is acted on here, switching the button to its progress
                    // state with the submitting text.
                    btnSubmit.toggleProgressBar(true, getString(R.string.submitting_button_text))
                }
            }

            vm.canSubmit.observeNonNull {
                btnSubmit.enableButton(it)
            }

            // The emitted value is ignored; any non-null value on submitSuccess navigates to the
            // confirmation screen.
            vm.submitSuccess.observeNonNull {
                val directions = PaymentExtensionFragmentDirections
                    .actionPaymentExtensionFragmentToPaymentExtensionConfirmationFragment()
                findNavController().navigate(directions)
            }

            // Likewise, any non-null value on submitFailed navigates to the payment program error
            // screen.
            vm.submitFailed.observeNonNull {
                val directions = PaymentExtensionFragmentDirections
                    .actionPaymentExtensionFragmentToPaymentProgramErrorFragment()
                findNavController().navigate(directions)
            }
        }
    }

    // Shows each non-null value's text in the given view, skipping nulls.
    private fun <T> LiveData<T>.bindText(textView: TextView?) {
        Clog.d("Attaching observer to $this")
        // Bound to viewLifecycleOwner so the observer ends with the view.
        observe(viewLifecycleOwner, Observer { value ->
            if (value == null) {
                Clog.e("Skipping call to onChanged to avoid NPE")
            } else {
                val text = value.toString()
                Clog.v("Updating $textView with $text")
                textView?.text = text
            }
        })
    }

    // Observes the view's lifecycle and passes on only non-null values.
    private inline fun <T> LiveData<T>.observeNonNull(crossinline onChange: (T) -> Unit) {
        Clog.d("Attaching observer to $this")
        observe(viewLifecycleOwner, Observer { value ->
            if (value == null) {
                Clog.e("Skipping call to onChanged to avoid NPE")
            } else {
                onChange(value)
            }
        })
    }
}
