/*
 * Fills a RecyclerView with the service addresses from a list of AddressSelectionViewType entries.
 * Each row is inflated from the service address layout and shows one entry's serviceAddress as
 * multi-line text.
 */
package com.lorlatec.cirro.screens.account.details

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.melroria.core.utils.AddressUtils
import com.lorlatec.cirro.R
import com.lorlatec.cirro.listViews.viewTypes.AddressSelectionViewType

/**
 * A simple Adapter to display the Service Addresses in the Account Details screen
 */
open class ServiceAddressAdapter(
    private var serviceAddressList: List<AddressSelectionViewType>
) : RecyclerView.Adapter<ServiceAddressAdapter.ServiceViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ServiceViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val view = inflater.inflate(R.layout.item_service_address, parent, false)
        return ServiceViewHolder(view)
    }

    /**
     * The row count is the size of the list given to the constructor, so an empty list shows no
     * rows.
     */
    override fun getItemCount(): Int = serviceAddressList.size

    override fun onBindViewHolder(holder: ServiceViewHolder, position: Int) {
        holder.bind(position)
    }

    /**
     * It is an inner class so that bind can index the adapter's list directly.
     */
    inner class ServiceViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        fun bind(itemPosition: Int) {
            val textView: TextView = itemView.findViewById(R.id.cardServiceAddress)
            // Only the serviceAddress field of each entry is shown; AddressUtils.toMultiLine turns
            // it into the card's multi-line text.
            textView.text = AddressUtils.toMultiLine(serviceAddressList[itemPosition].serviceAddress)
        }
    }
}
