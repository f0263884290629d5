package com.garletro.utils

import com.garletro.bean.local.IpLocationBean
import o0000ooO.o00O0O_2

/**
 * The named subclass keeps IpLocationBean as its supertype argument despite erasure.
 */
class IpLocationTypeToken : o00O0O_2<IpLocationBean>()
