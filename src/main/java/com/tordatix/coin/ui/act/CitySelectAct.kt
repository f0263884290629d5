package com.tordatix.coin.ui.act

import com.tordatix.base.BaseMVVMActivity
import com.tordatix.base.utils.BasicUtil
import com.tordatix.coin.R
import com.tordatix.coin.databinding.ActSelectCityBinding
import com.tordatix.coin.event.ChangeCityEvent
import com.tordatix.coin.vm.CitySelectVM
import com.tordatix.coin.vm.RyCityHotVM
import com.tordatix.coin.vm.RyCityVM
import com.tordatix.databinding.view.ViewBindingAdapter.setOnClickAnim

/**
 * City choice: the picked city goes back to home as a ChangeCityEvent.
 */
class CitySelectAct : BaseMVVMActivity<ActSelectCityBinding, CitySelectVM>() {
    private val ryCityVM = RyCityVM()

    override fun getContentViewId() = R.layout.act_select_city

    override fun createViewModel() = CitySelectVM()

    override fun doDataBind() {
        ryCityVM.actionClick = { city ->
            BasicUtil.post(ChangeCityEvent(city.name))
            finish()
        }
        binding.citySelectVM = viewModel
        binding.ryCityVM = ryCityVM
        binding.ryCityHotVM = RyCityHotVM()
    }

    override fun onCreate() {
        binding.imgBack.setOnClickAnim { finish() }
    }
}
