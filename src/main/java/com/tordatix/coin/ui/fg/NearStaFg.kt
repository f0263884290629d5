/*
 * Shows nearby bus stations in an expandable list, loads each station's lines only when its group
 * is opened, and then loads arrival info for each line. `getNearSta` fills `groupList` and
 * `childList` and builds a new adapter over them. The expand listener calls
 * `loadBusLinesForStation`, which retries the `getTfOne` lookup and adds a `BusItem` for each
 * line. Each `BusItem` then goes through `loadBusItemInfo`. The refresh button spins, passes the
 * ad and free-time checks in order, and reloads the stations through a fresh location fix.
 */
package com.tordatix.coin.ui.fg

import android.graphics.Color
import android.os.Bundle
import android.view.View
import androidx.lifecycle.viewModelScope
import com.tordatix.base.BaseMVVMFragment
import com.tordatix.base.utils.BasicUtil
import com.tordatix.base.utils.GoodUtil
import com.tordatix.base.view.dialog.CommonBottomDialog
import com.tordatix.basic.AppConfig
import com.tordatix.coin.R
import com.tordatix.coin.databinding.FgNearStaBinding
import com.tordatix.coin.dto.BusItem
import com.tordatix.coin.dto.StationGroup
import com.tordatix.coin.resp.BusApi
import com.tordatix.coin.ui.adapter.MyExpandableListAdapter
import com.tordatix.coin.utils.BusUtil
import com.tordatix.coin.utils.LocationHelper
import com.tordatix.ktx.adInterstitial
import com.tordatix.ktx.adReward
import com.tordatix.ktx.spGetLong
import com.tordatix.ktx.spPutLong
import com.tordatix.log.KLog
import com.tordatix.utils.time.time2Format
import com.tordatix.viewmodel.DefaultVM
import kotlinx.coroutines.launch

class NearStaFg : BaseMVVMFragment<FgNearStaBinding, DefaultVM>() {
    override fun getContentViewId(): Int = R.layout.fg_near_sta
    override fun createViewModel(): DefaultVM = DefaultVM()
    override fun doDataBind() {}

    // 分组数据
    private lateinit var groupList: List<StationGroup>
    // 子项数据，key 是分组名称
    private lateinit var childList: MutableMap<String, MutableList<BusItem>>

    /**
     * Wires only the refresh button; the station list itself is loaded from the framework
     * `onViewCreated(view, savedInstanceState)` below.
     */
    override fun onViewCreated() {
        binding.imgRefresh.setOnClickListener {
            binding.imgRefresh.animate().cancel() // 取消之前的动画
            binding.imgRefresh.rotation = 0f // 重置旋转角度
            // Resetting to 0 before animating to 360 makes each tap spin one full turn over 1000
            // ms, even when the last spin was cut off.
            binding.imgRefresh.animate().rotation(360f).setDuration(1000).start()
            // The checks run in order: pure mode, then an unexpired free-time stamp, then an
            // unexpired cancel stamp, and only then the dialog. A stamp that was never stored
            // reads as 0, which is never after the current time, so it falls through.
            if (BasicUtil.isPure()){
                KLog.i("纯净模式")
                refresh()
            }else if (spGetLong("LOCAL.COM.FREE_TIME", 0L) > System.currentTimeMillis()){
                KLog.i("免广告 到:"+time2Format(spGetLong("LOCAL.COM.FREE_TIME", 0L)))
                refresh()
            }else if (spGetLong("LOCAL.COM.CANCEL_TIME", 0L) > System.currentTimeMillis()){
                KLog.i("取消弹窗 到:"+time2Format(spGetLong("LOCAL.COM.CANCEL_TIME", 0L)))
                // The interstitial is shown and `refresh` runs at once, without waiting for the ad
                // to end.
                BasicUtil.adInterstitial(requireActivity(),"ad_native")
                refresh()
            }else{
                // The three lambdas set up the dialog view, handle the cancel button and handle
                // the ad-free button, in that order.
                CommonBottomDialog().show(requireActivity(),{ dialogBinding ->
                    dialogBinding.tvTitle.text = "免广告使用"
                    dialogBinding.tvTitle.setTextColor(Color.BLACK)
                    dialogBinding.tvAction.text = "免广告"
                    dialogBinding.tvContent.setTextColor(Color.BLACK)
                    val content = if (BasicUtil.isFreeWithGood()) "五星好评，免费去除所有广告使用,无广告打扰" else "观看一段激励广告，免费去除所有广告使用,无广告打扰"
                    dialogBinding.tvContent.text = content
                    dialogBinding.btnConfirm.setBackgroundColor(Color.parseColor("#398AFF"))
                    dialogBinding.btnCancel.setBackgroundColor(Color.parseColor("#ffffff"))
                },{
                    //取消
                    refresh()
                    // 4*60*60*1000L is 14,400,000 ms, four hours. Until then, taps take the
                    // interstitial branch instead of showing this dialog again.
                    spPutLong("LOCAL.COM.CANCEL_TIME",System.currentTimeMillis()+4*60*60*1000L)
                },{
                    //免广告
                    if (BasicUtil.isFreeWithGood()){
                        val goodUtil = GoodUtil {
                            freeSaveTime()
                        }
                        // `GoodUtil` is tied to the fragment lifecycle, and the callback given to
                        // it is what records the free time.
                        lifecycle.addObserver(goodUtil)
                    }else{
                        BasicUtil.adReward(requireActivity()){
                            freeSaveTime()
                        }
                    }
                })
            }
        }
    }

    /**
     * Sets the ad-close flag and stores a free-until time four hours ahead, so later taps take the
     * second branch and refresh with no ad. It does not refresh by itself.
     */
    private fun freeSaveTime() {
        AppConfig.adClose = true
        spPutLong("LOCAL.COM.FREE_TIME",System.currentTimeMillis()+4*60*60*1000L)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        getNearSta()
    }

    private fun getNearSta() {
        childList = mutableMapOf()
        // The callback replaces `groupList` and rebuilds `childList` with one empty list per
        // station name. An empty list means "not loaded yet" to the expand listener, and stations
        // with the same name share one list.
        BusUtil.searchNearbyBusStations(requireActivity()){ stations ->
            binding.tvSize.text = "共${stations.size}个"
            // 初始化分组和子项数据
            groupList = stations
            childList = mutableMapOf()
            groupList.forEach { group ->
                childList[group.name] = mutableListOf()
            }

            // 设置 Adapter
            setupExpandableListView()
        }
    }

    // 核心方法：获取某站点的所有公交线路（带重试）
    private fun loadBusLinesForStation(group: StationGroup, adapter: MyExpandableListAdapter, retryCount: Int = 0) {
        val stationName = group.name
        // `busList` is the same list object stored in the map, so lines added to it below appear
        // in the adapter's data.
        val busList = childList[stationName] ?: return
        // Retry counts 0 through 3 are allowed, so a station gets at most four requests before it
        // is marked as an error.
        val MAX_RETRY = 3

        viewModel.viewModelScope.launch {
            KLog.i("getTfOne:"+stationName)
            BusApi.getTfOne(stationName, {
                // Loading is cleared first and set back to true only when another attempt follows,
                // so the group never stays in the loading state after its last try.
                group.loading = false
                // Each of the four checks below uses the same rule. With `retryCount` 0, 1 or 2 it
                // calls itself again with one more; at 3 it sets `error` and stops.
                if (it.error_code != "0") {
                    KLog.i("$stationName 请求失败：${it.return_code}")
                    if (retryCount < MAX_RETRY) {
                        group.loading = true
                        group.error = false
                        // The notify is posted through the view, so it is skipped once the
                        // fragment's view is gone.
                        view?.post { adapter.notifyDataSetChanged() }
                        loadBusLinesForStation(group, adapter, retryCount + 1)
                    } else {
                        group.error = true
                        view?.post { adapter.notifyDataSetChanged() }
                    }
                    return@getTfOne
                }
                val returlList = it.returl_list
                if (returlList.isNullOrEmpty()) {
                    KLog.i("$stationName 的 returl_list 为空")
                    if (retryCount < MAX_RETRY) {
                        group.loading = true
                        group.error = false
                        view?.post { adapter.notifyDataSetChanged() }
                        loadBusLinesForStation(group, adapter, retryCount + 1)
                    } else {
                        group.error = true
                        view?.post { adapter.notifyDataSetChanged() }
                    }
                    return@getTfOne
                }

                // Keeps entries whose `xyname` holds this station's name with the bus-stop tag, or
                // any subway-station tag.
                val stopEntries = returlList.filter { returl -> returl?.xyname?.contains("$stationName[公交站]") == true || returl?.xyname?.contains("[地铁站]") == true }
                if (stopEntries.isNullOrEmpty()) {
                    KLog.i("$stationName 的公交站或地铁站信息为空")
                    if (retryCount < MAX_RETRY) {
                        group.loading = true
                        group.error = false
                        view?.post { adapter.notifyDataSetChanged() }
                        loadBusLinesForStation(group, adapter, retryCount + 1)
                    } else {
                        group.error = true
                        view?.post { adapter.notifyDataSetChanged() }
                    }
                    return@getTfOne
                }
                // Only the first matching entry supplies the line list.
                val xyaddress = stopEntries.first()?.xyaddress
                if (xyaddress.isNullOrEmpty()) {
                    KLog.i("$stationName 的 xyaddress 为空")
                    if (retryCount < MAX_RETRY) {
                        group.loading = true
                        group.error = false
                        view?.post { adapter.notifyDataSetChanged() }
                        loadBusLinesForStation(group, adapter, retryCount + 1)
                    } else {
                        group.error = true
                        view?.post { adapter.notifyDataSetChanged() }
                    }
                    return@getTfOne
                }
                // Splits on commas and drops any piece containing the line-count label. For
                // example, "1路,2路,共2条线路" yields `BusItem("1路")` and `BusItem("2路")`.
                val lines = xyaddress.split(",").filter { !it.contains("条线路") }.map { line -> BusItem(line) }
                val items = lines.toMutableList()
                busList.addAll(items)

                //每个站点请求多路公交车信息
                for (busItem in items) {
                    // Every line gets its own info request, launched separately.
                    loadBusItemInfo(busItem, adapter, stationName)
                }
                // 获取成功
                view?.post {
                    group.error = false
                    adapter.notifyDataSetChanged()
                }
            },{
                // The failure callback follows the same retry-or-error rule as the checks in the
                // success callback.
                group.loading = false
                if (retryCount < MAX_RETRY) {
                    group.loading = true
                    group.error = false
                    view?.post { adapter.notifyDataSetChanged() }
                    loadBusLinesForStation(group, adapter, retryCount + 1)
                } else {
                    group.error = true
                    view?.post { adapter.notifyDataSetChanged() }
                }
            })

        }
    }

    /**
     * Marks the item as loading before the request starts, then runs `fetchBusItemInfo` in
     * `viewModelScope` with this fragment, the adapter and the station name.
     */
    private fun loadBusItemInfo(item: BusItem, adapter: MyExpandableListAdapter, stationName: String) {
        item.loading = true
        viewModel.viewModelScope.launch {
            fetchBusItemInfo(item, this@NearStaFg,stationName, adapter)
        }
    }

    // 计算预计到站时间；线路信息不完整时直接置空并回调
    internal fun calculateEstimatedArrival(item: BusItem, stationName: String, onComplete: () -> Unit) {
        val lineStrId = item.bus_linestrid
        val lineNum = item.bus_linenum
        val staName = item.bus_staname
        // If the line id, line number or stop name is missing, the arrival list is set to empty
        // and `onComplete` runs at once, so the caller gets its callback either way.
        if (lineStrId.isNullOrEmpty() || lineNum.isNullOrEmpty() || staName.isNullOrEmpty()) {
            item.estimatedArrivalTimes = emptyList()
            onComplete()
            return
        }
        // Otherwise `onComplete` is handed to `fetchEstimatedArrival`, which owns calling it.
        viewModel.viewModelScope.launch {
            fetchEstimatedArrival(lineStrId, lineNum, staName, item, onComplete, stationName)
        }
    }

    // 设置 ExpandableListView
    private fun setupExpandableListView() {
        // 创建自定义适配器
        val adapter = MyExpandableListAdapter(requireContext(), groupList, childList)

        // A new adapter is built on each station reload, wrapping the `groupList` and `childList`
        // objects current at that moment.
        binding.listView.setAdapter(adapter)
        binding.listView.setGroupIndicator(null) // 有时也需要，以确保指示器不被绘制
        // 监听分组展开
        binding.listView.setOnGroupExpandListener { groupPosition ->
            // 当某个分组展开时，加载该分组的数据
            val group = groupList[groupPosition]
            val stationName = group.name
            // A group that ended in error still has an empty list and loading false, so collapsing
            // and reopening it starts a fresh round at retry 0.
            val busList = childList[stationName]
            // 如果数据尚未加载，则开始加载; a request still out is not sent again
            if (busList != null && busList.isEmpty() && !group.loading) {
                group.loading = true
                // The retry count starts at 0, which gives this group up to four attempts.
                loadBusLinesForStation(group,adapter,0)
            }
        }
    }

    /**
     * On a location failure nothing happens. On success the stations reload and a new adapter
     * replaces the old one, so lines loaded before are dropped.
     */
    private fun refresh() {
        LocationHelper.getLocation(requireActivity(), {
            // 获取位置失败的处理逻辑
        }, {
            // 获取位置成功的处理逻辑
            getNearSta()
        })
    }
}
