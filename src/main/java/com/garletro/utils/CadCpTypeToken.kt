package com.garletro.utils

import com.garletro.bean.BaseTianApiBean
import com.garletro.bean.cadcp.CadCpBean
import o0000ooO.o00O0O_2

/**
 * The named subclass keeps BaseTianApiBean<CadCpBean> as its supertype argument despite erasure.
 */
class CadCpTypeToken : o00O0O_2<BaseTianApiBean<CadCpBean>>()
