package com.garletro.utils

import com.garletro.bean.weather.WeatherBean
import com.google.gson.reflect.TypeToken

/**
 * Gives Gson the WeatherBean type as a reusable TypeToken subclass.
 */
class WeatherTypeToken : TypeToken<WeatherBean>()
