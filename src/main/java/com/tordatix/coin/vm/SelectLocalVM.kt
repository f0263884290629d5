/*
 * Runs a search with the text in searchInfo through BusApi.getTfOne and feeds the returned list
 * into the inherited recycler list with diffUpdateData. Answer code "0" with a non-empty list
 * clears isEmpty and shows the rows. Code "011" repeats the search once, counted in retrySize. Any
 * other code or a request error shows a toast. Item clicks go to actionItemClick, which must be
 * assigned before any click.
 */
package com.tordatix.coin.vm

import android.text.TextUtils
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.tordatix.coin.R
import com.tordatix.coin.bean.tfrone.Returl
import com.tordatix.coin.resp.BusApi
import com.tordatix.log.KLog
import com.tordatix.utils.toast
import com.tordatix.viewmodel.SingleRecyclerViewModel
import kotlinx.coroutines.launch

class SelectLocalVM : SingleRecyclerViewModel<Returl>() {
    val searchInfo = MutableLiveData("")
    val isEmpty = MutableLiveData(true)

    fun search() {
        // A null or empty query shows a toast and sends no request, but text made only of spaces
        // is still sent.
        if (TextUtils.isEmpty(searchInfo.value.orEmpty())) {
            toast("请输入搜索内容")
            return
        }
        viewModelScope.launch {
            BusApi.getTfOne(searchInfo.value.orEmpty(), success = {
                when (it.error_code) {
                    "0" -> {
                        retrySize = 0
                        // A null list skips this check and still clears isEmpty below, while an
                        // empty list shows a toast and leaves isEmpty and the rows unchanged.
                        it.returl_list?.let { list ->
                            if (list.isEmpty()) {
                                toast("查询失败")
                                return@getTfOne
                            }
                        }
                        isEmpty.value = false
                        it.returl_list?.let { list ->
                            diffUpdateData(list)
                        }
                    }

                    "011" -> {
                        //重试一次
                        KLog.i("重试一次")
                        // Allows one retry: the first "011" makes this 1 and searches again. A
                        // second "011" in a row makes it 2, which resets it to 0 and reports
                        // failure. An answer "0" resets it too.
                        retrySize += 1
                        if (retrySize > 1) {
                            retrySize = 0
                            toast("查询失败")
                            return@getTfOne
                        }
                        // The retry calls search() again, which rereads searchInfo, so it uses
                        // whatever text is current at that moment.
                        search()
                    }

                    else -> {
                        toast("查询失败")
                    }
                }
            }, error = {
                toast("查询失败")
            })
        }

    }

    private var retrySize: Int = 0

    /**
     * Being lateinit, reading this in itemClick before it is set throws
     * UninitializedPropertyAccessException.
     */
    lateinit var actionItemClick: (Returl) -> Unit

    override fun diffContentHolder(oldItem: Returl, newItem: Returl): Boolean {
        return false
    }

    override fun diffItemHolder(oldItem: Returl, newItem: Returl): Boolean {
        return false
    }

    override fun itemClick(position: Int, item: Returl) {
        super.itemClick(position, item)
        actionItemClick(item)
    }

    override fun layoutId(): Int {
        return R.layout.item_local_search
    }

    // data binding variable id for the item layout
    override fun variableId(): Int {
        return 25
    }
}
