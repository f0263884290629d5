/*
 * Home screen driven by HomeVM. onViewCreated loads weather for a saved city, listens for
 * ChangeCityEvent, and starts the location flow. Without location permission the title becomes a
 * tap target that asks for it. Once permission is granted, a located city updates the view model
 * and weather, and NearStaFg is added to fl_near_stal after a one-second delay. The select-city
 * action opens CitySelectAct, first requesting permission if needed.
 */
package com.tordatix.coin.ui.fg

import com.tordatix.base.BaseMVVMFragment
import com.tordatix.base.utils.BasicUtil
import com.tordatix.coin.R
import com.tordatix.coin.databinding.FgMainBinding
import com.tordatix.coin.event.ChangeCityEvent
import com.tordatix.coin.ui.act.CitySelectAct
import com.tordatix.coin.utils.LocationHelper
import com.tordatix.coin.vm.HomeVM
import com.tordatix.ktx.spGetString
import com.tordatix.utils.runUIThread
import com.tordatix.utils.startAct

/**
 * 应用主界面mainFg
 */
class MainFg : BaseMVVMFragment<FgMainBinding, HomeVM>() {


    private fun getNearSta() {
        LocationHelper.requestPermission(requireActivity()) {
            viewModel.hasLocalPermission.value = true
            // Granted: a later tap on the title asks for nothing more.
            binding.titleText.setOnClickListener(null)

            LocationHelper.getLocation(requireActivity(),{ city ->
                if(city != null){
                    viewModel.setLocalCity(city)
                    setWeather()
                }
            },{ location ->
                runUIThread(1000){
                    fragmentManager?.beginTransaction()?.add(R.id.fl_near_stal, NearStaFg())?.commit()
                }
            })
        }
    }


    /**
     * 监听切换城市
     */
    private fun observerChangeCity() {
        BasicUtil.observer(requireActivity(), ChangeCityEvent::class.java) {
            // Sets the city first so the weather request uses the newly chosen one.
            viewModel.city.value = it.cityName
            viewModel.getWeatherInfoWithCity()
        }
    }


    /**
     * 检查权限，并且获取当前城市
     */
    private fun requestPermission() {
        // Without permission nothing is requested yet; the flag drives the layout and a title tap
        // starts the request.
        if (!LocationHelper.hasPermission(requireActivity())) {
            viewModel.hasLocalPermission.value = false
            binding.titleText.setOnClickListener {
                getNearSta()
            }
        } else{
            viewModel.hasLocalPermission.value = true
            getNearSta()
        }
    }

    private fun selectCity() {
        viewModel.setActionSelectCity{
            if(LocationHelper.hasPermission(requireActivity())) {
                startAct(CitySelectAct::class.java)
            } else {
                LocationHelper.requestPermission(requireActivity()){
                    startAct(CitySelectAct::class.java)
                }
            }
        }
    }


    /**
     * 设置天气情况
     */
    private fun setWeather() {
        // Weather loads only if a city name is saved under this key; an empty value skips the
        // call.
        if (spGetString("sp_constant.city.SELECT_CITY").isNotEmpty()) {
            viewModel.getWeatherInfoWithCity()
        }
    }

    private fun setWeatherImage() {
        viewModel.setActionWeather{

        }
    }

    override fun doDataBind() {
        binding.vm = viewModel
    }

    override fun getContentViewId(): Int {
        return R.layout.fg_main
    }

    override fun createViewModel(): HomeVM = HomeVM()

    override fun onViewCreated() {
        // Runs before requestPermission, so a saved city's weather loads without waiting for
        // location.
        setWeather()
        observerChangeCity()
        requestPermission()
        setWeatherImage()
        selectCity()
    }
}
