package com.tordatix.coin.vm

import android.text.TextUtils
import androidx.lifecycle.MutableLiveData
import com.tordatix.coin.R
import com.tordatix.coin.bean.bus.search.BusSearchDetail
import com.tordatix.utils.toast
import com.tordatix.viewmodel.SingleRecyclerViewModel

/** The bus line search. */
class BusSelectVM : SingleRecyclerViewModel<BusSearchDetail>() {
    val searchInfo = MutableLiveData("")
    val isEmpty = MutableLiveData(true)
    private var actionHide: () -> Unit = {}

    /** Closes the keyboard. */
    fun setActionHide(action: () -> Unit) {
        actionHide = action
    }

    fun search() {
        actionHide()
        if (TextUtils.isEmpty(searchInfo.value.orEmpty())) {
            toast("请输入搜索内容")
            return
        }
    }

    override fun layoutId() = R.layout.item_bus_search

    override fun variableId() = 24

    override fun diffItemHolder(oldItem: BusSearchDetail, newItem: BusSearchDetail) = oldItem.bus_staname == newItem.bus_staname

    override fun diffContentHolder(oldItem: BusSearchDetail, newItem: BusSearchDetail) = oldItem == newItem
}
