package com.garletro.utils

import com.garletro.bean.local.IpLocationBean
import com.google.gson.reflect.TypeToken

/**
 * Gives Gson the IpLocationBean type as a reusable TypeToken subclass.
 */
class IpLocationTypeToken : TypeToken<IpLocationBean>()
