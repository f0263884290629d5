/*
 * Line search: search hides the keyboard, turns down an empty box, then looks up lines matching
 * the trimmed text in the city stored under HomeVM.SELECT_CITY, without a station. Results are
 * diffed into the list, isEmpty drives the empty state, and a tapped row opens that line's
 * details.
 */
package com.tordatix.coin.vm

import android.text.TextUtils
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.tordatix.coin.R
import com.tordatix.coin.bean.bus.search.BusSearchDetail
import com.tordatix.coin.resp.BusApi
import com.tordatix.coin.ui.act.BusDetailAct
import com.tordatix.ktx.spGetString
import com.tordatix.utils.toast
import com.tordatix.viewmodel.SingleRecyclerViewModel
import kotlinx.coroutines.launch

/** The bus line search. */
class BusSelectVM : SingleRecyclerViewModel<BusSearchDetail>() {
    val searchInfo = MutableLiveData("")
    val isEmpty = MutableLiveData(true)
    /**
     * Does nothing until a view sets it, so search can run without one.
     */
    private var actionHide: () -> Unit = {}

    /** Closes the keyboard. */
    fun setActionHide(action: () -> Unit) {
        actionHide = action
    }

    fun search() {
        // Runs before the empty check, so the keyboard closes even when the search is turned down.
        actionHide()
        // Only an empty string is turned down here; text of spaces passes and reaches the request
        // trimmed to an empty keyword.
        if (TextUtils.isEmpty(searchInfo.value.orEmpty())) {
            toast("请输入搜索内容")
            return
        }
        viewModelScope.launch {
            BusApi.searchLine(searchInfo.value.orEmpty().trim(), spGetString(HomeVM.SELECT_CITY), null, {
                if (it.error_code == "0") {
                    // Set only on a success answer; an error code or a failed request leaves the
                    // previous rows and empty state as they were.
                    isEmpty.value = it.data.isNullOrEmpty()
                    diffUpdateData(it.data.orEmpty())
                } else {
                    toast(it.return_code ?: "查询失败")
                }
            }, { toast("查询失败") })
        }
    }

    /**
     * The search result goes over as JSON, and BusDetailAct reads it back as BusCollectDB by its
     * field names.
     */
    override fun itemClick(position: Int, item: BusSearchDetail) = BusDetailAct.start(item)

    override fun layoutId() = R.layout.item_bus_search

    override fun variableId() = 24

    override fun diffItemHolder(oldItem: BusSearchDetail, newItem: BusSearchDetail) = oldItem.bus_staname == newItem.bus_staname

    override fun diffContentHolder(oldItem: BusSearchDetail, newItem: BusSearchDetail) = oldItem == newItem
}
