package com.tordatix.coin.ui.act

import com.tordatix.base.BaseMVVMActivity
import com.tordatix.base.utils.BasicUtil
import com.tordatix.coin.R
import com.tordatix.coin.databinding.ActSelectCityBinding
import com.tordatix.coin.event.ChangeCityEvent
import com.tordatix.coin.vm.CitySelectVM
import com.tordatix.coin.vm.HomeVM
import com.tordatix.coin.vm.RyCityHotVM
import com.tordatix.coin.vm.RyCityVM
import com.tordatix.databinding.view.ViewBindingAdapter.setOnClickAnim
import com.tordatix.ktx.spPutString

/**
 * City choice: the picked city (from the list or the hot cities) is stored as the selected one
 * (line search looks in it) and goes back to home as a ChangeCityEvent; the search box narrows
 * the list, the letter index scrolls to a letter.
 */
class CitySelectAct : BaseMVVMActivity<ActSelectCityBinding, CitySelectVM>() {
    private val ryCityVM = RyCityVM()
    private val ryCityHotVM = RyCityHotVM()

    override fun getContentViewId() = R.layout.act_select_city

    override fun createViewModel() = CitySelectVM()

    override fun doDataBind() {
        ryCityVM.actionClick = { city -> pick(city.name) }
        ryCityHotVM.actionClick = { city -> pick(city.name) }
        binding.citySelectVM = viewModel
        binding.ryCityVM = ryCityVM
        binding.ryCityHotVM = ryCityHotVM
    }

    override fun onCreate() {
        binding.imgBack.setOnClickAnim { finish() }
        viewModel.searchInfo.observe(this) { if (it.isNullOrEmpty()) ryCityVM.reset() else ryCityVM.search(it) }
        binding.sideBar.onSelectIndexItemListener = { letter ->
            binding.cityRecycler.layoutManager?.findViewByPosition(ryCityVM.getIndex(letter))?.let {
                binding.nestedScrollView.scrollTo(0, binding.cityRecycler.top + it.top)
            }
        }
    }

    private fun pick(name: String) {
        spPutString(HomeVM.SELECT_CITY, name)
        BasicUtil.post(ChangeCityEvent(name))
        finish()
    }
}
