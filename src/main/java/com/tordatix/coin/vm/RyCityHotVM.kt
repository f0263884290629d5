/*
 * A fixed list of four hot cities, all with the same icon, set once in init. Taps go to
 * actionClick, which CitySelectAct sets to pick the city.
 */
package com.tordatix.coin.vm

import com.tordatix.coin.R
import com.tordatix.coin.dto.HotCityDto
import com.tordatix.viewmodel.SingleRecyclerViewModel

/** The hot cities of the city screen; a tap runs actionClick. */
class RyCityHotVM : SingleRecyclerViewModel<HotCityDto>() {
    /**
     * Does nothing until the screen sets it.
     */
    var actionClick: (HotCityDto) -> Unit = {}

    init {
        diffUpdateData(listOf("北京", "上海", "广州", "深圳").map { HotCityDto(it, R.drawable.ic_collect_city_icon) })
    }

    override fun itemClick(position: Int, item: HotCityDto) = actionClick(item)

    override fun layoutId() = R.layout.item_city_hot

    override fun variableId() = 13

    override fun diffItemHolder(oldItem: HotCityDto, newItem: HotCityDto) = oldItem.name == newItem.name

    override fun diffContentHolder(oldItem: HotCityDto, newItem: HotCityDto) = oldItem == newItem
}
