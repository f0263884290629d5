/*
 * Backs an ExpandableListView: groups follow the StationGroup list in order, and each group's
 * children are looked up in the map by the group's name, so stations with the same name share
 * their lines. Every row is one of the platform's single TextView layouts. The lists and BusItem
 * objects are held by reference, so callers change BusItem fields and then call
 * notifyDataSetChanged to redraw.
 */
package com.tordatix.coin.ui.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseExpandableListAdapter
import android.widget.TextView
import com.tordatix.coin.dto.BusItem
import com.tordatix.coin.dto.StationGroup

/**
 * Nearby stations as groups, each with the lines that stop there (keyed by station name).
 */
class MyExpandableListAdapter(
    private val context: Context,
    private val groups: List<StationGroup>,
    private val children: Map<String, List<BusItem>>
) : BaseExpandableListAdapter() {
    override fun getGroupCount() = groups.size

    /**
     * A group whose name has no entry in the map shows no children.
     */
    override fun getChildrenCount(groupPosition: Int) = children[groups[groupPosition].name]?.size ?: 0

    override fun getGroup(groupPosition: Int) = groups[groupPosition]

    /**
     * Expects an entry for the group's name, which holds for any position within the count that
     * getChildrenCount reported.
     */
    override fun getChild(groupPosition: Int, childPosition: Int) = children[groups[groupPosition].name]!![childPosition]

    /**
     * Ids are plain positions, which shift when the lists change, so hasStableIds returns false.
     */
    override fun getGroupId(groupPosition: Int) = groupPosition.toLong()

    override fun getChildId(groupPosition: Int, childPosition: Int) = childPosition.toLong()

    override fun hasStableIds() = false

    override fun getGroupView(groupPosition: Int, isExpanded: Boolean, convertView: View?, parent: ViewGroup?): View {
        // Reuses convertView when given. A group whose lines failed to load gets a suffix after
        // its name, and that text is rebuilt on every bind.
        val view = convertView ?: LayoutInflater.from(context).inflate(android.R.layout.simple_expandable_list_item_1, parent, false)
        (view as TextView).text = getGroup(groupPosition).run { if (error) "$name（加载失败）" else name }
        return view
    }

    override fun getChildView(groupPosition: Int, childPosition: Int, isLastChild: Boolean, convertView: View?, parent: ViewGroup?): View {
        val view = convertView ?: LayoutInflater.from(context).inflate(android.R.layout.simple_list_item_1, parent, false)
        // The line name comes first, then each arrival, joined by spaces: line "12" with ["3分钟",
        // "9分钟"] shows "12 3分钟 9分钟"; with no arrivals only "12" shows.
        val item = getChild(groupPosition, childPosition)
        (view as TextView).text = (listOf(item.line) + item.estimatedArrivalTimes).joinToString(" ")
        return view
    }

    override fun isChildSelectable(groupPosition: Int, childPosition: Int) = true
}
