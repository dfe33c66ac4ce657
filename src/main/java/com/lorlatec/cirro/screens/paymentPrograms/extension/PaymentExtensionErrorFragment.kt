/*
 * Sets up the error screen of the payment extension flow: it hides the header's back arrow, sets
 * the title to the something-went-wrong text, and fills the account info views from the inherited
 * vm's account number and address. The bindText helper attaches each observer to the view's
 * lifecycle, so the text tracks the latest LiveData value while the view exists.
 */
package com.lorlatec.cirro.screens.paymentPrograms.extension

import analytics.framework.models.PageDescriptor
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import clog.Clog
import com.lorlatec.cirro.R
import com.lorlatec.cirro.databinding.FragmentPaymentExtensionErrorBinding
import com.lorlatec.cirro.utils.viewBindingWithBinder

class PaymentExtensionErrorFragment :
    BasePaymentExtensionFragment(R.layout.fragment_payment_extension_error) {

    private val binding by viewBindingWithBinder(FragmentPaymentExtensionErrorBinding::bind)

    override fun getAnalyticsPage(): PageDescriptor? = null

    override fun onViewCreated(savedInstanceState: Bundle?) {
        super.onViewCreated(savedInstanceState)
        binding?.apply {
            incHeaderView.backArrow.visibility = View.GONE
            incHeaderView.screenLabel.text = getString(R.string.something_went_wrong)
            vm.accountNumber.bindText(incAccountInfoView.tvAccountNumber)
            vm.address.bindText(incAccountInfoView.tvServiceAddress)
        }
    }

    // Shows each non-null value's text in the given view, skipping nulls.
    private fun <T> LiveData<T>.bindText(textView: TextView?) {
        Clog.d("Attaching observer to $this")
        // The observer is bound to viewLifecycleOwner rather than the fragment, so it is removed
        // when the view is destroyed and never writes into a stale view.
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
}
