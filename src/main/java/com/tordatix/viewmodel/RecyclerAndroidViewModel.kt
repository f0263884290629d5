package com.tordatix.viewmodel

import androidx.databinding.ViewDataBinding
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.RecyclerView
import com.tordatix.base.BaseViewModel
import com.tordatix.databinding.recyclerview.item.ItemBinder

/**
 * A view model that feeds a RecyclerView through RecyclerViewBindAdapter.setItemDiffHandler:
 * the rows, their types and the row callbacks, each read by the layout's binding.
 */
abstract class RecyclerAndroidViewModel<T> : BaseViewModel() {
    val data = MutableLiveData<List<T>>(emptyList())

    /** Minimum time in ms between two handled row clicks. */
    val intervalTime: Int = 500

    val itemClick: (Int, T) -> Unit = { position, item -> itemClick(position, item) }
    val itemLongClick: ((Int, T) -> Unit)? = null
    val diffItemHolder: (T, T) -> Boolean = { old, new -> diffItemHolder(old, new) }
    val diffContentHolder: (T, T) -> Boolean = { old, new -> diffContentHolder(old, new) }
    val itemBindViewHolder: (ViewDataBinding, Int, T, RecyclerView.ViewHolder) -> Unit =
        { binding, position, item, holder -> itemBindViewHolder(binding, position, item, holder) }
    val itemChangePayload: ((T, T, Int) -> Any?)? = null
    val itemChangeBindViewHolder: ((ViewDataBinding, Int, T, RecyclerView.ViewHolder, List<Any>) -> Unit)? = null

    abstract fun itemBinder(): ItemBinder<T>
    abstract fun diffItemHolder(oldItem: T, newItem: T): Boolean
    abstract fun diffContentHolder(oldItem: T, newItem: T): Boolean

    open fun itemClick(position: Int, item: T) {}

    open fun itemBindViewHolder(
        dataBinding: ViewDataBinding, position: Int,
        item: T, viewHolder: RecyclerView.ViewHolder
    ) {
    }

    /** Replaces the rows; the adapter diffs them against the shown ones. */
    fun diffUpdateData(list: List<T>) {
        data.value = list.toList()
    }
}
