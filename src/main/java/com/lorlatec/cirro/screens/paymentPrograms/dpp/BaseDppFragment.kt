/*
 * Common base for the screens of the dpp navigation flow. It shares one view model across the
 * flow, fills in the header, wires the back and close buttons, and builds rows for a payment
 * breakdown list. Subclasses set the header texts and back button visibility through the open
 * properties, which onViewCreated reads.
 */
package com.lorlatec.cirro.screens.paymentPrograms.dpp

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageButton
import android.widget.TextView
import androidx.core.view.isInvisible
import androidx.navigation.fragment.findNavController
import androidx.navigation.navGraphViewModels
import com.melroria.core.base.BasePresenter
import com.melroria.core.base.BaseScreen
import com.melroria.core.utils.format
import com.lorlatec.cirro.R
import com.lorlatec.cirro.base.BaseMvpFragment
import com.lorlatec.cirro.screens.paymentPrograms.PaymentProgramsViewModelProvider
import java.util.Date

abstract class BaseDppFragment<S : BaseScreen, P : BasePresenter<S>>(
    layoutId: Int
) : BaseMvpFragment<S, P>(layoutId) {

    /**
     * Scoped to the nav_graph_dpp graph, so every fragment in that flow gets the same DppViewModel
     * instance; the factory runs only when that instance is first created.
     */
    protected val vm by navGraphViewModels<DppViewModel>(R.id.nav_graph_dpp) {
        PaymentProgramsViewModelProvider(requireContext(), cirroApplication.presenterConfiguration)
    }

    override fun onViewCreated(savedInstanceState: Bundle?) {
        super.onViewCreated(savedInstanceState)

        headerTitle?.let {
            view?.findViewById<TextView>(R.id.screenLabel)?.text = getString(it)
        }
        headerSubtitle?.let {
            view?.findViewById<TextView>(R.id.subHeader)?.text = getString(it)
        }

        requireView().findViewById<ImageButton>(R.id.backArrow)?.apply {
            // isInvisible hides the arrow but keeps its layout space.
            this.isInvisible = !backEnabled
            this.setOnClickListener {
                goBack()
            }
        }

        view?.findViewById<ImageButton>(R.id.closeButton)?.apply {
            this.setOnClickListener {
                exitFlow()
            }
        }
    }

    open val headerTitle: Int? = null
    open val headerSubtitle: Int? = null
    open val backEnabled = true

    protected fun goBack() {
        findNavController().navigateUp()
    }

    protected fun exitFlow() {
        // Pops up to and including the flow's graph, leaving the whole flow at once.
        findNavController().popBackStack(R.id.nav_graph_dpp, true)
    }

    protected fun inflatePaymentBreakdownItem(paymentBreakdownItem: Pair<Date, Double>): View {
        val inflater = LayoutInflater.from(context)
        // The fragment's root is passed only for layout parameters; the view is not attached, so
        // the caller must add it.
        val view = inflater.inflate(R.layout.dpp_payment_breakdown_item, this.view as? ViewGroup, false)

        val costAmount = view.findViewById<TextView?>(R.id.costAmount)
        costAmount?.text = resources.getString(R.string.payment_placeholder, paymentBreakdownItem.second)

        val costDate = view.findViewById<TextView?>(R.id.costDate)
        costDate?.text = resources.getString(R.string.included_in_bill, format(paymentBreakdownItem.first, "MM/dd/yyyy"))

        return view
    }
}
