/*
 * Turns a multimap of contracts into selectable account rows, one per key, in key-set order. Each
 * row shows its key as an account number with a check digit, the primary service address, and a
 * collapsible list of the key's other addresses with an animated arrow. The adapter keeps
 * selection as a single position: clicking a row rebinds the previously selected row, marks the
 * clicked one and reports its position to the listener. Each ViewHolder keeps its own expansion
 * state, so that state stays with the holder when it is rebound.
 */
package com.lorlatec.cirro.screens.chooseAccount

import android.animation.LayoutTransition
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AccelerateInterpolator
import androidx.recyclerview.widget.RecyclerView
import clog.Clog
import com.google.common.collect.Multimap
import com.melroria.core.models.account.details.Address
import com.melroria.core.rest.rawModels.login.ContractDO
import com.melroria.core.utils.AddressUtils
import com.melroria.core.utils.SystemUtils
import com.lorlatec.cirro.R
import com.lorlatec.cirro.databinding.ItemChooseAccountAddressBinding
import com.lorlatec.cirro.databinding.ItemChooseAccountBinding

/**
 * A selectedPosition of -1 means no row is selected.
 */
class AccountAdapter(
    private val accounts: Multimap<String, ContractDO>,
    private val selectionListener: ((Int) -> Unit)? = null,
    private var selectedPosition: Int = -1
) : RecyclerView.Adapter<AccountAdapter.ViewHolder>() {

    companion object {
        /**
         * These are absolute rotation targets: 0 degrees while collapsed and 180 degrees once
         * expanded, each reached over 200 ms.
         */
        const val arrowAnimationTime = 200L
        const val arrowExpand = 0f
        const val arrowCollapse = 180f
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = ItemChooseAccountBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    /**
     * Contracts that share a key share one row.
     */
    override fun getItemCount(): Int = accounts.keySet().size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(position)
    }

    /**
     * Maps the selected row back to its key using the same key-set order that bind uses.
     */
    val selectedAccountNumber: String get() = accounts.keySet().elementAt(selectedPosition)

    fun isSelected(position: Int): Boolean = selectedPosition == position

    inner class ViewHolder(private val binding: ItemChooseAccountBinding, private var expanded: Boolean = false) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(itemPosition: Int) {
            val currentAccount = accounts.keySet().elementAt(itemPosition)
            // After reversing, the key's last contract becomes the first one, which supplies the
            // check digit and the main address.
            val accountList = accounts.get(currentAccount).reversed()
            val selectViews: () -> Unit = {
                itemView.isSelected = isSelected(itemPosition)
                binding.checkmark.isSelected = isSelected(itemPosition)
            }
            selectViews()
            // The Long conversion prints the number without leading zeros, so a key parsing to 123
            // with check digit 4 shows as "123-4".
            binding.accountNumber.text = "${SystemUtils.removeLeadingZeroes(currentAccount).toLong()}-${accountList.first().caCheckDigit}"
            binding.addressesContainer.address.text = AddressUtils.toMultiLine(Address.from(accountList.first().serviceAddressDO))
            (itemView as ViewGroup).layoutTransition?.enableTransitionType(LayoutTransition.CHANGING)
            binding.additionalAddressesContainer.layoutTransition?.enableTransitionType(LayoutTransition.CHANGING)
            // The show-more views stay INVISIBLE so the row keeps its space. The touch area is
            // then set GONE so it can't be clicked.
            if (accountList.size <= 1) {
                showMoreItems().let { items ->
                    items.forEach {
                        it.visibility = View.INVISIBLE
                    }
                }
                binding.moreTouchArea.visibility = View.GONE
            } else {
                // Setting these views back to VISIBLE is needed because a recycled holder may have
                // hidden them for a single-address account.
                showMoreItems().let { items ->
                    items.forEach {
                        it.visibility = View.VISIBLE
                    }
                }
            }
            // Three contracts give a count of 2 for the plural label. An empty list would give -1,
            // which is clamped to 0.
            val additionalAddressesCount = (accountList.size - 1).coerceAtLeast(0)
            val showMoreAddresses: (Boolean) -> Unit = { expand: Boolean ->
                binding.additionalAddressesContainer.removeAllViews()
                if (expand) {
                    addAddresses(binding.additionalAddressesContainer, accountList)
                    // The wrap button appears only when expanded with five or more contracts,
                    // which means at least four extra addresses.
                    if (accountList.size >= 5) {
                        binding.wrapButton.visibility = View.VISIBLE
                    }
                    binding.moreText.text = itemView.resources.getText(R.string.choose_account_show_less)
                    animateRotation(binding.moreButton, arrowCollapse)
                } else {
                    Clog.d("showMoreLabel, additionalAddressesCount: $additionalAddressesCount, accountList.size: ${accountList.size}")
                    binding.wrapButton.visibility = View.GONE
                    binding.moreText.text =
                        itemView.resources.getQuantityString(R.plurals.choose_account_addresses_label, additionalAddressesCount, additionalAddressesCount)
                    animateRotation(binding.moreButton, arrowExpand)
                }
            }
            // Rebinding redraws the list in the holder's current expansion state.
            showMoreAddresses(expanded)
            itemView.setOnClickListener {
                // Passing a payload still calls onBindViewHolder for the old row, which clears its
                // selected look.
                notifyItemChanged(selectedPosition, Unit) // unselect previous item
                selectedPosition = itemPosition
                selectViews()
                selectionListener?.invoke(selectedPosition)
            }
            // The list is redrawn for the opposite state before the flag flips. The touch area and
            // the wrap button share this toggle.
            val toggle: (View) -> Unit = { _ ->
                showMoreAddresses(!expanded)
                expanded = !expanded
            }
            binding.moreTouchArea.setOnClickListener(toggle)
            binding.wrapButton.setOnClickListener(toggle)
        }

        /**
         * Starts at index 1 because bind already shows the first contract's address.
         */
        private fun addAddresses(parent: ViewGroup, accountsList: Collection<ContractDO>) {
            val size = accountsList.size
            for (i in 1 until size) {
                val cdo = accountsList.elementAt(i)
                val binding = ItemChooseAccountAddressBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
                binding.address.text = AddressUtils.toMultiLine(Address.from(cdo.serviceAddressDO))
                // Animate layout changes inside the address item
                binding.root.layoutTransition?.enableTransitionType(LayoutTransition.CHANGING)
                parent.addView(binding.root)
            }
        }

        private fun showMoreItems(): List<View> = listOf(binding.moreButton, binding.moreText, binding.moreTouchArea)
        /**
         * Animates the view from its current rotation to the given angle with an accelerating
         * curve.
         */
        private fun animateRotation(view: View, angle: Float) {
            view.animate()
                .rotation(angle)
                .setDuration(arrowAnimationTime)
                .setInterpolator(AccelerateInterpolator())
                .start()
        }
    }
}
