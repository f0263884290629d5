package com.garletro.utils

import com.garletro.bean.BaseTianApiBean
import com.garletro.bean.cadobd.CadObdBean
import com.google.gson.reflect.TypeToken

/**
 * Subclassing TypeToken keeps the generic BaseTianApiBean<CadObdBean> type available at runtime
 * for Gson.
 */
class CadObdTypeToken : TypeToken<BaseTianApiBean<CadObdBean>>()
