/*
 * Bind adapters that keep one BindAdapter per RecyclerView. setItemDiffHandler makes the adapter
 * on its first call, puts the new callbacks on it at every call, and submits the LiveData's
 * current list for ListAdapter to diff through Diff. Diff reads the adapter's comparison lambdas
 * each time it compares, so the latest ones set are the ones used, and equals is used when none
 * are set. ItemBinder chooses a row type by position and item; that type's layout is inflated and
 * the item is set on its variableId.
 */
package com.tordatix.databinding.recyclerview.adapter

import android.annotation.SuppressLint
import android.os.SystemClock
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.tordatix.databinding.recyclerview.item.ItemBinder

/**
 * Binding adapters that the layouts' bindings call for their RecyclerViews.
 */
object RecyclerViewBindAdapter {

    /**
     * Shows data's rows in the RecyclerView, with the row types of itemBinder. The adapter is
     * made once per view; later calls hand it the new callbacks and rows, which it diffs.
     */
    @JvmStatic
    fun <T : Any> setItemDiffHandler(
        recyclerView: RecyclerView,
        data: MutableLiveData<List<T>>?,
        itemBinder: ItemBinder<T>?,
        diffItemHolder: ((T, T) -> Boolean)?,
        diffContentHolder: ((T, T) -> Boolean)?,
        itemClick: ((Int, T) -> Unit)?,
        itemLongClick: ((Int, T) -> Unit)?,
        intervalTime: Int,
        itemBindViewHolder: ((ViewDataBinding, Int, T, RecyclerView.ViewHolder) -> Unit)?,
        itemChangePayload: Function3<*, *, *, *>?,
        itemChangeBindViewHolder: ((ViewDataBinding, Int, T, RecyclerView.ViewHolder, List<Any>) -> Unit)?
    ) {
        // Without a binder nothing is set up, not even the layout manager.
        if (itemBinder == null) return
        // A vertical LinearLayoutManager is added only when none is set, so a grid set through
        // setGridLayoutManager or the layout stays.
        if (recyclerView.layoutManager == null) {
            recyclerView.layoutManager = LinearLayoutManager(recyclerView.context)
        }
        // Reuses the attached adapter when it is a BindAdapter; with no adapter, or one of another
        // class, a new one is made and attached. The cast is unchecked, so an existing BindAdapter
        // is reused whatever item type it was made for.
        @Suppress("UNCHECKED_CAST")
        val adapter = recyclerView.adapter as? BindAdapter<T> ?: BindAdapter<T>().also { recyclerView.adapter = it }
        adapter.itemBinder = itemBinder
        adapter.diffItemHolder = diffItemHolder
        adapter.diffContentHolder = diffContentHolder
        adapter.itemClick = itemClick
        adapter.itemLongClick = itemLongClick
        adapter.intervalTime = intervalTime
        adapter.itemBindViewHolder = itemBindViewHolder
        adapter.itemChangeBindViewHolder = itemChangeBindViewHolder
        // A null value submits an empty list, which removes every row.
        adapter.submitList(data?.value)
    }

    @JvmStatic
    fun setGridLayoutManager(recyclerView: RecyclerView, spanCount: Int) {
        recyclerView.layoutManager = GridLayoutManager(recyclerView.context, spanCount)
    }

    class BindHolder(val binding: ViewDataBinding) : RecyclerView.ViewHolder(binding.root)

    /**
     * The private constructor lets the Diff be made first, passed to ListAdapter, and then linked
     * back to this adapter in init.
     */
    class BindAdapter<T : Any> private constructor(diff: Diff<T>) : ListAdapter<T, BindHolder>(diff) {
        constructor() : this(Diff())
        lateinit var itemBinder: ItemBinder<T>
        var diffItemHolder: ((T, T) -> Boolean)? = null
        var diffContentHolder: ((T, T) -> Boolean)? = null
        var itemClick: ((Int, T) -> Unit)? = null
        var itemLongClick: ((Int, T) -> Unit)? = null
        var intervalTime = 0
        var itemBindViewHolder: ((ViewDataBinding, Int, T, RecyclerView.ViewHolder) -> Unit)? = null
        var itemChangeBindViewHolder: ((ViewDataBinding, Int, T, RecyclerView.ViewHolder, List<Any>) -> Unit)? = null
        /**
         * Shared by every row, so intervalTime spaces out clicks across the whole list: with 500,
         * clicks at 1000 and 1300 ms run only the first, and a third at 1500 runs.
         */
        private var lastClick = 0L

        init {
            diff.adapter = this
        }

        /**
         * The view type is an index into itemBinder.binders, which onCreateViewHolder uses to pick
         * the layout.
         */
        override fun getItemViewType(position: Int) = itemBinder.viewType(position, getItem(position))

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BindHolder {
            val binding: ViewDataBinding = DataBindingUtil.inflate(
                LayoutInflater.from(parent.context), itemBinder.binders[viewType].layoutId, parent, false
            )
            return BindHolder(binding)
        }

        /**
         * The partial bind runs only when there are payloads and a handler for them; otherwise the
         * row is fully bound again.
         */
        override fun onBindViewHolder(holder: BindHolder, position: Int, payloads: MutableList<Any>) {
            val change = itemChangeBindViewHolder
            if (payloads.isNotEmpty() && change != null) {
                change(holder.binding, position, getItem(position), holder, payloads)
            } else {
                onBindViewHolder(holder, position)
            }
        }

        override fun onBindViewHolder(holder: BindHolder, position: Int) {
            val item = getItem(position)
            val type = itemBinder.binders[itemBinder.viewType(position, item)]
            holder.binding.setVariable(type.variableId, item)
            // The position is read when the click happens rather than when the row was bound, so
            // the index matches the current list; a row being removed reports NO_POSITION and is
            // ignored.
            holder.itemView.setOnClickListener {
                val now = SystemClock.elapsedRealtime()
                val index = holder.bindingAdapterPosition
                if (now - lastClick >= intervalTime && index != RecyclerView.NO_POSITION) {
                    lastClick = now
                    itemClick?.invoke(index, getItem(index))
                }
            }
            holder.itemView.setOnLongClickListener {
                val index = holder.bindingAdapterPosition
                // Returns true, consuming the long press, only when itemLongClick is set;
                // otherwise the event goes on.
                itemLongClick?.let { if (index != RecyclerView.NO_POSITION) it(index, getItem(index)) } != null
            }
            // after the row click, so that a row type's own listeners (set below) take its place
            type.onBindViewHolder(holder.binding, position, item, holder)
            itemBindViewHolder?.invoke(holder.binding, position, item, holder)
            // Applies the bound values at once, so the row is measured with its content.
            holder.binding.executePendingBindings()
        }
    }

    class Diff<T : Any> : DiffUtil.ItemCallback<T>() {
        var adapter: BindAdapter<T>? = null

        /**
         * With no adapter linked or no lambda set, items match by equals.
         */
        override fun areItemsTheSame(oldItem: T, newItem: T) =
            adapter?.diffItemHolder?.invoke(oldItem, newItem) ?: (oldItem == newItem)

        @SuppressLint("DiffUtilEquals")
        override fun areContentsTheSame(oldItem: T, newItem: T) =
            adapter?.diffContentHolder?.invoke(oldItem, newItem) ?: (oldItem == newItem)
    }
}
