/*
 * Shares one view model across the payment extension navigation graph and makes optional close and
 * back buttons navigate up; subclasses supply the layout and must call super.onViewCreated.
 */
package com.lorlatec.cirro.screens.paymentPrograms.extension

import android.os.Bundle
import android.widget.ImageButton
import androidx.annotation.LayoutRes
import androidx.navigation.fragment.findNavController
import androidx.navigation.navGraphViewModels
import com.lorlatec.cirro.R
import com.lorlatec.cirro.base.BaseFragment
import com.lorlatec.cirro.screens.paymentPrograms.PaymentProgramsViewModelProvider

abstract class BasePaymentExtensionFragment(
    @LayoutRes contentLayoutId: Int
) : BaseFragment(contentLayoutId) {

    /**
     * Every fragment in this graph gets the same instance; the factory runs only when none exists
     * yet.
     */
    protected val vm: PaymentExtensionViewModel by navGraphViewModels(
        R.id.nav_graph_payment_extension
    ) { PaymentProgramsViewModelProvider(requireContext(), cirroApplication.presenterConfiguration) }

    override fun onViewCreated(savedInstanceState: Bundle?) {
        super.onViewCreated(savedInstanceState)

        // Layouts lacking either button simply get no listener.
        view?.findViewById<ImageButton>(R.id.closeButton)?.setOnClickListener {
            findNavController().navigateUp()
        }

        view?.findViewById<ImageButton>(R.id.backArrow)?.setOnClickListener {
            findNavController().navigateUp()
        }
    }
}
