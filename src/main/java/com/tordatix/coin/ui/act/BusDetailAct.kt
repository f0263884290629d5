package com.tordatix.coin.ui.act

import android.widget.ImageView
import androidx.lifecycle.viewModelScope
import com.tordatix.base.BaseMVVMActivity
import com.tordatix.coin.R
import com.tordatix.coin.bean.bus.detail.Station
import com.tordatix.coin.databinding.ActBusDetailBinding
import com.tordatix.coin.db.BusCollectDB
import com.tordatix.coin.resp.BusApi
import com.tordatix.databinding.recyclerview.adapter.RecyclerViewBindAdapter
import com.tordatix.databinding.view.setOnClickAnim
import com.tordatix.http.HttpManager
import com.tordatix.utils.startAct
import com.tordatix.utils.toast
import com.tordatix.viewmodel.SingleRecyclerViewModel
import kotlinx.coroutines.launch

/**
 * A line (one way of it): its stations, where its buses are, and the favourite mark that adds or
 * removes it from the favourites.
 */
class BusDetailAct : BaseMVVMActivity<ActBusDetailBinding, BusDetailAct.StationVM>() {
    class StationVM : SingleRecyclerViewModel<Station>() {
        override fun layoutId() = R.layout.item_bus_detail
        override fun variableId() = 26
        override fun diffItemHolder(oldItem: Station, newItem: Station) = oldItem.bus_staname == newItem.bus_staname
        override fun diffContentHolder(oldItem: Station, newItem: Station) = oldItem == newItem
    }

    private val line by lazy { HttpManager.gson.fromJson(intent.getStringExtra(LINE), BusCollectDB::class.java) }

    override fun getContentViewId() = R.layout.act_bus_detail

    override fun createViewModel() = StationVM()

    override fun doDataBind() {
        viewModel.data.observe(this) {
            viewModel.run {
                RecyclerViewBindAdapter.setItemDiffHandler(binding.ry, data, itemBinder(), diffItemHolder, diffContentHolder,
                    null, null, intervalTime, null, null, null)
            }
        }
    }

    override fun onCreate() {
        findViewById<ImageView>(R.id.img_back)!!.setOnClickAnim { finish() }
        binding.tvTitle.text = "${line.bus_staname} ${line.bus_stastan} → ${line.bus_endstan}"
        val collect = findViewById<ImageView>(R.id.img_collect)!!
        fun mark(on: Boolean) {
            collect.isSelected = on
            collect.setImageResource(if (on) R.drawable.ic_collect_yes else R.drawable.ic_collect)
        }
        mark(BusCollectDB.isCollected(this, line.bus_linestrid))
        collect.setOnClickAnim {
            if (collect.isSelected) line.delete(this) else line.save(this)
            mark(!collect.isSelected)
        }
        viewModel.viewModelScope.launch {
            BusApi.getLineStations(line.bus_linestrid, {
                if (it.error_code == "0") viewModel.diffUpdateData(it.data.orEmpty()) else toast(it.return_code ?: "查询失败")
            }, { toast("查询失败") })
        }
    }

    companion object {
        private const val LINE = "line"

        /** Opens a line given by its fields (a search result or a favourite). */
        fun start(line: Any) = startAct(BusDetailAct::class.java) { putExtra(LINE, HttpManager.gson.toJson(line)) }
    }
}
