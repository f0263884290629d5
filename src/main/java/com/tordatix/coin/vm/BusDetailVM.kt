/*
 * Loads one way of a line's stations by its linestrid and diffs them into the list that
 * BusDetailAct observes. Rows count as the same station when their names match and are redrawn
 * when any field differs.
 */
package com.tordatix.coin.vm

import androidx.lifecycle.viewModelScope
import com.tordatix.coin.R
import com.tordatix.coin.bean.bus.detail.Station
import com.tordatix.coin.resp.BusApi
import com.tordatix.utils.toast
import com.tordatix.viewmodel.SingleRecyclerViewModel
import kotlinx.coroutines.launch

/** The stations of one way of a line, each marked where a bus is now. */
class BusDetailVM : SingleRecyclerViewModel<Station>() {
    fun getStations(lineStrId: String) {
        viewModelScope.launch {
            BusApi.getLineStations(lineStrId, {
                // Only error_code "0" fills the list; any other code toasts the service's
                // return_code, or a fallback when it is null.
                if (it.error_code == "0") diffUpdateData(it.data.orEmpty()) else toast(it.return_code ?: "查询失败")
            }, { toast("查询失败") })
        }
    }

    override fun layoutId() = R.layout.item_bus_detail

    override fun variableId() = 26

    override fun diffItemHolder(oldItem: Station, newItem: Station) = oldItem.bus_staname == newItem.bus_staname

    override fun diffContentHolder(oldItem: Station, newItem: Station) = oldItem == newItem
}
