package com.tordatix.databinding.recyclerview.item

import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView

/**
 * One row type of a list: its layout, the binding variable that receives the item, and whether
 * it binds a given item.
 */
abstract class ItemTypeBinderBase<T>(val variableId: Int, val layoutId: Int) {
    abstract fun canBinder(position: Int, data: T): Boolean

    abstract fun onBindViewHolder(
        viewDataBinding: ViewDataBinding,
        position: Int,
        data: T,
        viewHolder: RecyclerView.ViewHolder
    )
}
