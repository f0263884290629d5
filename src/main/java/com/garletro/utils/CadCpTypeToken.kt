package com.garletro.utils

import com.garletro.bean.BaseTianApiBean
import com.garletro.bean.cadcp.CadCpBean
import com.google.gson.reflect.TypeToken

/**
 * Subclassing TypeToken keeps the generic BaseTianApiBean<CadCpBean> type available at runtime for
 * Gson.
 */
class CadCpTypeToken : TypeToken<BaseTianApiBean<CadCpBean>>()
