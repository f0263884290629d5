/*
 * Shows one route as a list of sections, choosing a walking or a transit row layout for each
 * section by its type. Walking rows show distance and duration. Transit rows show departure and
 * arrival stops, the line name drawn on its own colour, the headsign, and the stop count with
 * duration. Route data is read once in onCreate, and the title comes from the NAME extra.
 */
package com.tordatix.coin.ui.act

import android.graphics.Color
import android.widget.TextView
import com.drake.brv.utils.linear
import com.drake.brv.utils.setup
import com.huawei.hms.navi.navibase.model.bus.Sections
import com.tordatix.base.BaseMVVMActivity
import com.tordatix.base.utils.BasicUtil
import com.tordatix.coin.R
import com.tordatix.coin.databinding.ActLuxianDetailBinding
import com.tordatix.coin.utils.LuXianUtil
import com.tordatix.ktx.adInterstitial
import com.tordatix.viewmodel.DefaultVM

/**
 * Lists the sections of LuXianUtil.routes, which must be set before this screen starts. It is
 * cleared again when the screen finishes.
 */
public class LuXianDetailAct : BaseMVVMActivity<ActLuxianDetailBinding, DefaultVM>() {



    override fun getContentViewId(): Int = R.layout.act_luxian_detail

    companion object {
        const val NAME = "NA,ME"
    }

    override fun onCreate() {
        BasicUtil.adInterstitial(this, "ad_insert_2")
        binding.tvTitle.text = intent.getStringExtra(NAME)
        // The list's models are the sections of LuXianUtil.routes; when routes is null, the list
        // gets null models.
        binding.ry
            .linear().setup {
                // The lambda runs with the Sections model as receiver, so `type` is that section's
                // own field. Any value other than "pedestrian" picks the transit layout.
                addType<Sections>{ if(type == "pedestrian") R.layout.item_pedestrian else R.layout.item_transit_section }

                onBind{
                    val model = getModel<Sections>()
                    if(model.type == "pedestrian"){
                        val summary = model.pedestrianSection.travelSummary
                        // Duration is divided by 60.0 so it is not integer-divided, then rounded
                        // up. For example, 61 gives 2 minutes and 120 gives 2.
                        findView<TextView>(R.id.tv_info).text = "步行${summary.length}米 · ${Math.ceil(summary.duration / 60.0).toInt()}分钟"
                    }else{
                        val startName = model.transitSection.departure.place.name
                        val endName = model.transitSection.arrival.place.name
                        findView<TextView>(R.id.tv_start).text = startName
                        findView<TextView>(R.id.tv_end).text = endName

                        val tvName = model.transitSection.transport.name
                        findView<TextView>(R.id.tv_name).text = tvName
                        findView<TextView>(R.id.tv_name).setTextColor(Color.WHITE)
                        // Color.parseColor accepts forms such as "#RRGGBB" and throws
                        // IllegalArgumentException on any other string.
                        findView<TextView>(R.id.tv_name).setBackgroundColor(Color.parseColor(model.transitSection.transport.color))

                        val headsign = model.transitSection.transport.headsign
                        findView<TextView>(R.id.tv_headsign).text = headsign

                        // Counts only the stops between departure and arrival, so the two end
                        // stations are not included.
                        val size = model.transitSection.intermediateStops.size
                        val summary = model.transitSection.travelSummary
                        findView<TextView>(R.id.tv_size).text = "${size}站 · ${Math.ceil(summary.duration / 60.0).toInt()}分钟"
                    }

                }

            }.models = LuXianUtil.routes?.sections
    }

    override fun doDataBind() {
    }

    override fun onDestroy() {
        super.onDestroy()
        // Drops the shared route when the screen goes away for good (not when it is recreated).
        // Any later detail screen needs it set again.
        if (isFinishing) LuXianUtil.routes = null
    }

    override fun createViewModel(): DefaultVM = DefaultVM()

}
