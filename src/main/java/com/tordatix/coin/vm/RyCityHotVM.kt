package com.tordatix.coin.vm

import com.tordatix.coin.R
import com.tordatix.coin.dto.HotCityDto
import com.tordatix.viewmodel.SingleRecyclerViewModel

/** The hot cities of the city screen. */
class RyCityHotVM : SingleRecyclerViewModel<HotCityDto>() {
    override fun layoutId() = R.layout.item_city_hot

    override fun variableId() = 13

    override fun diffItemHolder(oldItem: HotCityDto, newItem: HotCityDto) = oldItem.name == newItem.name

    override fun diffContentHolder(oldItem: HotCityDto, newItem: HotCityDto) = oldItem == newItem
}
