package com.tordatix.databinding.recyclerview.item

/**
 * The row types of a list; an item takes the first type whose canBinder accepts it.
 */
class ItemBinder<T>(val binders: List<ItemTypeBinderBase<T>>) {
    fun viewType(position: Int, data: T): Int =
        binders.indexOfFirst { it.canBinder(position, data) }.coerceAtLeast(0)
}
