package com.tordatix.coin.vm

import androidx.lifecycle.MutableLiveData
import com.garletro.ktx.apiGetWeatherWithCity
import com.tordatix.base.BaseViewModel
import com.tordatix.base.utils.BasicUtil
import com.tordatix.coin.bean.weather.Data
import com.tordatix.coin.ui.act.SearchBusAct
import com.tordatix.ktx.spGetString
import com.tordatix.ktx.spPutString
import com.tordatix.utils.startAct

/**
 * Home tab: location permission, the current city and its weather.
 */
class HomeVM : BaseViewModel() {
    val hasLocalPermission = MutableLiveData(false)
    val city = MutableLiveData(spGetString(SELECT_CITY).ifEmpty { "定位中" })
    val weather = MutableLiveData(Data("", ""))

    private var actionSelectCity: () -> Unit = {}
    private var actionWeather: () -> Unit = {}

    fun setActionSelectCity(action: () -> Unit) {
        actionSelectCity = action
    }

    fun setActionWeather(action: () -> Unit) {
        actionWeather = action
    }

    /** The city found from the location becomes the selected one. */
    fun setLocalCity(name: String) {
        spPutString(SELECT_CITY, name)
        city.value = name
    }

    /** Loads the weather of the shown city; the weather action runs once it has come, and a failed answer clears it. */
    fun getWeatherInfoWithCity() {
        val name = city.value.orEmpty()
        if (name.isEmpty()) return
        BasicUtil.apiGetWeatherWithCity(name, { weather.value = Data("", "") }) {
            weather.value = Data(it.weather, it.temp)
            actionWeather()
        }
    }

    fun clickCity() = actionSelectCity()

    fun search() = startAct(SearchBusAct::class.java)

    companion object {
        const val SELECT_CITY = "sp_constant.city.SELECT_CITY"
    }
}
