/*
 * Loads the city list once when the view model is created and shows it grouped under letter
 * headers. Each city from BusApi.getCity becomes a CityDto, and a header row with isSide true is
 * inserted before the first city of each pinyin initial, with its position saved so getIndex can
 * jump to it. search filters the full list into the adapter and reset restores it. Header and city
 * rows go to separate binders chosen by isSide, and actionClick must be assigned before
 * multipleItem runs, because City takes it.
 */
package com.tordatix.coin.vm

import android.text.TextUtils

import androidx.databinding.ViewDataBinding
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.RecyclerView

import com.github.stuxuhai.jpinyin.PinyinFormat
import com.tordatix.coin.R
import com.tordatix.coin.databinding.ItemCityBinding
import com.tordatix.coin.dto.CityDto
import com.tordatix.coin.resp.BusApi
import com.tordatix.databinding.recyclerview.item.ItemTypeBinderBase
import com.tordatix.databinding.view.setOnClickAnim
import com.tordatix.log.KLog
import com.tordatix.viewmodel.MultipleRecyclerViewModel

import kotlinx.coroutines.launch

import pinyin.PinyinUtil

class RyCityVM : MultipleRecyclerViewModel<CityDto>() {
    /**
     * Maps an uppercase initial to its header's position in the full list.
     */
    private val headerPositions = HashMap<String, Int>()
    /**
     * Full list of headers and cities, kept for reset and search while the adapter may show a
     * filtered copy.
     */
    private val cityData = mutableListOf<CityDto>()

    lateinit var actionClick: (city: CityDto) -> (Unit)
    override fun diffItemHolder(oldItem: CityDto, newItem: CityDto): Boolean {
        return false
    }

    override fun diffContentHolder(oldItem: CityDto, newItem: CityDto): Boolean {
        return false
    }

    init {
        viewModelScope.launch {
            var index = 0
            BusApi.getCity {
                val result = it?.map {
                    CityDto(it?.city ?: "", it?.cityid ?: "", false)
                }
                result?.forEach {
                    val pinyin =
                        PinyinUtil.toPinyin(it.name, "", PinyinFormat.WITHOUT_TONE)
                    if (!TextUtils.isEmpty(pinyin)) {
                        // A header is added only when an initial is first seen, so a name whose
                        // pinyin is beijing adds B; the grouping therefore follows the order in
                        // which the API returns cities.
                        if (!headerPositions.containsKey(pinyin!!.first().uppercase())) {
                            cityData.add(CityDto(pinyin.first().uppercase(), "", true))
                            index += 1
                            // The header was just appended, so its position is the last index of
                            // cityData.
                            headerPositions.put(pinyin.first().uppercase(), cityData.size - 1)
                        }
                    }
                    cityData.add(CityDto(it?.name ?: "", it.id))
                }
                diffUpdateData(cityData)
            }
        }

    }

    fun getIndex(index: String): Int {
        // Returns -1 when no header was recorded for that initial.
        return headerPositions[index] ?: -1
    }

    override fun multipleItem(list: MutableList<ItemTypeBinderBase<CityDto>>) {
        list += City(actionClick)
        list += CityTitle()
    }

    fun reset() {
        diffUpdateData(cityData)
    }

    /**
     * Null or empty input returns without changing the shown list.
     */
    fun search(s: String?){
        if(TextUtils.isEmpty(s)){
            return
        }
        s?.let {
            val list = arrayListOf<CityDto>()
            cityData.forEach {
                if(it.name.contains(s)){
                    // Names of one character, which includes every header row, are left out of the
                    // results.
                    if(it.name.length == 1){

                    }else{
                        list.add(it)
                    }
                }
            }
            diffUpdateData(list.toList())
        }
    }

    class City(private val actionClick: (city: CityDto) -> (Unit)) :
        ItemTypeBinderBase<CityDto>(2, R.layout.item_city) {
        override fun canBinder(position: Int, data: CityDto): Boolean {
            return !data.isSide
        }

        override fun onBindViewHolder(
            viewDataBinding: ViewDataBinding,
            position: Int,
            data: CityDto,
            viewHolder: RecyclerView.ViewHolder
        ) {
            if (viewDataBinding !is ItemCityBinding) {
                return
            }
            // Tapping a city row logs it and passes its CityDto to actionClick.
            viewDataBinding.root.setOnClickAnim {
                KLog.i("city:${data.name} id:${data.id}")
                actionClick(data)
            }
        }
    }

    /**
     * Header rows bind nothing here; canBinder selects them by isSide.
     */
    class CityTitle() : ItemTypeBinderBase<CityDto>(2, R.layout.item_city) {
        override fun onBindViewHolder(
            viewDataBinding: ViewDataBinding,
            position: Int,
            data: CityDto,
            viewHolder: RecyclerView.ViewHolder
        ) {
        }

        override fun canBinder(position: Int, data: CityDto): Boolean {
            return data.isSide
        }

    }
}
