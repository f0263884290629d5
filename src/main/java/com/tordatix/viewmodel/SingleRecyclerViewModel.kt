/*
 * Turns one layout id and one variable id into the only row type, which accepts every item, so
 * ItemBinder.viewType returns 0 for each row.
 */
package com.tordatix.viewmodel

import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import com.tordatix.databinding.recyclerview.item.ItemBinder
import com.tordatix.databinding.recyclerview.item.ItemTypeBinderBase

/**
 * A list with one row layout, whose binding receives each item under variableId().
 */
abstract class SingleRecyclerViewModel<T> : RecyclerAndroidViewModel<T>() {
    abstract fun layoutId(): Int
    abstract fun variableId(): Int

    /**
     * layoutId() and variableId() are read anew, and a new binder is built, on each itemBinder()
     * call.
     */
    override fun itemBinder(): ItemBinder<T> = ItemBinder(listOf(object : ItemTypeBinderBase<T>(variableId(), layoutId()) {
        override fun canBinder(position: Int, data: T) = true
        override fun onBindViewHolder(viewDataBinding: ViewDataBinding, position: Int, data: T, viewHolder: RecyclerView.ViewHolder) {}
    }))
}
