/*
 * Fills a RecyclerView with AccountOptions rows. Each row's layout is inflated, and then the row's
 * text, icon and click handler are bound from the list entry at its position. The last entry hides
 * its underline.
 */
package com.lorlatec.cirro.screens.account.details

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.lorlatec.cirro.R

/**
 * A simple Adapter to display the possible Account Options in
 * the Account Details screen
 */
open class AccountOptionsAdapter(private var accountOptionsList: List<AccountOptions>) : RecyclerView.Adapter<AccountOptionsAdapter.AccountOptionsViewHolder>() {


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AccountOptionsViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val view = inflater.inflate(R.layout.item_account_options, parent, false)
        return AccountOptionsViewHolder(view)
    }

    /**
     * The row count follows the list given to the constructor, so an empty list shows no rows.
     */
    override fun getItemCount(): Int = accountOptionsList.size

    override fun onBindViewHolder(holder: AccountOptionsViewHolder, position: Int) {
        holder.bind(position)
    }

    /**
     * It is an inner class so that bind can read the adapter's list by position.
     */
    inner class AccountOptionsViewHolder(itemView : View) : RecyclerView.ViewHolder(itemView) {
        fun bind(itemPosition: Int) {
            val textView: TextView = itemView.findViewById(R.id.accountOptionsText)
            textView.text = accountOptionsList[itemPosition].text

            val imageView: ImageView = itemView.findViewById(R.id.accountOptionsIcon)
            imageView.setImageResource(accountOptionsList[itemPosition].iconId)

            // The handler is looked up once per bind and receives the tapped row view, so each
            // option decides what to do with it.
            val onClickAction = accountOptionsList[itemPosition].onClickAction
            itemView.setOnClickListener {
                onClickAction(it)
            }

            // The last Account Options doesn't have an underline
            if (itemPosition == accountOptionsList.size - 1) {
                // With three options, only position 2 matches size - 1 and loses its underline.
                val underLine: View = itemView.findViewById(R.id.accountOptionsUnderline)
                underLine.visibility = View.GONE
            }
        }
    }
}
