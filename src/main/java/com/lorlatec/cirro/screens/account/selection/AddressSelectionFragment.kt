/*
 * Lets the user choose which contract's service address is active. When the view is created, the
 * presenter is asked for the account details and the list starts with a single placeholder row.
 * When details arrive through setAccountDetails, the rows are replaced by one per contract and the
 * row matching the saved contract id is preselected. Choosing a row enables the save button.
 * Saving then passes the chosen contract id to the presenter and navigates up.
 */
package com.lorlatec.cirro.screens.account.selection

import analytics.events.AnalyticsPageNames
import analytics.framework.models.PageDescriptor
import android.os.Bundle
import androidx.navigation.fragment.findNavController
import clog.Clog
import com.melroria.core.base.PresenterConfiguration
import com.melroria.core.models.account.details.AccountDetails
import com.melroria.core.models.account.details.Address
import com.melroria.core.screens.account.selection.AddressSelectionPresenter
import com.melroria.core.screens.account.selection.AddressSelectionScreen
import com.lorlatec.cirro.R
import com.lorlatec.cirro.base.BaseMvpFragment
import com.lorlatec.cirro.databinding.AddressSelectionFragmentBinding
import com.lorlatec.cirro.listViews.viewTypes.AddressSelectionViewType
import com.lorlatec.cirro.utils.viewBindingWithBinder

class AddressSelectionFragment : BaseMvpFragment<AddressSelectionScreen, AddressSelectionPresenter>(
    R.layout
        .address_selection_fragment
), AddressSelectionScreen {
    override fun getAnalyticsPage(): PageDescriptor? {
        return AnalyticsPageNames.selectServiceAddress
    }

    private val binding: AddressSelectionFragmentBinding? by viewBindingWithBinder(
        AddressSelectionFragmentBinding::bind
    )
    /**
     * This same list instance is passed to the adapter, so clearing or adding here changes the
     * adapter's rows directly and must be followed by a notify call.
     */
    private val addressCards: MutableList<AddressSelectionViewType> = mutableListOf()
    private var adapter: AddressAdapter? = null

    override fun createPresenter(configuration: PresenterConfiguration): AddressSelectionPresenter {
        return AddressSelectionPresenter(this, configuration)
    }

    override fun onViewCreated(savedInstanceState: Bundle?) {
        super.onViewCreated(savedInstanceState)
        presenter.getAccountDetails(accountNumber)
        setupRecyclerView()

        binding?.apply {
            toolbar.leftIcon.setOnClickListener {
                onIconTopNavBackClick()
            }
            saveButton.setOnClickListener {
                adapter?.let {
                    accountSelectionClick(it.getSelectedCO())
                }
            }
        }
    }

    private fun setupRecyclerView() {
        addressCards.clear()
        // The placeholder has an empty contract id, so saving with it selected does nothing.
        addressCards.add(AddressSelectionViewType(getEmptyAddress(), ""))

        adapter = AddressAdapter(
            addressCards,
            { _ ->
                binding?.saveButton?.enableButton(isEnabled = true)
            }
        )

        binding?.recyclerView?.apply {
            setHasFixedSize(true)
            adapter = this@AddressSelectionFragment.adapter
        }
    }

    private fun updateContractAccountSelection(accountDetails: AccountDetails) {
        addressCards.clear()

        accountDetails.contracts.forEachIndexed { index, contract ->
            addressCards.add(
                AddressSelectionViewType(
                    serviceAddress = contract.serviceAddress,
                    contractId = contract.contractId
                )
            )
            // For example, contracts A, B, C with B saved give selectedPosition 1. If none match,
            // the old value stays, so a placeholder selection at 0 would now point at A.
            // Preselecting here does not run the selection listener, so it does not enable the
            // save button.
            if (contract.contractId == presenter.userSettings.selectedCO) {
                adapter?.selectedPosition = index
            }
        }
        Clog.d("change address accountSelectionCards: " + addressCards.size.toString())
        // A full refresh is used because both the row count and the selected row can change.
        binding?.recyclerView?.adapter?.notifyDataSetChanged()
    }

    private fun onIconTopNavBackClick() {
        findNavController().navigateUp()
    }

    override fun setAccountDetails(accountDetails: AccountDetails) {
        updateContractAccountSelection(accountDetails)
    }

    override fun displayErrorMessage(error: String) {
        displayDialogError(error)
    }

    private fun getEmptyAddress(): Address {
        // Every field is empty except the seventh, which holds the placeholder string.
        return Address("", "", "", "", "", "", getString(R.string.placeholder_text), "")
    }

    private fun accountSelectionClick(contractId: String) {
        if (contractId.isEmpty()) return
        // The presenter stores the new contract id before navigation leaves the screen.
        presenter.updateContractId(contractId)
        findNavControllerSafely()?.navigateUp()
    }
}
