package com.garletro.utils

import com.garletro.bean.BaseTianApiBean
import com.garletro.bean.cadwz.CadWzBean
import com.google.gson.reflect.TypeToken

/**
 * Subclassing TypeToken keeps the generic BaseTianApiBean<CadWzBean> type available at runtime for
 * Gson.
 */
class CadWzTypeToken: TypeToken<BaseTianApiBean<CadWzBean>>()
