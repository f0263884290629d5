package com.garletro.utils

import com.garletro.bean.BaseTianApiBean
import com.garletro.bean.cadobd.CadObdBean
import o0000ooO.o00O0O_2

/**
 * The named subclass keeps BaseTianApiBean<CadObdBean> as its supertype argument despite erasure.
 */
class CadObdTypeToken : o00O0O_2<BaseTianApiBean<CadObdBean>>()
