/*
 * Favourite lines: all BusCollectDB rows are read when the view model is made and again on every
 * pull to refresh, diffed into the list, and then isEmpty and isRefreshing are updated. Two rows
 * count as the same favourite when bus_linestrid matches.
 */
package com.tordatix.coin.vm

import androidx.lifecycle.MutableLiveData
import com.tordatix.coin.R
import com.tordatix.coin.db.BusCollectDB
import com.tordatix.coin.ui.act.BusDetailAct
import com.tordatix.utils.Utils
import com.tordatix.viewmodel.SingleRecyclerViewModel

/** The favourite lines, with their empty state and pull to refresh. */
class CollectVM : SingleRecyclerViewModel<BusCollectDB>() {
    val isEmpty = MutableLiveData(true)
    val isRefreshing = MutableLiveData(false)

    init {
        // Loads in init, so the list has the stored favourites before any observer binds.
        onRefresh()
    }

    /** Reloads the favourites from the database. */
    fun onRefresh() {
        diffUpdateData(BusCollectDB.all(Utils.getApp()))
        isEmpty.value = data.value.isNullOrEmpty()
        // Cleared after the reload, which stops the refresh spinner once the new rows are in.
        isRefreshing.value = false
    }

    override fun itemClick(position: Int, item: BusCollectDB) = BusDetailAct.start(item)

    override fun layoutId() = R.layout.item_bus_collect

    override fun variableId() = 7

    override fun diffItemHolder(oldItem: BusCollectDB, newItem: BusCollectDB) = oldItem.bus_linestrid == newItem.bus_linestrid

    override fun diffContentHolder(oldItem: BusCollectDB, newItem: BusCollectDB) = oldItem == newItem
}
