package com.garletro.utils

import com.garletro.bean.BaseTianApiBean
import com.garletro.bean.cadwz.CadWzBean
import o0000ooO.o00O0O_2

/**
 * The named subclass keeps BaseTianApiBean<CadWzBean> as its supertype argument despite erasure.
 */
class CadWzTypeToken: o00O0O_2<BaseTianApiBean<CadWzBean>>()
