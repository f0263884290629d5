/*
 * Gathers the row types a subclass adds in multipleItem into an ItemBinder, whose first-match rule
 * makes their order decide which type an item gets.
 */
package com.tordatix.viewmodel

import com.tordatix.databinding.recyclerview.item.ItemBinder
import com.tordatix.databinding.recyclerview.item.ItemTypeBinderBase

/**
 * A list with several row types, listed by multipleItem.
 */
abstract class MultipleRecyclerViewModel<T> : RecyclerAndroidViewModel<T>() {
    abstract fun multipleItem(list: MutableList<ItemTypeBinderBase<T>>)

    override fun itemBinder(): ItemBinder<T> = ItemBinder(mutableListOf<ItemTypeBinderBase<T>>().also { multipleItem(it) })
}
