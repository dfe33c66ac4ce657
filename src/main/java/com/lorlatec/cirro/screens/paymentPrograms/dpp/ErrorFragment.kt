/*
 * Shows the error step of the deferred payment program flow. Back navigation is turned off, and
 * the header uses the something_went_wrong string. The presenter is an anonymous BasePresenter
 * with no overrides. After the view is created, the shared view model's account number and address
 * are bound into the included account info view.
 */
package com.lorlatec.cirro.screens.paymentPrograms.dpp

import analytics.framework.models.PageDescriptor

import android.os.Bundle

import com.melroria.core.base.BasePresenter
import com.melroria.core.base.BaseScreen
import com.melroria.core.base.PresenterConfiguration
import com.lorlatec.cirro.R
import com.lorlatec.cirro.databinding.FragmentDppErrorBinding
import com.lorlatec.cirro.utils.viewBindingWithBinder

class ErrorFragment :
    BaseDppFragment<BaseScreen, BasePresenter<BaseScreen>>(R.layout.fragment_dpp_error),
    BaseScreen {

    override val backEnabled = false

    override val headerTitle = R.string.something_went_wrong

    /**
     * The anonymous subclass adds no behaviour beyond BasePresenter.
     */
    override fun createPresenter(configuration: PresenterConfiguration): BasePresenter<BaseScreen>

            = object: BasePresenter<BaseScreen>(this, configuration) { }

    override fun getAnalyticsPage(): PageDescriptor? = null

    private val binding by viewBindingWithBinder(FragmentDppErrorBinding::bind)

    override fun onViewCreated(savedInstanceState: Bundle?) {
        super.onViewCreated(savedInstanceState)
        binding?.apply {
            // Each bindTo connects a view model value to a text view, the account number here and
            // the address on the next line.
            vm.accountNumber.bindTo(incAccountInfoView.tvAccountNumber)
            vm.address.bindTo(incAccountInfoView.tvServiceAddress)
        }
    }
}
