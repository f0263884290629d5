/*
 * Reads the line handed over in the intent, shows its title and favourite mark, and asks
 * BusDetailVM for the line's stations. Each new station list goes to RecyclerViewBindAdapter,
 * which diffs it into the RecyclerView. A tap on the mark first writes the change to BusCollectDB
 * and then flips the icon.
 */
package com.tordatix.coin.ui.act

import com.tordatix.base.BaseMVVMActivity
import com.tordatix.coin.R
import com.tordatix.coin.databinding.ActBusDetailBinding
import com.tordatix.coin.db.BusCollectDB
import com.tordatix.coin.vm.BusDetailVM
import com.tordatix.databinding.recyclerview.adapter.RecyclerViewBindAdapter
import com.tordatix.databinding.view.setOnClickAnim
import com.tordatix.http.HttpManager
import com.tordatix.utils.startAct

/**
 * A line (one way of it): its stations, where its buses are, and the favourite mark that adds or
 * removes it from the favourites.
 */
class BusDetailAct : BaseMVVMActivity<ActBusDetailBinding, BusDetailVM>() {
    /**
     * Parsed lazily on first use, from the JSON that start puts in the intent; any object whose
     * field names match BusCollectDB can come in this way.
     */
    private val line by lazy { HttpManager.gson.fromJson(intent.getStringExtra(LINE), BusCollectDB::class.java) }

    override fun getContentViewId() = R.layout.act_bus_detail

    override fun createViewModel() = BusDetailVM()

    override fun doDataBind() {
        // Every change of the station list is handed to the one bind adapter of binding.ry; no
        // click handlers are passed, so station rows do nothing when tapped.
        viewModel.data.observe(this) {
            viewModel.run {
                RecyclerViewBindAdapter.setItemDiffHandler(binding.ry, data, itemBinder(), diffItemHolder, diffContentHolder,
                    null, null, intervalTime, null, null, null)
            }
        }
    }

    override fun onCreate() {
        binding.imgBack.setOnClickAnim { finish() }
        binding.tvTitle.text = "${line.bus_staname} ${line.bus_stastan} → ${line.bus_endstan}"
        val collect = binding.imgCollect
        // Keeps isSelected and the icon in step; the click handler reads isSelected to decide
        // whether to save or delete.
        fun mark(on: Boolean) {
            collect.isSelected = on
            collect.setImageResource(if (on) R.drawable.ic_collect_yes else R.drawable.ic_collect)
        }
        // The first state comes from the database, looked up by bus_linestrid.
        mark(BusCollectDB.isCollected(this, line.bus_linestrid))
        collect.setOnClickAnim {
            // Marked means already a favourite, so the tap deletes it; otherwise it saves it, and
            // the line after that flips the mark.
            if (collect.isSelected) line.delete(this) else line.save(this)
            mark(!collect.isSelected)
        }
        // Runs after the views are set up; the stations arrive through the data observer above.
        viewModel.getStations(line.bus_linestrid)
    }

    companion object {
        private const val LINE = "line"

        /** Opens a line given by its fields (a search result or a favourite). */
        fun start(line: Any) = startAct(BusDetailAct::class.java) { putExtra(LINE, HttpManager.gson.toJson(line)) }
    }
}
