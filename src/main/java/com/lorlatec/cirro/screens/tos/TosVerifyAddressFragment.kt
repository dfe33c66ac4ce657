/*
 * A step screen asks the user to confirm or reject the new service address shown from the shared
 * view model. Picking a radio option sets correctAddress, enables Continue and restyles both
 * options. Continue then moves forward to transfer dates when the address was confirmed, and goes
 * back otherwise. The view binding can be null, so each method that touches views returns early
 * without it.
 */
package com.lorlatec.cirro.screens.tos

import analytics.events.AnalyticsPageNames
import analytics.framework.models.PageDescriptor
import android.os.Bundle
import com.melroria.core.base.BasePresenter
import com.melroria.core.base.BaseScreen
import com.melroria.core.base.PresenterConfiguration
import com.lorlatec.cirro.R
import com.lorlatec.cirro.databinding.FragmentTosVerifyAddressBinding
import com.lorlatec.cirro.utils.viewBindingWithBinder

class TosVerifyAddressFragment : BaseTosFragment<BaseScreen, BasePresenter<BaseScreen>>(R.layout.fragment_tos_verify_address), BaseScreen {

    /**
     * Nullable, so every method that reads it first copies it to a local and returns when it is
     * null.
     */
    private val binding: FragmentTosVerifyAddressBinding? by viewBindingWithBinder(FragmentTosVerifyAddressBinding::bind)

    override val headerTitle: Int = R.string.transfer_service
    override var headerStep: Int = 1
    override fun getAnalyticsPage(): PageDescriptor {
        return AnalyticsPageNames.tosVerifyAddressInput
    }

    /**
     * Stays false until the correct option is checked, so Continue goes back unless the user
     * confirms the address.
     */
    var correctAddress = false

    override fun createPresenter(configuration: PresenterConfiguration): BasePresenter<BaseScreen> {
        // Anonymous presenter with no overrides.
        return object : BasePresenter<BaseScreen>(this, configuration) {}
    }

    override fun onViewCreated(savedInstanceState: Bundle?) {
        super.onViewCreated(savedInstanceState)

        val binding = this.binding ?: return

        binding.addressOption.setOnCheckedChangeListener { _, i -> onCheckChange(i) }
        binding.continueButton.setOnClickListener {
            clickContinue()
        }

        vm.newServiceAddress.bindTo(binding.addressLabel)
    }

    private fun goToEnterAddress() {
        // Pops the back stack rather than navigating to a new destination.
        goBack()
    }

    private fun goToTransferDates() {
        navigate(
            TosVerifyAddressFragmentDirections.actionTosVerifyAddressFragmentToTosTransferDatesFragment()
        )
    }

    private fun clickContinue() {
        if (correctAddress) {
            goToTransferDates()
        } else if (!correctAddress) {
            goToEnterAddress()
        }
    }

    private fun onCheckChange(i: Int) {
        val binding = this.binding ?: return

        // Any selection change enables Continue; an id matching neither button leaves
        // correctAddress unchanged.
        binding.continueButton.isEnabled = true
        if (i == binding.correctAddressButton.id) correctAddressChecked()
        else if (i == binding.incorrectAddressButton.id) incorrectAddressChecked()
    }

    private fun correctAddressChecked() {
        // Set before the binding check, so the choice is kept even when the view is gone.
        correctAddress = true
        val binding = this.binding ?: return

        // The chosen option gets black text and a dark blue tint, and the other is greyed;
        // incorrectAddressChecked mirrors this.
        binding.correctAddressButton.setTextColor(resources.getColor(R.color.cirroBlack, null))
        binding.correctAddressButton.buttonTintList = resources.getColorStateList(
            R.color.darkBlue,
            null
        )
        binding.incorrectAddressButton.setTextColor(resources.getColor(R.color.greyGothamMedium, null))
        binding.incorrectAddressButton.buttonTintList = resources.getColorStateList(
            R.color.greyBackgroundDark,
            null
        )
    }

    private fun incorrectAddressChecked() {
        correctAddress = false
        val binding = this.binding ?: return

        binding.incorrectAddressButton.setTextColor(resources.getColor(R.color.cirroBlack, null))
        binding.incorrectAddressButton.buttonTintList = resources.getColorStateList(
            R.color.darkBlue,
            null
        )
        binding.correctAddressButton.setTextColor(resources.getColor(R.color.greyGothamMedium, null))
        binding.correctAddressButton.buttonTintList = resources.getColorStateList(
            R.color.greyBackgroundDark,
            null
        )
    }
}
