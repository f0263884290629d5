package com.drake.brv

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

/**
 * Stand-in for the BRV list library (not served by any registry), with the members the app
 * calls: rows typed by model class, each type choosing its layout, bound by onBind.
 */
class BindingAdapter : RecyclerView.Adapter<BindingAdapter.BindingViewHolder>() {
    val typePool = mutableMapOf<Class<*>, Any.(Int) -> Int>()
    private var onBind: (BindingViewHolder.() -> Unit)? = null

    /** The rows; setting them redraws the list. */
    var models: List<Any?>? = null
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    /** Rows of model class M take the layout that block gives for the model and its position. */
    inline fun <reified M> addType(noinline block: M.(Int) -> Int) {
        @Suppress("UNCHECKED_CAST")
        typePool[M::class.java] = block as Any.(Int) -> Int
    }

    fun onBind(block: BindingViewHolder.() -> Unit) {
        onBind = block
    }

    override fun getItemCount() = models?.size ?: 0

    override fun getItemViewType(position: Int): Int {
        val model = models!![position]!!
        val type = typePool.entries.first { it.key.isInstance(model) }.value
        return model.type(position)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        BindingViewHolder(LayoutInflater.from(parent.context).inflate(viewType, parent, false))

    override fun onBindViewHolder(holder: BindingViewHolder, position: Int) {
        holder.item = models!![position]
        onBind?.invoke(holder)
    }

    class BindingViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        internal var item: Any? = null

        @Suppress("UNCHECKED_CAST")
        fun <M> getModel(): M = item as M

        fun <V : View> findView(id: Int): V = itemView.findViewById<V>(id)!!
    }
}
