/*
 * Binds a list of Routes into route rows and opens a detail screen on tap. For each row,
 * itemBindViewHolder fills in the total time and the walking distance, then builds one styled line
 * in tvDetail. That line has a walk icon with minutes for each pedestrian section, a subway or bus
 * icon with a colored label for each transit section, and an arrow between sections. The span
 * helpers below build those icons and labels, and setLastName stores a name that itemClick
 * forwards along with the clicked route.
 */
package com.tordatix.coin.vm

import android.graphics.Color
import android.text.Spannable
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.style.ImageSpan
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView

import com.huawei.hms.navi.navibase.model.bus.Routes
import com.tordatix.coin.R
import com.tordatix.coin.databinding.ItemLuxianBinding
import com.tordatix.coin.ui.act.LuXianDetailAct
import com.tordatix.coin.ui.view.RoundedBackgroundSpan
import com.tordatix.coin.utils.LuXianUtil
import com.tordatix.utils.startAct
import com.tordatix.viewmodel.SingleRecyclerViewModel

import kotlin.math.ceil

class LuXianVM : SingleRecyclerViewModel<Routes>() {
    /**
     * Written only by setLastName and read only in itemClick; if it is still null, a null NAME
     * extra is passed.
     */
    private var name: String? = null

    /**
     * Returns a one-character string whose space is drawn as the drawable, sized dpSize
     * density-independent pixels square, so 16 at density 3.0 gives 48 by 48 px bounds; a missing
     * resource leaves d null and the !! throws.
     */
    private fun createImageSpan(resId: Int, view: TextView, dpSize: Int = 16): SpannableString {
        val d = ContextCompat.getDrawable(view.context, resId)
        d?.setBounds(0, 0, (dpSize * view.resources.displayMetrics.density).toInt(), (dpSize * view.resources.displayMetrics.density).toInt())
        val spannableString = SpannableString(" ")
        spannableString.setSpan(ImageSpan(d!!, ImageSpan.ALIGN_CENTER), 0, 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        return spannableString
    }

    private fun createNonBreakableItem(view: TextView, iconRes: Int, text: String): SpannableStringBuilder {

        val spannableStringBuilder = SpannableStringBuilder()

        spannableStringBuilder.append(createImageSpan(iconRes, view))

        // No-break spaces pad the label on both sides, so the text does not wrap at the padding.
        spannableStringBuilder.append("\u00A0${text}\u00A0")

        return spannableStringBuilder
    }

    private fun createNonBreakableItemWithRoundedBackground(view: TextView, iconRes: Int, text: String, colorHex: String): SpannableStringBuilder {
        val spannableStringBuilder = SpannableStringBuilder()
        spannableStringBuilder.append(createImageSpan(iconRes, view))
        // The padded label gets a rounded background in the parsed route color with white text;
        // Color.parseColor throws on a string it cannot parse.
        val text = SpannableString("\u00A0${text}\u00A0")
        text.setSpan(
            RoundedBackgroundSpan(
                Color.parseColor(colorHex),
                Color.WHITE,
                20f,
                16,
            ),
            0,
            text.length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        spannableStringBuilder.append(text)
        return spannableStringBuilder
    }


    override fun layoutId(): Int {
        return R.layout.item_luxian
    }

    override fun variableId(): Int {
        return 22
    }

    override fun diffItemHolder(oldItem: Routes, newItem: Routes): Boolean {
        return false
    }

    override fun diffContentHolder(oldItem: Routes, newItem: Routes): Boolean {
        return false
    }

    fun setLastName(name: String?) {
        this.name = name
    }

    override fun itemBindViewHolder(
        dataBinding: ViewDataBinding, position: Int,
        route: Routes, viewHolder: RecyclerView.ViewHolder
    ) {
        if (dataBinding !is ItemLuxianBinding) {
            return
        }
        val totalSeconds = route.busSortInfo.totalCost
        val totalMinutes = totalSeconds / 60
        dataBinding.thirdText.text = "${totalMinutes}分钟"
        val gongli = route.busSortInfo.walkLength.let {
            // Distances of 1000 and up are shown in kilometres with one decimal, so 1530 gives
            // 1.5公里; smaller ones stay in metres, so 800 gives 800米.
            if (it >= 1000) "%.1f公里".format(it / 1000.0) else "${it}米"
        }
        dataBinding.secondText.text = gongli

        val firstText = dataBinding.tvDetail
        // 初始化 SpannableStringBuilder
        val spannableStringBuilder = SpannableStringBuilder()
        val list = route.sections
        list.forEachIndexed { i, section ->
            if (section.type == "pedestrian") {
                // The duration is divided by 60.0 and rounded up, so 61 gives 2分 and 120 gives 2分.
                val min =
                    ceil(section.pedestrianSection.travelSummary.duration / 60.0).toInt()
                spannableStringBuilder.append(
                    createNonBreakableItem(
                        firstText, R.drawable.ic_item_luxian_run, "${min}分"
                    )
                )
            } else {
                // Any mode other than subway gets the bus icon.
                val icon = if (section.transitSection.transport.mode == "subway") {
                    R.drawable.ic_next_ditie
                } else {
                    R.drawable.ic_next_bus
                }
                // This local name shadows the field, which itemClick still uses; a missing line
                // name shows 未知.
                val name = section.transitSection.transport.name ?: "未知"
                val color = section.transitSection.transport.color

                spannableStringBuilder.append(
                    createNonBreakableItemWithRoundedBackground(
                        firstText,icon,name,
                        color
                    )
                )
            }
            // An arrow goes only between sections, so three sections get two arrows and a single
            // section gets none.
            if (i < list.size - 1) {
                spannableStringBuilder.append(createImageSpan(R.drawable.ic_luxian_next, firstText))
            }
        }

        // 设置最终的 Spannable 文本
        firstText.text = spannableStringBuilder
    }

    override fun itemClick(position: Int, item: Routes) {
        super.itemClick(position, item)
        // The clicked route is handed to LuXianUtil before the detail screen starts, together with
        // the stored name as the NAME extra.
        LuXianUtil.setRoutes(item)
        startAct(LuXianDetailAct::class.java) {
            putExtra(LuXianDetailAct.NAME, name)
        }
    }


}
