/*
 * Backs an expandable list with a list of question strings and a map from question to answer,
 * giving each group exactly one child. Group views and child views are built from two separate
 * item layouts. A recycled convertView is rebound instead of inflated again.
 */
package com.lorlatec.cirro.listViews.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseExpandableListAdapter
import com.lorlatec.cirro.databinding.ExpandableItemBinding
import com.lorlatec.cirro.databinding.ExpandableTitleBinding

/**
 * Frequently-asked-questions list: each group is a question from [titles], and opening it shows
 * its one child, the answer that [details] keeps under the same question text.
 */
class ExpandableListAdapter(
    private val titles: List<String>,
    private val details: Map<String, String>,
) : BaseExpandableListAdapter() {

    override fun getGroupCount(): Int = titles.size

    /**
     * Always 1, even for a question with no answer; that child then shows empty text.
     */
    override fun getChildrenCount(groupPosition: Int): Int = 1

    override fun getGroup(groupPosition: Int): String = titles[groupPosition]

    /**
     * A question with no entry in the map gives an empty string rather than null.
     */
    override fun getChild(groupPosition: Int, childPosition: Int): String = details[titles[groupPosition]].orEmpty()

    /**
     * Positions double as ids, which is why hasStableIds reports false.
     */
    override fun getGroupId(groupPosition: Int): Long = groupPosition.toLong()

    override fun getChildId(groupPosition: Int, childPosition: Int): Long = childPosition.toLong()

    override fun hasStableIds(): Boolean = false

    /**
     * Answers cannot be selected or clicked.
     */
    override fun isChildSelectable(groupPosition: Int, childPosition: Int): Boolean = false

    override fun getGroupView(groupPosition: Int, isExpanded: Boolean, convertView: View?, parent: ViewGroup): View {
        // A recycled view is rebound. A new one is inflated without attaching, because the list
        // adds it itself.
        val binding = convertView?.let { ExpandableTitleBinding.bind(it) }
            ?: ExpandableTitleBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        binding.listTitle.text = getGroup(groupPosition)
        return binding.root
    }

    override fun getChildView(groupPosition: Int, childPosition: Int, isLastChild: Boolean, convertView: View?, parent: ViewGroup): View {
        val binding = convertView?.let { ExpandableItemBinding.bind(it) }
            ?: ExpandableItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        // Goes through getChild, so the empty-answer fallback applies here too.
        binding.expandedListItem.text = getChild(groupPosition, childPosition)
        return binding.root
    }
}
