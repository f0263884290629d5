package com.garletro.utils

import com.garletro.bean.weather.WeatherBean
import o0000ooO.o00O0O_2

/**
 * The named subclass keeps WeatherBean as its supertype argument despite erasure.
 */
class WeatherTypeToken : o00O0O_2<WeatherBean>()
